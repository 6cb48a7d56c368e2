/*
 * Registers a sword in the weapons tab. Its tier is an anonymous table of constants, and three
 * overrides extend it: an extra tooltip line, a block-use hook and an entity-hit hook. Both hooks
 * run the base behaviour first and keep its result. They then pass selected values to a procedure
 * class in a string-keyed map and return the base result unchanged. Forge fills the static holder
 * from the registry name after registration.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.List;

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
import lorsafen.procedures.BlueFluorescentRightClickedOnBlockProcedure;
import lorsafen.procedures.SpearofValkyrieLivingEntityIsHitWithToolProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SpearofValkyrieItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:spearof_valkyrie")
	public static final Item block = null;

	public SpearofValkyrieItem(OtakuWorldModElements instance) {
		super(instance, 308);
	}

	@Override
	public void initElements() {
		// Each tier method returns a constant on every call. The 3 and 16f after the tier go
		// straight to the SwordItem constructor.
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 33f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				// Reads MagicEssenceItem.block on each call, so the ingredient reflects whatever
				// that holder contains at that moment.
				return Ingredient.func_193369_a(new ItemStack(MagicEssenceItem.block));
			}
		}, 3, 16f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps the base tooltip lines ahead of the added line.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Right click: Replace all blocks with water."));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The base result is taken before the procedure runs and is what the method
				// returns, so the procedure cannot change the reported action result.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				context.func_195999_j();
				context.func_196000_l();
				world.func_180495_p(pos);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				ItemStack itemstack = context.func_195996_i();
				{
					// A fresh map for each use carries the clicked block position as ints, plus
					// the world, under the keys x, y, z and world; the procedure receives only
					// these four values.
					java.util.Map<String, Object> $_dependencies = new HashMap<>();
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
				// Base hit handling runs first, and its boolean is returned as-is.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// Only the struck entity goes into the map; the computed coordinates and world
					// are not passed.
					java.util.Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SpearofValkyrieLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("spearof_valkyrie"));
	}
}
