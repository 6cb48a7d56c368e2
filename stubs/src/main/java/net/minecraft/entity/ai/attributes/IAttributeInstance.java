// Stand-in for Minecraft's IAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	IAttribute func_111123_a();

	double func_111125_b();

	void func_111128_a(double baseValue);

	double func_111126_e();

	/** Adds the modifier; one with the same id may not be there already. */
	void func_111121_a(AttributeModifier modifier);

	void func_111124_b(AttributeModifier modifier);
}
