// Stand-in for Minecraft's TemplateManager: loads structure templates from the class path
// (data/<namespace>/structures/<path>.nbt) and keeps them.
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	/** The template of that name; a missing one is an empty template (placing it does nothing). */
	public Template func_200220_a(ResourceLocation id) {
		Template template = func_200219_b(id);
		if (template == null) {
			template = new Template();
			templates.put(id, template);
		}
		return template;
	}

	/** The template of that name, or null when there is no such structure file. */
	@Nullable
	public Template func_200219_b(ResourceLocation id) {
		Template known = templates.get(id);
		if (known != null)
			return known;
		String path = "data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = TemplateManager.class.getClassLoader();
		try (InputStream input = loader.getResourceAsStream(path)) {
			if (input == null)
				return null;
			Template template = new Template();
			template.func_186256_b(CompressedStreamTools.func_74796_a(input));
			templates.put(id, template);
			return template;
		} catch (IOException e) {
			// A structure file that cannot be read throws here; the game logs it and gives null.
			throw new IllegalStateException("Could not read structure " + id + " from " + path, e);
		}
	}
}
