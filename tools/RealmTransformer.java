/*
 * Realm's build step, which Realm's Gradle plugin runs and this Maven build has no plug-in for:
 * every read or write of a Realm model's persisted field, in any class, becomes a call of the
 * model's accessor of that field, so a managed proxy answers it from its row. A field's accessors
 * are the model's methods that do no more than return or set the field and that its proxy
 * overrides (realmGet$<field> / realmSet$<field>, or the getter and setter the proxy names).
 * The accessors themselves and the models' constructors keep their field access.
 * Usage: java -cp asm.jar tools/RealmTransformer.java <classes dir>...   (running it twice changes nothing)
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Works in three passes over the same class files. A scan without code fills CLASSES with every
 * class's superclass, interfaces, instance fields and method signatures. A second pass finds
 * accessors only in models that some proxy extends. A third rewrites field instructions and saves
 * only the classes it changed.
 */
public class RealmTransformer {

    private static final String REALM_OBJECT = "io/realm/RealmObject";
    private static final String REALM_MODEL = "io/realm/RealmModel";
    private static final String PROXY = "io/realm/internal/RealmObjectProxy";

    /**
     * Facts about one class, keyed in CLASSES by internal name. fields and methods hold
     * "name:descriptor" and name+descriptor strings. getters and setters map a field key such as
     * "count:I" to the accessor's method name. accessors holds the name+descriptor of each
     * accessor found. Only models that a proxy extends get entries in getters, setters or
     * accessors.
     */
    private static final class ClassInfo {
        String superName;
        List<String> interfaces;
        final Set<String> fields = new HashSet<>();
        final Set<String> methods = new HashSet<>();
        final Map<String, String> getters = new HashMap<>();
        final Map<String, String> setters = new HashMap<>();
        final Set<String> accessors = new HashSet<>();
    }

    /**
     * Filled once by the first pass and read by every later pass and by declaringModel; a class
     * name met in two files keeps the entry of the file read last.
     */
    private static final Map<String, ClassInfo> CLASSES = new HashMap<>();

    public static void main(String[] args) throws IOException {
        List<Path> files = new ArrayList<>();
        for (String dir : args) {
            // Arguments that are not directories are skipped without a message.
            if (!Files.isDirectory(Paths.get(dir))) continue;
            try (Stream<Path> walk = Files.walk(Paths.get(dir))) {
                walk.filter(p -> p.toString().endsWith(".class")).forEach(files::add);
            }
        }
        for (Path file : files) {
            // Code, debug info and frames are skipped because this pass needs only names, the
            // superclass, the interfaces and member signatures.
            new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                private final ClassInfo info = new ClassInfo();

                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    info.superName = superName;
                    info.interfaces = Arrays.asList(interfaces);
                    CLASSES.put(name, info);
                }

                @Override
                public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
                    // Only instance fields are recorded, so declaringModel never takes a static
                    // field for a persisted one.
                    if ((access & Opcodes.ACC_STATIC) == 0) info.fields.add(name + ":" + descriptor);
                    return null;
                }

