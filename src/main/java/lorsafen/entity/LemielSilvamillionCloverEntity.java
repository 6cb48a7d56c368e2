/*
 * Defines a mob as a mod element, made of a static entity type, a spawn egg, a client renderer
 * with a hand-built six-part model, and the entity class itself. The element's constructor
 * subscribes it to the mod event bus so that registerModels can bind the renderer when models are
 * registered. initElements hands suppliers for the type and the egg to the shared element
 * registry. The entity equips fixed gear at construction and shows a white progress boss bar to
 * players tracking it. Three overrides pass maps of named values to procedure classes, and
 * selected damage sources are refused before the parent damage logic runs.
 */
package lorsafen.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import lorsafen.OtakuWorldModElements;
import lorsafen.item.LemielSilvamillionCloverCosplayItem;
import lorsafen.item.MagicEssenceItem;
import lorsafen.item.MagicFragmentItem;
import lorsafen.procedures.LemielSilvamillionCloverEntityDiesProcedure;
import lorsafen.procedures.LemielSilvamillionCloverOnEntityTickUpdateProcedure;
import lorsafen.procedures.LemielSilvamillionCloverRightClickedOnEntityProcedure;

@OtakuWorldModElements.ModElement.Tag
public class LemielSilvamillionCloverEntity extends OtakuWorldModElements.ModElement {
/**
 * Built once when the class loads and shared by every reference below; the builder uses the
 * CREATURE classification, a tracking range of 64, an update interval of 3 and the sizes 0.6 and
 * 1.8, and both factories point at CustomEntity constructors.
 */
public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new,EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
.setCustomClientFactory(CustomEntity::new)

.func_220321_a(0.6f, 1.8f)).func_206830_a("lemiel_silvamillion_clover").setRegistryName("lemiel_silvamillion_clover");
public LemielSilvamillionCloverEntity(OtakuWorldModElements instance) {
super(instance, 461);
FMLJavaModLoadingContext.get().getModEventBus().register(this);
}

@Override
public void initElements() {
// Suppliers are added rather than objects, so the registry decides when the static type and the
// egg are fetched or built.
elements.entities.add(() -> entity);
// The egg reuses the static entity type and takes its two colours as packed integers, here
// -2105638 and -11839094.
elements.items.add(() -> new SpawnEggItem(entity, -2105638, -11839094, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("lemiel_silvamillion_clover_spawn_egg"));
}
@SubscribeEvent
@OnlyIn(Dist.CLIENT)
public void registerModels(ModelRegistryEvent event) {
// Client-only; the factory builds a MobRenderer with a fresh model and a shadow size of 0.5, and
// the override returns the same texture location for any entity.
RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
return new MobRenderer(renderManager, new ModelLemiel_Silvamillion_Clover(), 0.5f) {
@Override
public ResourceLocation func_110775_a(Entity entity) {
return new ResourceLocation("otaku_world:textures/lemiel_silvamillion_clover.png");
}
};
});
}
/**
 * The spawned mob. Its constructors fix equipment and flags, the overrides decide AI, damage,
 * drops, sounds and attributes, and the bossInfo field links the bar to players who start or stop
 * tracking it.
 */
public static class CustomEntity extends MonsterEntity {
/**
 * Used by the client factory on the spawn packet; the packet's contents are not read, and the
 * shared static type is passed to the main constructor.
 */
public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
this(entity, world);
}

public CustomEntity(EntityType<CustomEntity> type, World world) {
super(type, world);
// These steps run for every instance, including ones built on the client through the packet
// constructor above.
field_70728_aV = 3000;
func_94061_f(false);
this.func_110163_bv();
// All six equipment slots get one stack each, the two hands the fragment and essence items and the
// four armour slots the cosplay pieces.
this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(MagicFragmentItem.block));
this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(MagicEssenceItem.block));
this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LemielSilvamillionCloverCosplayItem.helmet));
this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LemielSilvamillionCloverCosplayItem.body));
this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LemielSilvamillionCloverCosplayItem.legs));
this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(LemielSilvamillionCloverCosplayItem.boots));
}

@Override
public IPacket<?> func_213297_N() {
// Forge's spawning packet carries the entity to clients, where the custom client factory above
// rebuilds it.
return NetworkHooks.getEntitySpawningPacket(this);
}

@Override
protected void func_184651_r() {
// Goals are added after the parent's own; in a goal selector a lower number runs first, so random
// walking at 1 outranks melee at 4 and the door goals at 6 and 7.
super.func_184651_r();
this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
// Speed multiplier 2; the true flag keeps pursuing a target even when it is out of sight.
this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 2, true));
// Placed in the second selector field rather than the one used by the other goals, at priority 5.
this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
// The two door goals differ only in the boolean, so one instance runs with true and one with
// false.
this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
}

