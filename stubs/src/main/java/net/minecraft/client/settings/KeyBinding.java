// Stand-in for Minecraft's KeyBinding: a named action bound to a key, in a category of the
// controls screen. Pressing the key sets it pressed until the press is read.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding implements Comparable<KeyBinding> {
	private final String keyDescription;
	private final InputMappings.Input keyCodeDefault;
	private final String keyCategory;
	private InputMappings.Input keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this(description, InputMappings.Type.KEYSYM, keyCode, category);
	}

	public KeyBinding(String description, InputMappings.Type type, int code, String category) {
		// This binding is never registered, unlike in Minecraft.
		this.keyDescription = description;
		this.keyCode = type.func_197944_a(code);
		this.keyCodeDefault = this.keyCode;
		this.keyCategory = category;
	}

	/** The key this action is bound to now. */
	public InputMappings.Input getKey() {
		return keyCode;
	}

	public InputMappings.Input func_197977_i() {
		return keyCodeDefault;
	}

	public void func_197979_b(InputMappings.Input key) {
		this.keyCode = key;
	}

	public String func_151464_g() {
		return keyDescription;
	}

	public String func_151466_e() {
		return keyCategory;
	}

	public boolean func_151470_d() {
		return pressed;
	}

	public void func_225593_a_(boolean pressed) {
		this.pressed = pressed;
		// Minecraft counts presses elsewhere, not in this setter.
		if (pressed)
			pressTime++;
	}

	/** Reads one press; true while unread presses remain. */
	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}

	@Override
	public int compareTo(KeyBinding other) {
		int byCategory = keyCategory.compareTo(other.keyCategory);
		return byCategory != 0 ? byCategory : keyDescription.compareTo(other.keyDescription);
	}
}
