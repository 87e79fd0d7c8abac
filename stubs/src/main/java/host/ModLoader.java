// Stand-in for Forge's mod loading: builds a mod file's @Mod classes, registers its subscribers, fires the Block registry event.
package host;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public final class ModLoader {
    private static final Set<Path> LOADED = new HashSet<>();
    /** The bus of mod lifecycle events, one for all mods here, so listener priorities hold across mods. */
    public static final EventBus MOD_BUS = new EventBus();

    /**
     * Loads the mods of a jar or classes folder, once per JVM as Forge loads a mod once per game. Classes are read with ASM
     * to find the annotated ones: loading a mixin class is an error.
     */
    public static synchronized void load(Path modFile) throws IOException, ReflectiveOperationException {
        if (!LOADED.add(modFile.toAbsolutePath())) { return; }
        List<ClassNode> classes = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(modFile) ? null : FileSystems.newFileSystem(modFile, (ClassLoader) null);
                Stream<Path> files = Files.walk(jar == null ? modFile : jar.getPath("/"))) {
            for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                classes.add(node);
            }
        }
        for (ClassNode node : classes) {
            Map<String, Object> mod = annotation(node, "Lnet/minecraftforge/fml/common/Mod;");
            if (mod != null) {
                Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
                ModList.get().add((String) mod.get("value"));
            }
        }
        for (ClassNode node : classes) {
            Map<String, Object> subscriber = annotation(node, "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;");
            if (subscriber != null) {
                String[] bus = (String[]) subscriber.get("bus");
                (bus != null && bus[1].equals("MOD") ? MOD_BUS : MinecraftForge.EVENT_BUS).register(Class.forName(node.name.replace('/', '.')));
            }
        }
        postBlockRegistryEvent();
    }

    /** Fires the Block registry event on the mod bus, with a new Block registry. */
    public static void postBlockRegistryEvent() {
        ForgeRegistries.BLOCKS = new ForgeRegistry<>();
        MOD_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
    }

    /** The values of the class's annotation of that descriptor, or null without one. */
    private static Map<String, Object> annotation(ClassNode node, String descriptor) {
        if (node.visibleAnnotations == null) { return null; }
        for (AnnotationNode annotation : node.visibleAnnotations) {
            if (annotation.desc.equals(descriptor)) {
                Map<String, Object> values = new HashMap<>();
                for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2) {
                    values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
                }
                return values;
            }
        }
        return null;
    }
}
