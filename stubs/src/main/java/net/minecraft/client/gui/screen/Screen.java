// Stand-in for Minecraft's Screen: a full-window GUI with a title. Nothing is drawn here.
package net.minecraft.client.gui.screen;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected final ITextComponent title;
	protected Minecraft minecraft;
	public int width;
	public int height;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent getTitle() {
		return title;
	}

	/** Called when the screen is shown, with the window size. */
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
	}

	public void tick() {
	}

	public void removed() {
	}

	public void onClose() {
		minecraft.func_147108_a(null);
	}

	public boolean isPauseScreen() {
		return true;
	}
}