@Override
public CreatureAttribute func_70668_bt() {
return CreatureAttribute.field_223222_a_;
}

/**
 * Returns false for any player distance, including zero or very large values.
 */
@Override
public boolean func_213397_c(double distanceToClosestPlayer) {
return false;
}

@Override
protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
super.func_213333_a(source, looting, recentlyHitIn);
// Adds one magic fragment stack on top of whatever the parent call produced, whatever the looting
// level or recent-hit flag.
this.func_199701_a_(new ItemStack(MagicFragmentItem.block));
}

@Override
public SoundEvent func_184601_bQ(DamageSource ds) {
// Looks up the sound by resource location in Forge's registry on each call; the cast assumes the
// lookup yields a SoundEvent.
return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
}

@Override
public SoundEvent func_184615_bR() {
return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
}

// Ignores potion hits and a few environmental damage sources
@Override
public boolean func_70097_a(DamageSource source, float amount) {
// The direct source entity is checked first, so any potion hit is refused whatever the source
// type; the four identity checks below reject specific DamageSource constants, and each refusal
// returns false without reaching the parent.
if ((source.func_76364_f()) instanceof PotionEntity) {
return false;
}
if (source == DamageSource.field_76379_h) {
return false;
}
if (source == DamageSource.field_76367_g) {
return false;
}
if (source == DamageSource.field_76369_e) {
return false;
}
if (source == DamageSource.field_180137_b) {
return false;
}
return super.func_70097_a(source, amount);
}

@Override
public void func_70645_a(DamageSource source) {
// The parent death logic runs first; the coordinates and world are then packed under the keys x,
// y, z and world for the dies procedure.
super.func_70645_a(source);
double x = func_226277_ct_();
double y = func_226278_cu_();
double z = func_226281_cx_();
Entity sourceentity = source.func_76346_g();
Entity entity = this;
{
Map<String, Object> $_dependencies = new HashMap<>();
$_dependencies.put("x", x);
$_dependencies.put("y", y);
$_dependencies.put("z", z);
$_dependencies.put("world", field_70170_p);
LemielSilvamillionCloverEntityDiesProcedure.executeProcedure($_dependencies);
}
}

@Override
public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
ItemStack itemstack = sourceentity.func_184586_b(hand);
boolean retval = true;
// The parent interaction result is discarded, and this method returns true for every player and
// hand.
super.func_184645_a(sourceentity, hand);
double x = func_226277_ct_();
double y = func_226278_cu_();
double z = func_226281_cx_();
Entity entity = this;
{
Map<String, Object> $_dependencies = new HashMap<>();
// The clicking player, not this mob, is stored under the key entity.
$_dependencies.put("entity", sourceentity);
LemielSilvamillionCloverRightClickedOnEntityProcedure.executeProcedure($_dependencies);
}
return retval;
}

@Override
public void func_70030_z() {
// Runs after the parent's work; the map holds only this mob, under the key entity, and is rebuilt
// on every call.
super.func_70030_z();
double x = func_226277_ct_();
double y = func_226278_cu_();
double z = func_226281_cx_();
Entity entity = this;
{
Map<String, Object> $_dependencies = new HashMap<>();
$_dependencies.put("entity", entity);
LemielSilvamillionCloverOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
}
}

@Override
protected void func_110147_ax() {
// The first three values (0.5, 1024, 100) are set only when the attribute already exists after the
// parent call; the last three (800, 50, 20) first register the attribute if it is missing, so
// their setters never see null.
super.func_110147_ax();
if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024);
if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(800);
if (this.func_110148_a(SharedMonsterAttributes.field_111266_c) == null)
this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(50);
if (this.func_110148_a(SharedMonsterAttributes.field_221120_g) == null)
this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(20);
}
@Override
public boolean func_184222_aU() {
return false;
}

/**
 * Created with this mob's display name, white colour and a progress overlay; the initializer runs
 * during construction, after the parent constructor returns.
 */
private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
@Override
public void func_184178_b(ServerPlayerEntity player) {
super.func_184178_b(player);
// Players join the bar as they start tracking and leave it in the next override as they stop, so
// only current trackers see it.
this.bossInfo.func_186760_a(player);
}

@Override
public void func_184203_c(ServerPlayerEntity player) {
super.func_184203_c(player);
this.bossInfo.func_186761_b(player);
}

