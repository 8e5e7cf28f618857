/*
 * Mimics Forge loading on one side: reads the mod id from the compiled mods.toml, loads every
 * compiled class without initializing it, constructs each class whose Mod annotation has that id,
 * and only afterwards reports subscribers for that id and side.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

/**
 * Does Forge's part on one physical side: constructs the mod's class, then registers its subscribers.
 */
public class LoadMod {
    public static void main(String[] args) throws Exception {
        Path root = Path.of("target/classes");
        String toml = Files.readString(root.resolve("META-INF/mods.toml"));
        // The greedy leading .* keeps the last modId="..." value; with no match the whole file is
        // returned, so no class matches later.
        String modId = toml.replaceAll("(?s).*modId=\"([^\"]+)\".*", "$1");
        // args[0] must be exactly CLIENT or DEDICATED_SERVER, or valueOf throws.
        Dist side = Dist.valueOf(args[0]);
        List<Class<?>> classes = new ArrayList<>();
        try (var walk = Files.walk(root)) {
            for (Path file : (Iterable<Path>) walk.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                // Passing false defers static initializers until a class is constructed.
                classes.add(Class.forName(name, false, LoadMod.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                c.getConstructor().newInstance();
                System.out.println("Constructed " + c.getName());
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber that lists only CLIENT is reported when args[0] is CLIENT, never for
            // DEDICATED_SERVER.
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(side)) {
                System.out.println("Registered " + c.getName() + " on " + side);
            }
        }
    }
}
