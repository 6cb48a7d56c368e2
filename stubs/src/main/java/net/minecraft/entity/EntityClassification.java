// Stand-in for Minecraft's EntityClassification: the spawn group of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER("monster"),
	CREATURE("creature"),
	AMBIENT("ambient"),
	WATER_CREATURE("water_creature"),
	MISC("misc");

	private final String name;

	EntityClassification(String name) {
		this.name = name;
	}

	public String func_220363_a() {
		return name;
	}
}
