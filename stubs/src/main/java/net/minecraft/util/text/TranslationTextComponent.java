// Stand-in for Minecraft's TranslationTextComponent: a translation key with arguments. There are
// no language files here, so its text is the key followed by its arguments.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String func_150268_i() {
		return key;
	}

	public Object[] func_150271_j() {
		return args;
	}

	@Override
	public String func_150261_e() {
		if (args.length == 0)
			return key;
		StringBuilder builder = new StringBuilder(key);
		for (Object arg : args)
			builder.append(' ').append(arg instanceof ITextComponent ? ((ITextComponent) arg).getString() : String.valueOf(arg));
		return builder.toString();
	}
}
