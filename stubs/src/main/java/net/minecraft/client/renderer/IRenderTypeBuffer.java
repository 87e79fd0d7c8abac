// Stand-in for Minecraft's IRenderTypeBuffer: only passed along here, as nothing is rendered.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