                @Override
                public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                    // Constructors and static methods are kept too; findAccessors drops static
                    // ones later.
                    info.methods.add(name + descriptor);
                    return null;
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        }
        // Maps each proxy's superclass, the model it stands for, to the union of the methods of
        // all proxies of that model; a method in this set is one the proxy overrides.
        Map<String, Set<String>> proxied = new HashMap<>();
        CLASSES.forEach((name, info) -> {
            if (info.interfaces.contains(PROXY)) proxied.computeIfAbsent(info.superName, k -> new HashSet<>()).addAll(info.methods);
        });
        // Must finish for every model before any rewriting, because the getters and setters of a
        // model are read while rewriting other classes that may come earlier in the file list.
        for (Path file : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            Set<String> overridden = proxied.get(reader.getClassName());
            if (overridden != null) findAccessors(reader, overridden);
        }
        int rewritten = 0;
        for (Path file : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            // Passing the reader lets the writer start from its constant pool. Flags 0 suffice
            // because each replacement keeps the stack effect: GETFIELD and a no-argument call
            // both pop the object and push the value, and PUTFIELD and a one-argument void call
            // both pop the object and the value, so max stack and frames stay valid.
            ClassWriter writer = new ClassWriter(reader, 0);
            // An array so the anonymous visitor can set it. A class is written back only when a
            // replacement happened, so a second run finds calls instead of field instructions and
            // writes nothing.
            boolean[] changed = {false};
            reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
                private String className;

                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    className = name;
                    super.visit(version, access, name, signature, superName, interfaces);
                }

                @Override
                public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                    String method = name;
                    return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, descriptor, signature, exceptions)) {
                        @Override
                        public void visitFieldInsn(int opcode, String owner, String field, String fieldDescriptor) {
                            String model = declaringModel(owner, field + ":" + fieldDescriptor);
                            // A model's constructors and accessors keep their field access only
                            // inside the model itself; the same instructions in a subclass or any
                            // other class are rewritten.
                            boolean ownAccess = model != null && model.equals(className)
                                    && (method.equals("<init>") || CLASSES.get(model).accessors.contains(method + descriptor));
                            if (model != null && !ownAccess) {
                                ClassInfo info = CLASSES.get(model);
                                String getter = info.getters.get(field + ":" + fieldDescriptor);
                                String setter = info.setters.get(field + ":" + fieldDescriptor);
                                if (opcode == Opcodes.GETFIELD && getter != null) {
                                    super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, model, getter, "()" + fieldDescriptor, false);
                                    changed[0] = true;
                                    return;
                                }
                                // A field with a getter but no setter, or the reverse, keeps the
                                // unmatched kind of access; GETSTATIC and PUTSTATIC always pass
                                // through unchanged.
                                if (opcode == Opcodes.PUTFIELD && setter != null) {
                                    super.visitMethodInsn(Opcodes.INVOKEVIRTUAL, model, setter, "(" + fieldDescriptor + ")V", false);
                                    changed[0] = true;
                                    return;
                                }
                            }
                            super.visitFieldInsn(opcode, owner, field, fieldDescriptor);
                        }
                    };
                }
            }, 0);
            if (changed[0]) {
                Files.write(file, writer.toByteArray());
                rewritten++;
            }
        }
        System.out.println("Realm accessors: " + rewritten + " classes rewritten");
    }

    /** Records the model's methods that only return or only set one of its fields and that its proxy overrides. */
    private static void findAccessors(ClassReader reader, Set<String> overridden) {
        ClassInfo info = CLASSES.get(reader.getClassName());
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                // Static methods and methods the proxy does not override are never scanned, so
                // they can never be accessors.
                if (!overridden.contains(name + descriptor) || (access & Opcodes.ACC_STATIC) != 0) return null;
                // Each visited instruction becomes one token: a local-variable index, "opcode
                // name:descriptor" for a field of this class, "return", "xreturn" or "other". A
                // body can then be matched by its length and by position.
                List<Object> code = new ArrayList<>();
                return new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public void visitVarInsn(int opcode, int var) {
                        code.add(var);
                    }

                    @Override
                    public void visitFieldInsn(int opcode, String owner, String field, String fieldDescriptor) {
                        code.add(owner.equals(reader.getClassName()) ? opcode + " " + field + ":" + fieldDescriptor : "other");
                    }

                    @Override
                    public void visitInsn(int opcode) {
                        // IRETURN through ARETURN covers the value-returning instruction of every
                        // type.
                        code.add(opcode == Opcodes.RETURN ? "return" : opcode >= Opcodes.IRETURN && opcode <= Opcodes.ARETURN ? "xreturn" : "other");
                    }

                    @Override
                    public void visitMethodInsn(int opcode, String owner, String method, String methodDescriptor, boolean isInterface) {
                        code.add("other");
                    }

                    @Override
                    public void visitTypeInsn(int opcode, String type) {
                        code.add("other");
                    }

                    @Override
                    public void visitJumpInsn(int opcode, org.objectweb.asm.Label label) {
                        code.add("other");
                    }

                    @Override
                    public void visitLdcInsn(Object value) {
                        code.add("other");
                    }

                    @Override
                    public void visitIntInsn(int opcode, int operand) {
                        code.add("other");
                    }

                    @Override
                    public void visitInvokeDynamicInsn(String name, String descriptor, org.objectweb.asm.Handle handle, Object... arguments) {
                        code.add("other");
                    }

                    @Override
                    public void visitEnd() {
                        // A getter is exactly [0, "180 f:d", "xreturn"] with no parameters. That
                        // is: load slot 0, which is this in an instance method, then GETFIELD
                        // (opcode 180) of one of this class's own fields, then return the value.
                        if (code.size() == 3 && code.get(0).equals(0) && code.get(2).equals("xreturn")
                                && code.get(1).toString().startsWith(Opcodes.GETFIELD + " ") && descriptor.startsWith("()")) {
                            // substring(4) drops the three-digit opcode and its space. For
                            // example, "180 count:I" gives "count:I", whose type "I" must then
                            // make the descriptor exactly "()I".
                            String field = code.get(1).toString().substring(4);
                            if (descriptor.equals("()" + field.substring(field.indexOf(':') + 1))) {
                                // If two methods qualify for the same field, the first one visited
                                // stays the getter, but both are recorded as accessors and keep
                                // their field access.
                                info.getters.putIfAbsent(field, name);
                                info.accessors.add(name + descriptor);
                            }
                        }
                        // A setter is exactly [0, 1, "181 f:d", "return"]. That is: load this and
                        // the single argument, then PUTFIELD (opcode 181), then return void. The
                        // next check then requires the descriptor to be "(d)V".
                        if (code.size() == 4 && code.get(0).equals(0) && code.get(1).equals(1) && code.get(3).equals("return")
                                && code.get(2).toString().startsWith(Opcodes.PUTFIELD + " ")) {
                            String field = code.get(2).toString().substring(4);
                            if (descriptor.equals("(" + field.substring(field.indexOf(':') + 1) + ")V")) {
                                info.setters.putIfAbsent(field, name);
                                info.accessors.add(name + descriptor);
                            }
                        }
                    }
                };
            }
        }, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    /** The Realm model class that declares the field, or null when it is no model's persisted field. */
    private static String declaringModel(String owner, String field) {
        // Climbs from the instruction's owner to the class that declares the field, since the
        // owner may be a subclass. The climb stops at a class absent from CLASSES or at the top of
        // the chain.
        String declaring = owner;
        while (declaring != null && CLASSES.containsKey(declaring) && !CLASSES.get(declaring).fields.contains(field)) {
            declaring = CLASSES.get(declaring).superName;
        }
        // Fields that a proxy declares itself are never rewritten.
        if (declaring == null || !CLASSES.containsKey(declaring) || CLASSES.get(declaring).interfaces.contains(PROXY)) return null;
        // The declaring class counts as a model if io/realm/RealmObject is a strict ancestor, or
        // if it or a scanned ancestor directly lists RealmModel among its interfaces. RealmObject
        // is matched by name before any lookup, so it need not be in CLASSES.
        for (String type = declaring; type != null; type = CLASSES.containsKey(type) ? CLASSES.get(type).superName : null) {
            if (type.equals(REALM_OBJECT)) return type.equals(declaring) ? null : declaring;
            if (CLASSES.containsKey(type) && CLASSES.get(type).interfaces.contains(REALM_MODEL)) return declaring;
        }
        // Reached when the chain hits a class absent from CLASSES that is not RealmObject.
        return null;
    }
}
