/*
 * Adds a sword to WeaponsItemGroup.tab, made as an anonymous SwordItem over an anonymous IItemTier
 * of plain constants. Its tooltip gains two lines. Both block use and hitting an entity forward
 * data, through a string-keyed map, to the same two procedures the shovel-pickaxe uses, and each
 * returns the superclass result.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.WeaponsItemGroup;
import lorsafen.procedures.BlueFluorescentLivingEntityIsHitWithToolProcedure;
import lorsafen.procedures.BlueFluorescentRightClickedOnBlockProcedure;

@OtakuWorldModElements.ModElement.Tag
public class BlueFluorescentSwordItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:blue_fluorescent_sword")
	public static final Item block = null;
	public BlueFluorescentSwordItem(OtakuWorldModElements instance) {
		super(instance, 287);
	}

	@Override
	public void initElements() {
		// Each call of this supplier creates a new SwordItem with a new tier object.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 33f;
			}

			public int func_200925_d() {
				return 12;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FluorescentStoneItem.block));
			}
		}, 3, 26f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Lines from super come first, and the two literal lines are appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Left click: Slow down"));
				list.add(new StringTextComponent("Right click: Replace all blocks with water."));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// Calling super before the procedure keeps the inherited handling of the click,
				// and its result is the one returned.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				PlayerEntity entity = context.func_195999_j();
				Direction direction = context.func_196000_l();
				BlockState blockstate = world.func_180495_p(context.func_195995_a());
				int x = context.func_195995_a().func_177958_n();
				int y = context.func_195995_a().func_177956_o();
				int z = context.func_195995_a().func_177952_p();
				ItemStack itemstack = context.func_195996_i();
				{
					// A fresh map per click carries x, y, z and the world; the procedure receives
					// only these four entries.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					BlueFluorescentRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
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
					// The map carries just the hit entity, which is the second parameter; the
					// attacker is not included.
					$_dependencies.put("entity", entity);
					BlueFluorescentLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("blue_fluorescent_sword"));
	}
}
