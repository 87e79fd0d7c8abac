// Stand-in for Minecraft's StringTextComponent.
package net.minecraft.util.text;

public class StringTextComponent implements IFormattableTextComponent {
    private final String text;
    private Style style = Style.field_240709_b_;

    public StringTextComponent(String text) { this.text = text; }

    /**
     * No siblings here; Minecraft's getString also appends a component's siblings.
     */
    @Override
    public String getString() { return text; }

    @Override
    public Style getStyle() { return style; }

    @Override
    public IFormattableTextComponent func_240703_c_(Style style) {
        this.style = style;
        return this;
    }
}
