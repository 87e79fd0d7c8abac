// Stand-in for Minecraft's Style.
package net.minecraft.util.text;

import net.minecraft.util.ResourceLocation;

public class Style {
    /** EMPTY */
    public static final Style field_240709_b_ = new Style(null, false);
    private final ResourceLocation font;
    private final boolean obfuscated;

    private Style(ResourceLocation font, boolean obfuscated) {
        this.font = font;
        this.obfuscated = obfuscated;
    }

    /** setFontId */
    public Style func_240719_a_(ResourceLocation font) { return new Style(font, obfuscated); }
    public Style setObfuscated(boolean obfuscated) { return new Style(font, obfuscated); }
    /**
     * EMPTY gives null here; Minecraft's font getter falls back to the default font.
     */
    public ResourceLocation getFont() { return font; }
    /** isObfuscated */
    public boolean func_150223_b() { return obfuscated; }
}
