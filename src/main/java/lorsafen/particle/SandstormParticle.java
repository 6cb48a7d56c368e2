/*
 * Registers the sandstorm particle type through the mod event bus. On the client, it also
 * registers a factory that turns each spawn request into a sprite-textured particle drawn from the
 * sprite set the game supplies for this type. The type is one static object, so the registry event
 * and the factory registration refer to the same instance.
 */
package lorsafen.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import lorsafen.OtakuWorldModElements;

/**
 * One of the particles the sand grimoire branch of CAlSerPresionada sends.
 */
@OtakuWorldModElements.ModElement.Tag
public class SandstormParticle extends OtakuWorldModElements.ModElement {
	/**
	 * The factory is bound to this exact object, so registration and spawning must both use this
	 * field.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);
	public SandstormParticle(OtakuWorldModElements instance) {
		super(instance, 1537);
		// Putting this object on the mod event bus sends the registry and particle-factory events
		// to the two subscriber methods below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("sandstorm"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// CustomParticleFactory::new is given the type's sprite set, and the resulting factory
		// keeps that set for every particle it creates.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		/**
		 * Position and velocity go straight to the base class, and the sprite set is handed over
		 * right after the base constructor runs.
		 */
		protected CustomParticle(World world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z, vx, vy, vz);
			this.func_217568_a(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		/**
		 * Held so each particle made by this factory shares one sprite set.
		 */
		private final IAnimatedSprite spriteSet;
		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle func_199234_a(BasicParticleType typeIn, World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
