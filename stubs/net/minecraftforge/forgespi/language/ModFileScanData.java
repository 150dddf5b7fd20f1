// Stand-in for Forge's ModFileScanData: the annotations (with their plain values) on the classes under a package folder of the classpath, read with asm.
package net.minecraftforge.forgespi.language;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ModFileScanData {
    public record AnnotationData(Type annotationType, ElementType targetType, Type clazz, String memberName, Map<String, Object> annotationData) {}

    private final Set<AnnotationData> annotations = new LinkedHashSet<>();

    /**
     * Fills the set from every classpath root that holds the given package folder, reading its
     * class files in sorted path order, unlike Forge, which fills it while scanning one mod file.
     */
    public ModFileScanData(String packageFolder) {
        try {
            for (URL url : Collections.list(ModFileScanData.class.getClassLoader().getResources(packageFolder))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException open) {}
                try (Stream<Path> files = Files.walk(Path.of(uri))) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) scan(Files.readAllBytes(file));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    public Set<AnnotationData> getAnnotations() { return annotations; }

    private void scan(byte[] classFile) {
        new ClassReader(classFile).accept(new ClassVisitor(Opcodes.ASM9) {
            private Type clazz;

            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) { clazz = Type.getObjectType(name); }

            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) { return annotation(descriptor, ElementType.TYPE, clazz.getClassName()); }

            public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                return new FieldVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) { return annotation(annotation, ElementType.FIELD, name); }
                };
            }

            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) { return annotation(annotation, ElementType.METHOD, name + descriptor); }
                };
            }

            private AnnotationVisitor annotation(String descriptor, ElementType targetType, String memberName) {
                Map<String, Object> values = new HashMap<>();
                return new AnnotationVisitor(Opcodes.ASM9) {
                    // Only plain values are kept: enum constants, arrays and nested annotations
                    // reach no override here and are dropped, while Forge records them too.
                    public void visit(String name, Object value) { values.put(name, value); }
                    public void visitEnd() { annotations.add(new AnnotationData(Type.getType(descriptor), targetType, clazz, memberName, values)); }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
