// Stand-in for Forge's RenderNameplateEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the entity, matrix stack and buffer; Forge's event also carries the name text,
 * light and renderer, and has a result.
 */
public class RenderNameplateEvent extends Event {
    private final Entity entity;
    private final MatrixStack matrixStack;
    private final IRenderTypeBuffer renderTypeBuffer;

    public RenderNameplateEvent(Entity entity, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer) {
        this.entity = entity;
        this.matrixStack = matrixStack;
        this.renderTypeBuffer = renderTypeBuffer;
    }

    public Entity getEntity() { return entity; }
    public MatrixStack getMatrixStack() { return matrixStack; }
    public IRenderTypeBuffer getRenderTypeBuffer() { return renderTypeBuffer; }
}
