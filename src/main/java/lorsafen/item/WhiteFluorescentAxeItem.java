/*
 * Registers an axe whose tier, tooltip and two interaction hooks are all defined inline.
 * initElements queues a supplier that builds an AxeItem from an anonymous IItemTier, wrapped in an
 * anonymous subclass. When used on a block or when hitting an entity, the subclass first runs the
 * base behavior and keeps its result. It then hands selected values to a procedure class in a
 * string-keyed map and returns the base result unchanged.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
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
import lorsafen.procedures.WhiteFluorescentLivingEntityIsHitWithToolProcedure;
import lorsafen.procedures.WhiteFluorescentRightClickedOnBlockProcedure;

@OtakuWorldModElements.ModElement.Tag
public class WhiteFluorescentAxeItem extends OtakuWorldModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as otaku_world:white_fluorescent_axe; it
	 * reads null before that.
	 */
	@ObjectHolder("otaku_world:white_fluorescent_axe")
	public static final Item block = null;
	public WhiteFluorescentAxeItem(OtakuWorldModElements instance) {
		super(instance, 281);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 25f;
			}

			public float func_200929_c() {
				return 43f;
			}

			public int func_200925_d() {
				return 30;
			}

			public int func_200927_e() {
				return 40;
			}

			// The ingredient is rebuilt from FluorescentStone6Item.block on every call, so it
			// reflects that field's value at call time.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(FluorescentStone6Item.block));
			}
		}, 1f, 36f, new Item.Properties().func_200916_a(ToolsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// The base tooltip lines are added first, and the two fixed English lines are
				// appended after them.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Left click: levitate"));
				list.add(new StringTextComponent("Right click: teleport over the selected block"));
			}

			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The base use logic runs before the procedure, and its result is what this method
				// returns, so the procedure cannot change the reported outcome.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				int i = context.func_195995_a().func_177958_n();
				int j = context.func_195995_a().func_177956_o();
				int k = context.func_195995_a().func_177952_p();
				PlayerEntity entity = context.func_195999_j();
				Direction direction = context.func_196000_l();
				BlockState blockstate = world.func_180495_p(new BlockPos(i, j, k));
				int x = i;
				int y = j;
				int z = k;
				ItemStack itemstack = context.func_195996_i();
				{
					// A fresh map is built on each call. It carries the player under "entity" and
					// the three integer coordinates read from the context's position, autoboxed to
					// Integer, under "x", "y" and "z".
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					WhiteFluorescentRightClickedOnBlockProcedure.executeProcedure($_dependencies);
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
					// Only the first LivingEntity argument reaches the procedure; sourceentity is
					// passed to the base call alone.
					$_dependencies.put("entity", entity);
					WhiteFluorescentLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("white_fluorescent_axe"));
	}
}
