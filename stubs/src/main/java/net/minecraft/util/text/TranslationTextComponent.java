// Stand-in for Minecraft's TranslationTextComponent: with no language loaded, the key is the text.
package net.minecraft.util.text;

public class TranslationTextComponent extends StringTextComponent {
    public TranslationTextComponent(String key) { super(key); }
}
