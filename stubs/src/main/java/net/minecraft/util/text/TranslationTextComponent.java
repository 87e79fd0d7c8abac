// Stand-in for Minecraft 1.16.5's TranslationTextComponent: no language is loaded here, so the key is the text, as Minecraft shows a key it cannot translate.
package net.minecraft.util.text;

public class TranslationTextComponent extends StringTextComponent {
    public TranslationTextComponent(String key) {
        super(key);
    }
}
