// The stand-in's start: does what Forge does when the game starts, and no more. It finds the
// @Mod classes on the class path, constructs them, posts the registry events (filling the object
// holders after each), common and client setup, then runs a server world with one player for a
// number of ticks and prints what was registered.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class Start {
	/** Packages of the stand-in itself, which are not part of any mod. */
	private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");
	private static final List<Object> mods = new ArrayList<>();
	private static boolean loaded;

	public static void main(String[] args) {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
		load();
		ServerWorld world = createWorld();
		ServerPlayerEntity player = createPlayer(world);
		for (int i = 0; i < ticks; i++)
			world.tick();
		for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
			List<String> names = new ArrayList<>();
			registry.getKeys().forEach(key -> {
				if (!key.func_110624_b().equals("minecraft"))
					names.add(key.toString());
			});
			System.out.println(registry.getRegistrySuperType().getSimpleName() + " (" + names.size() + "): " + String.join(", ", names));
		}
		List<String> tabs = new ArrayList<>();
		for (ItemGroup group : ItemGroup.getGroups())
			tabs.add(group.func_78013_b() + " (icon " + group.func_151244_d().func_77973_b().getRegistryName() + ")");
		System.out.println("Tabs (" + tabs.size() + "): " + String.join(", ", tabs));
		System.out.println("Mods: " + mods.size() + "; ran " + ticks + " ticks with a player at "
				+ (int) player.func_226277_ct_() + " " + (int) player.func_226278_cu_() + " " + (int) player.func_226281_cx_());
		System.exit(0);
	}

	/** Loads every mod on the class path once per program. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.register();
		// One bus is shared by all mods, unlike Forge, which gives each mod its own mod event bus.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Path root : classRoots()) {
			ModFileScanData data = ModFileScanData.scan(root, HOST_PACKAGES);
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
				if (!annotation.getAnnotationType().equals(Type.getType(Mod.class)))
					continue;
				try {
					Class<?> modClass = Class.forName(annotation.getClassType().getClassName());
					String modId = modClass.getAnnotation(Mod.class).value();
					ModLoadingContext.get().setActiveNamespace(modId);
					ModList.get().addMod(modId, data);
					ObjectHolderRegistry.findObjectHolders(data.getClassNames());
					mods.add(modClass.getConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					// Any failure ends loading at once; Forge gathers loading errors and reports
					// them together.
					throw new IllegalStateException(e);
				}
			}
		}
		// Registries come in the order ForgeRegistries.all gives, not Forge's order, which fires
		// blocks and then items first.
		for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
			modBus.post(new RegistryEvent.Register<>(registry));
			ObjectHolderRegistry.applyObjectHolders();
		}
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		modBus.post(new net.minecraftforge.client.event.ParticleFactoryRegisterEvent());
		RenderingRegistry.loadEntityRenderers(new EntityRendererManager());
	}

	public static ServerWorld createWorld() {
		return new ServerWorld(DimensionType.field_223227_a_);
	}

	public static ServerPlayerEntity createPlayer(ServerWorld world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world, "Player");
		player.func_70107_b(0.5, 64, 0.5);
		world.func_217376_c(player);
		return player;
	}

	private static List<Path> classRoots() {
		List<Path> roots = new ArrayList<>();
		try {
			Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources("");
			for (URL url : Collections.list(urls))
				if (url.getProtocol().equals("file") && Files.isDirectory(Paths.get(url.toURI())))
					roots.add(Paths.get(url.toURI()));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return roots;
	}
}
