// Stand-in for Minecraft's IRenderTypeBuffer; nothing is rendered here.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
