/*
 * Adds a tool item to ToolsItemGroup.tab, built as an anonymous PickaxeItem over an anonymous
 * IItemTier that returns fixed constants. The item adds two tooltip lines. On use on a block and
 * on hitting an entity, it packs values into a string-keyed map and passes it to a procedure, then
 * returns whatever the superclass returned. The static field gets the registered item through
 * Forge's object holder.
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
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.ToolsItemGroup;
import lorsafen.procedures.BlueFluorescentLivingEntityIsHitWithToolProcedure;
import lorsafen.procedures.BlueFluorescentRightClickedOnBlockProcedure;

@OtakuWorldModElements.ModElement.Tag
public class BlueFluorescentShovelPickaxeItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:blue_fluorescent_shovel_pickaxe")
	public static final Item block = null;
	public BlueFluorescentShovelPickaxeItem(OtakuWorldModElements instance) {
		super(instance, 259);
	}

	@Override
	public void initElements() {
		// The lambda is a supplier, so the item and its tier are built only when the elements list
		// calls it, not while initElements runs.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3000;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 18f;
			}

			public int func_200925_d() {
				return 15;
			}

			public int func_200927_e() {
				return 40;
			}

			// FluorescentStoneItem.block is read each time this method runs, not when the tier
			// object is created.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FluorescentStoneItem.block));
			}
		}, 1, 26f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// super runs first, so the two fixed lines come after any lines it adds.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Left click: Slow down"));
				list.add(new StringTextComponent("Right click: Replace all blocks with water."));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The superclass result is kept and returned unchanged, so the procedure below
				// cannot alter the action result.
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
					Map<String, Object> $_dependencies = new HashMap<>();
					// Keys are plain strings, so the compiler will not catch a mistyped key. The
					// coordinates go in as boxed Integers taken from context.func_195995_a().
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
					// Only the struck entity, the second parameter, goes into the map;
					// sourceentity is not passed on.
					$_dependencies.put("entity", entity);
					BlueFluorescentLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("blue_fluorescent_shovel_pickaxe"));
	}
}
