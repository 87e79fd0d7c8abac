/*
 * Overwrites func_150223_b on the vanilla Style class so that it returns false for every Style
 * instance.
 */
package com.selrenex.mixin;

import net.minecraft.util.text.Style;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(Style.class)
public class StyleMixin {
    @Overwrite
    public boolean func_150223_b(){
        return false;
    }
}
