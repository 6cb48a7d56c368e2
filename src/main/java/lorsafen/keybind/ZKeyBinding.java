/*
 * Sends each client press of the Z key to the server, which then runs ZAlSerPresionadaProcedure
 * with the sending player's world and position. The constructor, run on both sides, registers the
 * message type. The client-only initElements creates the binding and listens for input, and the
 * two message ints must be written and read in the same order.
 */
package lorsafen.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;

import lorsafen.OtakuWorldMod;
import lorsafen.OtakuWorldModElements;
import lorsafen.procedures.ZAlSerPresionadaProcedure;

/**
 * The Z key: a press with no screen open is sent to the server, which runs ZAlSerPresionada
 * for the player who pressed it.
 */
@OtakuWorldModElements.ModElement.Tag
public class ZKeyBinding extends OtakuWorldModElements.ModElement {
	/**
	 * Exists only on the client and stays null until initElements runs there.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;
	public ZKeyBinding(OtakuWorldModElements instance) {
		super(instance, 1535);
		// Done in the constructor because initElements is client-only, and the server also has to
		// register this message in order to decode it.
		OtakuWorldMod.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// 90 is the GLFW code of the Z key.
		keys = new KeyBinding("key.otaku_world.z", 90, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// Subscribing to the Forge bus is what gets key events delivered to onKeyInput.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Compares with the key stored in the binding, not the constant 90, so a rebound key is
	 * respected. Each message sent has type 0 and pressedms 0.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Action 1 is a press; releases and repeats are ignored.
		if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keys.getKey().func_197937_c() && event.getAction() == 1)
			OtakuWorldMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
	}

	public static class KeyBindingPressedMessage {
		/**
		 * type chooses the server-side action; only 0 has an effect in pressAction.
		 */
		int type, pressedms;
		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		/**
		 * Must mirror buffer: type is read first, then pressedms.
		 */
		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.writeInt(message.pressedms);
		}

		/**
		 * Defers pressAction to the server's main thread via enqueueWork. The player is taken from
		 * the packet's sender.
		 */
		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
			context.setPacketHandled(true);
		}
	}

	/**
	 * Nonzero types fall through with no effect. For type 0, the player, position and world are
	 * put into the map under the keys entity, x, y, z and world.
	 */
	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		if (type == 0) {
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ZAlSerPresionadaProcedure.executeProcedure($_dependencies);
		}
	}
}
