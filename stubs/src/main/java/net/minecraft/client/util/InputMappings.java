// Stand-in for Minecraft's InputMappings: keyboard keys and mouse buttons by their GLFW codes.
package net.minecraft.client.util;

public class InputMappings {
	public static final InputMappings.Input field_197958_a = InputMappings.Type.KEYSYM.func_197944_a(-1);

	public static InputMappings.Input func_197954_a(int keyCode, int scanCode) {
		return keyCode == -1 ? InputMappings.Type.SCANCODE.func_197944_a(scanCode) : InputMappings.Type.KEYSYM.func_197944_a(keyCode);
	}

	public enum Type {
		KEYSYM,
		SCANCODE,
		MOUSE;

		/**
		 * This stub makes a new Input on each call, whereas Minecraft caches one per type and
		 * code, so == between equal inputs is false here.
		 */
		public InputMappings.Input func_197944_a(int code) {
			return new InputMappings.Input(this, code);
		}
	}

	/** One key or button: its kind and its code. */
	public static final class Input {
		private final InputMappings.Type type;
		private final int keyCode;

		private Input(InputMappings.Type type, int keyCode) {
			this.type = type;
			this.keyCode = keyCode;
		}

		public InputMappings.Type func_197938_b() {
			return type;
		}

		public int func_197937_c() {
			return keyCode;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Input && ((Input) other).type == type && ((Input) other).keyCode == keyCode;
		}

		@Override
		public int hashCode() {
			return type.hashCode() * 31 + keyCode;
		}

		@Override
		public String toString() {
			return type + ":" + keyCode;
		}
	}
}
