/*
 * Registers a sword in the weapons tab, built from an anonymous tier of constants and the values 3
 * and 16f. It adds one tooltip line. Its hit hook runs the base handling, then passes the struck
 * entity to a procedure class through a string-keyed map and returns the base result. Forge fills
 * the static holder from the registry name after registration.
 */
package lorsafen.item;

import java.util.HashMap;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import lorsafen.OtakuWorldModElements;
import lorsafen.itemgroup.WeaponsItemGroup;
import lorsafen.procedures.SpiritofZephyrLivingEntityIsHitWithToolProcedure;

@OtakuWorldModElements.ModElement.Tag
public class SpiritofZephyrItem extends OtakuWorldModElements.ModElement {
	@ObjectHolder("otaku_world:spiritof_zephyr")
	public static final Item block = null;

	public SpiritofZephyrItem(OtakuWorldModElements instance) {
		super(instance, 306);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 5;
			}

			public float func_200928_b() {
				return 30f;
			}

			public float func_200929_c() {
				return 38f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// Reads MagicEssenceItem.block at call time, so it uses whatever that holder holds
				// when the ingredient is requested.
				return Ingredient.func_193369_a(new ItemStack(MagicEssenceItem.block));
			}
		}, 3, 16f, new Item.Properties().func_200916_a(WeaponsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first so its lines stay above the added text.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("Slow down and float the targets."));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base boolean is kept and returned unchanged after the procedure runs.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					// A new map on every hit holds just the struck entity under the key entity.
					java.util.Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SpiritofZephyrLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("spiritof_zephyr"));
	}
}
