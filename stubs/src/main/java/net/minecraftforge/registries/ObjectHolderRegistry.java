// Stand-in for Forge's ObjectHolderRegistry: fills every @ObjectHolder static field of the scanned
// classes with the registered object of that name, from the registry of the field's type.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class ObjectHolderRegistry {
	private static final List<Field> holders = new ArrayList<>();

	public static void findObjectHolders(List<String> classNames) {
		for (String className : classNames) {
			try {
				Class<?> clazz = Class.forName(className, false, ObjectHolderRegistry.class.getClassLoader());
				for (Field field : clazz.getDeclaredFields())
					if (field.isAnnotationPresent(ObjectHolder.class) && Modifier.isStatic(field.getModifiers()))
						holders.add(field);
			} catch (ClassNotFoundException | LinkageError e) {
				throw new IllegalStateException("Cannot scan " + className, e);
			}
		}
	}

	public static void applyObjectHolders() {
		for (Field field : holders) {
			// The field's value is taken as a whole name, so one without a colon gets the
			// minecraft namespace; Forge would use the class's @ObjectHolder namespace, which this
			// stub ignores.
			ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
			for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
				if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					continue;
				Object value = registry.getValue(name);
				if (value != null)
					set(field, value);
			}
		}
	}

	@SuppressWarnings({"deprecation", "removal"})
	private static void set(Field field, Object value) {
		try {
			Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
			Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
			unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
