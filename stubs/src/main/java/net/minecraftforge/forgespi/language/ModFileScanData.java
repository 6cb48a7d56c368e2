// Stand-in for Forge's ModFileScanData: the class annotations found by reading a mod's class files.
package net.minecraftforge.forgespi.language;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();
	private final List<String> classNames = new ArrayList<>();

	public static class AnnotationData {
		private final Type annotationType;
		private final Type clazz;

		public AnnotationData(Type annotationType, Type clazz) {
			this.annotationType = annotationType;
			this.clazz = clazz;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return clazz;
		}
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public List<String> getClassNames() {
		return classNames;
	}

	/**
	 * Reads every class file below root (in sorted order) but those of the packages given, and
	 * records its name and class-level annotations.
	 */
	public static ModFileScanData scan(Path root, List<String> skippedPackages) {
		ModFileScanData data = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			List<Path> classes = files.filter(p -> p.toString().endsWith(".class"))
					.filter(p -> skippedPackages.stream().noneMatch(root.relativize(p).toString().replace('\\', '/')::startsWith)).sorted()
					.collect(Collectors.toList());
			for (Path file : classes)
				try (InputStream in = Files.newInputStream(file)) {
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
						private Type clazz;

						@Override
						public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
							clazz = Type.getObjectType(name);
							data.classNames.add(clazz.getClassName());
						}

						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							// Only class annotations are kept, without their values; Forge also
							// records field and method annotations and their values.
							data.annotations.add(new AnnotationData(Type.getType(descriptor), clazz));
							return null;
						}
					}, ClassReader.SKIP_CODE);
				}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return data;
	}
}
