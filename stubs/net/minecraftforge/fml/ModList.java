// Stand-in for Forge's ModList: the mods of META-INF/mods.toml and of the @Mod classes, and the scan data of the mod's classes (garmetec/**).
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.IModInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.objectweb.asm.Type;

public class ModList {
    private record Info(String getDisplayName, ArtifactVersion getVersion) implements IModInfo {}

    private static ModList instance;
    /**
     * Forge gives scan data for each loaded mod file, but this stub gives one fixed entry for the
     * garmetec classes.
     */
    private final List<ModFileScanData> scanData = List.of(new ModFileScanData("garmetec"));
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    private ModList() {
        try {
            for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml")))
                for (Config entry : new TomlParser().parse(url).<List<Config>>getOrElse("mods", List.of()))
                    if (entry.contains("modId")) add(entry.get("modId"), entry.get("displayName"), entry.get("version"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A @Mod class without a mods.toml entry still gets a container, named by its id, version 0.
        for (ModFileScanData data : scanData) for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
            if (annotation.annotationType().equals(Type.getType(Mod.class))) add((String) annotation.annotationData().get("value"), null, null);
    }

    private void add(String modId, String displayName, String version) {
        // A version written as ${file.jarVersion}, which Forge replaces with the jar's version, is
        // parsed as literal text here.
        mods.putIfAbsent(modId, new ModContainer(new Info(displayName == null ? modId : displayName, new DefaultArtifactVersion(version == null ? "0" : version))));
    }

    public static synchronized ModList get() {
        if (instance == null) instance = new ModList();
        return instance;
    }

    public List<ModFileScanData> getAllScanData() { return scanData; }
    public Optional<ModContainer> getModContainerById(String modId) { return Optional.ofNullable(mods.get(modId)); }
    public void forEachModContainer(BiConsumer<String, ModContainer> action) { mods.forEach(action); }
}
