// Stand-in for Minecraft's ITextComponent: a piece of chat text with siblings appended to it.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
	/** The text of this component alone, without its siblings. */
	String func_150261_e();

	List<ITextComponent> func_150253_a();

	ITextComponent func_150257_a(ITextComponent sibling);

	default ITextComponent func_150258_a(String text) {
		return func_150257_a(new StringTextComponent(text));
	}

	/** The whole text: this component followed by its siblings. */
	default String getString() {
		StringBuilder builder = new StringBuilder(func_150261_e());
		for (ITextComponent sibling : func_150253_a())
			builder.append(sibling.getString());
		return builder.toString();
	}

	/**
	 * Plain text, without the game's style codes.
	 */
	default String func_150254_d() {
		return getString();
	}
}
