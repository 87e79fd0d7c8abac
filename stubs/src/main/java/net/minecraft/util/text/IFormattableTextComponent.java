// Stand-in for Minecraft 1.16.5's IFormattableTextComponent: text whose style can be set.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    /** setStyle */
    IFormattableTextComponent func_240703_c_(Style style);
}
