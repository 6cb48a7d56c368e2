// Stand-in for Minecraft's TextComponent: the shared sibling handling of text components.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements ITextComponent {
	protected final List<ITextComponent> siblings = new ArrayList<>();

	@Override
	public List<ITextComponent> func_150253_a() {
		return siblings;
	}

	@Override
	public ITextComponent func_150257_a(ITextComponent sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String toString() {
		return getString();
	}
}
