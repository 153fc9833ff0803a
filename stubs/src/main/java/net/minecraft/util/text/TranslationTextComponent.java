// Stand-in for Minecraft's 1.16 TranslationTextComponent: a translation key with arguments, translated from the loaded language table.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }

	@Override public String getString() { return net.minecraft.util.text.translation.I18n.func_74837_a(key, args); }
}
