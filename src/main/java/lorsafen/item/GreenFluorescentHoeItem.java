/*
 * Registers one hoe with an inline IItemTier, repaired with the item held by
 * FluorescentStone3Item. It shares the axe's added behavior: using it on a block sends the
 * coordinates and world to GreenFluorescentRightClickedOnBlockProcedure, and hitting a living
 * entity sends that entity to GreenFluorescentLivingEntityIsHitWithToolProcedure. Both overrides
 * call the base method first and return its result as is. The tooltip gains two fixed lines.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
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
public class GreenFluorescentHoeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Reads null until registration fills it, and stays null if this path no longer matches the
	 * registry name set below.
	 */
	@ObjectHolder("otaku_world:green_fluorescent_hoe")
	public static final Item block = null;
	public GreenFluorescentHoeItem(OtakuWorldModElements instance) {
		super(instance, 268);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				// Unlike the axe and pickaxe tiers, this one returns 250 here and 20 from
				// func_200927_e.
				return 250;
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
				return 20;
			}

			public Ingredient func_200924_f() {
				// The FluorescentStone3Item holder is read when this runs, so it must have been
				// filled by then.
				return Ingredient.func_193369_a(new ItemStack(FluorescentStone3Item.block));
			}
		}, 31f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super's lines are added first, so the two fixed lines follow them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Left click: poisons"));
				list.add(new StringTextComponent("Right click: accelerate the blocks (plant growth)."));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// Super's result is captured first and returned at the end, so the procedure runs
				// on every use whatever super returned and cannot change the result.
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
					// A fresh map per call holds the block's integer x, y, z and the world; these
					// keys are all the procedure gets from here.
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
				// Super runs before the procedure and its boolean is returned unchanged.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					// The map carries the struck entity only, not sourceentity.
					$_dependencies.put("entity", entity);
					GreenFluorescentLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("green_fluorescent_hoe"));
	}
}
