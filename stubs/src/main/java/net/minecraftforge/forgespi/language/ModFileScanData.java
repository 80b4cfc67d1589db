// Stand-in for Forge: scans the class path.
package net.minecraftforge.forgespi.language;

import io.github.classgraph.*;
import java.util.*;
import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new HashSet<>();

	public ModFileScanData() {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			// Only class annotations are kept, from the whole class path; Forge also records field
			// and method ones.
			for (ClassInfo type : scan.getAllClasses()) {
				for (AnnotationInfo annotation : type.getAnnotationInfo()) {
					Map<String, Object> values = new HashMap<>();
					annotation.getParameterValues().forEach(v -> values.put(v.getName(), v.getValue()));
					annotations.add(new AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')), Type.getObjectType(type.getName().replace('.', '/')), values));
				}
			}
		}
	}

	public Set<AnnotationData> getAnnotations() { return annotations; }

	public record AnnotationData(Type annotationType, Type clazz, Map<String, Object> annotationData) {}
}
