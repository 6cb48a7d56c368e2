/*
 * Registers one sword item with a fixed tier, two tooltip lines, and two interaction hooks that
 * hand data to procedure classes. initElements only queues a supplier in elements.items, so the
 * anonymous SwordItem is built when that supplier is called. Forge later fills the static holder
 * under the registry name set at the end of the supplier. A right click on a block passes the
 * clicked block's integer coordinates and the world to one procedure, and a hit on a living entity
 * passes just that entity to another. Both hooks call the superclass first and return its result
 * unchanged.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.WeaponsItemGroup;
import lorsafen.procedures.CyanFluorescentLivingEntityIsHitWithToolProcedure;
import lorsafen.procedures.CyanFluorescentRightClickedOnBlockProcedure;

@OtakuWorldModElements.ModElement.Tag
public class CyanFluorescentSwordItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as cyan_fluorescent_sword, so code
	 * reading it before registration sees null.
	 */
	@ObjectHolder("otaku_world:cyan_fluorescent_sword")
	public static final Item block = null;
	public CyanFluorescentSwordItem(OtakuWorldModElements instance) {
		super(instance, 291);
	}

	@Override
	public void initElements() {
		// The lambda defers construction, so a new SwordItem and its tier object exist only once
		// the supplier is invoked.
		elements.items.add((Supplier<Item>) () -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 23f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// Builds a fresh ingredient on each call from the item held in
				// FluorescentStone5Item.block.
				return Ingredient.func_193369_a(new ItemStack(FluorescentStone5Item.block));
			}
		}, 3, 11f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super's lines are added first, so the two fixed lines end up after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Left click: Damage multiple times (does not affect undead)"));
				list.add(new StringTextComponent("Right click: generates an explosion."));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				context.func_195999_j();
				context.func_196000_l();
				world.func_180495_p(pos);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				context.func_195996_i();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// The coordinates are ints here and are stored boxed as Integer in the map.
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					CyanFluorescentRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				// The value returned is super's result, whatever the procedure did.
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// The map carries only the hit entity, not the attacker or the item stack.
					CyanFluorescentLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("cyan_fluorescent_sword"));
	}
}
