/*
 * Opens an entity's item storage in a menu, and on the client binds that menu to a screen. The
 * constructor builds the menu type from GuiContainerMod::new and subscribes this object to the mod
 * event bus. That lets registerContainer later pass the same static type to the container
 * registry, and lets initElements pair it with GuiWindow. When a menu opens, GuiContainerMod finds
 * the target entity through the packet's extra data, takes over its item handler if it has one,
 * and lays out 18 storage slots followed by 36 player slots.
 */
package lorsafen.gui;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import lorsafen.OtakuWorldModElements;

/**
 * The motorcycles' storage menu: their 18 storage slots above the player's inventory.
 */
@OtakuWorldModElements.ModElement.Tag
public class KanedaMotorcycleGUIGui extends OtakuWorldModElements.ModElement {
	/**
	 * Shared by registration, the client screen binding and every GuiContainerMod constructor; it
	 * is null until this element is constructed, so no container can be built before that.
	 */
	public static ContainerType<GuiContainerMod> containerType = null;
	public KanedaMotorcycleGUIGui(OtakuWorldModElements instance) {
		super(instance, 1520);
		// The Forge factory passes the opening packet's extra data to the three-argument
		// constructor, which is how the entity id reaches the container.
		containerType = IForgeContainerType.create(GuiContainerMod::new);
		containerType.setRegistryName("kaneda_motorcycle_gui");
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initElements() {
		// Client only: makes the screen manager build a GuiWindow whenever a menu of this type
		// opens.
		ScreenManager.func_216911_a(containerType, GuiWindow::new);
	}

	@SubscribeEvent
	public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().register(containerType);
	}

	public static class GuiContainerMod extends Container {
		/**
		 * Fallback storage of 18 empty stacks. It stays in use when there is no extra data, the id
		 * finds no entity, or the entity has no item handler, so the slots always have a handler
		 * behind them.
		 */
		private IItemHandler internal = new ItemStackHandler(18);
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			// The bikes write the player's block position, a zero byte, then their own entity id.
			if (extraData != null) {
				// Reads the position and then the byte without keeping them, so the cursor ends on
				// the variable-length entity id.
				extraData.func_179259_c();
				extraData.readByte();
				// Looks the id up in the opening player's world; the result is null when no such
				// entity is loaded.
				Entity entity = inv.field_70458_d.field_70170_p.func_73045_a(extraData.func_150792_a());
				// Indices 0..17 of the bike's handler are its storage slots; hands and armour follow.
				if (entity != null)
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
			}
			// Slot si goes to column si % 9 and row si / 9, 18 pixels apart; for example si = 10
			// lands at x 26, y 36.
			for (int si = 0; si < 18; ++si)
				this.func_75146_a(new SlotItemHandler(internal, si, 8 + (si % 9) * 18, 18 + (si / 9) * 18));
			// Main inventory: player indices 9 to 35 in three rows starting at y 84.
			for (int si = 0; si < 3; ++si)
				for (int sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
			// Hotbar: player indices 0 to 8 on one row at y 142.
			for (int si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 8 + si * 18, 142));
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Keeps the menu open whatever the player's distance from the entity.
			return true;
		}

		@Override
		public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
			// Shift-click moves nothing.
			return ItemStack.field_190927_a;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class GuiWindow extends ContainerScreen<GuiContainerMod> {
		public GuiWindow(GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
			super(container, inventory, text);
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			// No art is drawn.
		}
	}
}
