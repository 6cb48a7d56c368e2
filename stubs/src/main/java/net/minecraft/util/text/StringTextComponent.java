// Stand-in for Minecraft's StringTextComponent: literal text.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	public String func_150265_g() {
		return text;
	}

	@Override
	public String func_150261_e() {
		return text;
	}

	/**
	 * No style is compared here, unlike Minecraft's text components.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof StringTextComponent && ((StringTextComponent) other).text.equals(text)
				&& ((StringTextComponent) other).siblings.equals(siblings);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}
}
