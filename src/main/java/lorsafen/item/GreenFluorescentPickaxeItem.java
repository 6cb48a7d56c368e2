/*
 * Registers one pickaxe with an inline IItemTier, repaired with the item held by
 * FluorescentStone3Item. Using it on a block hands the block's coordinates and the world to
 * GreenFluorescentRightClickedOnBlockProcedure. Hitting a living entity hands that entity to
 * GreenFluorescentLivingEntityIsHitWithToolProcedure. Each override runs the base method first and
 * returns its result untouched. The tooltip gains two fixed lines.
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
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ToolsItemGroup;
import lorsafen.procedures.GreenFluorescentLivingEntityIsHitWithToolProcedure;
import lorsafen.procedures.GreenFluorescentRightClickedOnBlockProcedure;

@OtakuWorldModElements.ModElement.Tag
public class GreenFluorescentPickaxeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Stays null until registration injects it, and also if this path stops matching the registry
	 * name set below.
	 */
	@ObjectHolder("otaku_world:green_fluorescent_pickaxe")
	public static final Item block = null;
	public GreenFluorescentPickaxeItem(OtakuWorldModElements instance) {
		super(instance, 265);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				// Same tier numbers as the axe except 28f here in place of the axe's 38f.
				return 2500;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 28f;
			}

			public int func_200925_d() {
				return 22;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// Reads the FluorescentStone3Item holder at call time, so that holder must already
				// be filled.
				return Ingredient.func_193369_a(new ItemStack(FluorescentStone3Item.block));
			}
		}, 1, 31f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super's lines come first and the two fixed lines are appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Left click: poisons"));
				list.add(new StringTextComponent("Right click: accelerate the blocks (plant growth)."));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The base result is kept and returned last, so the procedure runs on every use
				// regardless of that result and never alters it.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos blockpos = context.func_195995_a();
				PlayerEntity entity = context.func_195999_j();
				Direction direction = context.func_196000_l();
				BlockState blockstate = world.func_180495_p(blockpos);
				int x = blockpos.func_177958_n();
				int y = blockpos.func_177956_o();
				int z = blockpos.func_177952_p();
				ItemStack itemstack = context.func_195996_i();
				{
					// Each call builds a new map with the clicked block's integer x, y, z and the
					// world; these four entries are all the procedure receives from this method.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					GreenFluorescentRightClickedOnBlockProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base method runs first and its boolean is returned unchanged after the
				// procedure.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// Only the struck entity is passed, not sourceentity.
					$_dependencies.put("entity", entity);
					GreenFluorescentLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("green_fluorescent_pickaxe"));
	}
}