@Override
public void func_70619_bc() {
super.func_70619_bc();
// The bar fraction is the quotient of the two getters; if the first returns 512 and the second
// 1024, the bar is set to 0.5.
this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
}
}
/**
 * Six independent parts, each with its own pivot and boxes; render draws them in a fixed order,
 * and func_225597_a_ rotates legs, arms and head from motion and look inputs.
 */
public static class ModelLemiel_Silvamillion_Clover extends EntityModel<Entity> {
	private final ModelRenderer piede;
	private final ModelRenderer pieIz;
	private final ModelRenderer cuerpo;
	private final ModelRenderer brazod;
	private final ModelRenderer brazoiz;
	private final ModelRenderer cabeza;

	public ModelLemiel_Silvamillion_Clover() {
		// Both texture-size fields are 128; they are set before the parts below are created from
		// this model.
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		this.piede = new ModelRenderer(this);
		this.piede.func_78793_a(-2.0F, 12.0F, 0.0F);
		// Each box call gives texture offsets u and v, a corner relative to the pivot, three
		// integer sizes, zero growth and no mirroring; this leg spans 12 units down from a pivot
		// at y 12.
		addBoxHelper(piede, 52, 52, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

		this.pieIz = new ModelRenderer(this);
		this.pieIz.func_78793_a(2.0F, 12.0F, 0.0F);
		addBoxHelper(pieIz, 0, 46, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

		this.cuerpo = new ModelRenderer(this);
		this.cuerpo.func_78793_a(0.0F, 7.0F, 0.0F);
		addBoxHelper(cuerpo, 0, 30, -4.0F, -7.0F, -2.0F, 8, 12, 4, 0.0F, false);
		// The body holds four boxes; the last has a depth of 0, making it a flat panel at z 3.
		addBoxHelper(cuerpo, 0, 0, -9.0F, -7.2F, -3.0F, 18, 6, 6, 0.0F, false);
		addBoxHelper(cuerpo, 0, 0, -5.0F, 2.0F, -1.0F, 1, 4, 2, 0.0F, false);
		addBoxHelper(cuerpo, 27, 12, -9.0F, -1.2F, 3.0F, 18, 7, 0, 0.0F, false);

		this.brazod = new ModelRenderer(this);
		this.brazod.func_78793_a(-4.0F, 0.0F, 0.0F);
		addBoxHelper(brazod, 36, 44, -4.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

		this.brazoiz = new ModelRenderer(this);
		this.brazoiz.func_78793_a(4.0F, 0.0F, 0.0F);
		addBoxHelper(brazoiz, 20, 44, 0.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

		this.cabeza = new ModelRenderer(this);
		this.cabeza.func_78793_a(0.0F, 0.0F, 0.0F);
		addBoxHelper(cabeza, 28, 28, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
		addBoxHelper(cabeza, 0, 12, -4.5F, -9.0F, -4.5F, 9, 9, 9, 0.0F, false);
		addBoxHelper(cabeza, 36, 19, -3.0F, -10.0F, -3.0F, 6, 2, 6, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int light, int overlay, float red, float green, float blue, float alpha) {
		piede.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		pieIz.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		cuerpo.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		brazod.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		brazoiz.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
		cabeza.func_228309_a_(ms, vb, light, overlay, red, green, blue, alpha);
	}
	/**
	 * Writes the three rotation fields of one part in x, y, z order.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Arms use frequency 0.6662 with the right arm shifted by π, so they swing opposite; with
		// limbSwing 0 and amount 1 the right arm gets cos(π) = -1 and the left cos(0) = 1.
		this.brazod.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F +3.1415927F) * limbSwingAmount * 1F;
		// Legs use frequency 1 and opposite signs, so at limbSwing 0 and amount 1 the two legs get
		// 1 and -1; with amount 0 all four limbs return to 0.
		this.piede.field_78795_f=MathHelper.func_76134_b(limbSwing *1f) *1f * limbSwingAmount;
		this.pieIz.field_78795_f=MathHelper.func_76134_b(limbSwing *1f) * -1f * limbSwingAmount;
		this.brazoiz.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1F * limbSwingAmount;
		// Degrees become radians by dividing by 180/π; a yaw of 90 gives about 1.5708.
		this.cabeza.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		this.cabeza.field_78795_f = headPitch / (180F / (float) Math.PI);
	}
}
@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
	// Keeps the part's current mirror flag by passing it back to the full overload.
	addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
}

@OnlyIn(Dist.CLIENT)
public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
	// The mirror flag stays set on the part after the call, so it also applies to later boxes
	// added through the shorter overload.
	renderer.field_78809_i = mirror;
	renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
}
}
