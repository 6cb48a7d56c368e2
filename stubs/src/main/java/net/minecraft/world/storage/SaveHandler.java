// Stand-in for Minecraft's SaveHandler: the world's save folder; the stand-in keeps only the
// structure template manager it hands out.
package net.minecraft.world.storage;

import net.minecraft.world.gen.feature.template.TemplateManager;

public class SaveHandler {
	private final TemplateManager templateManager = new TemplateManager();

	public TemplateManager func_186340_h() {
		return templateManager;
	}
}
