// Stand-in for Forge's ModList: the mods of META-INF/mods.toml and of the @Mod classes, and the scan data of the mod's classes (garmetec/**).
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.IModInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;
import org.objectweb.asm.Type;

public class ModList {
    private record Info(String getDisplayName, ArtifactVersion getVersion) implements IModInfo {}

    private static ModList instance;
    private final List<ModFileScanData> scanData = List.of(new ModFileScanData("garmetec"));
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    private ModList() {
        List<Map<String, String>> entries = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) try (InputStream in = url.openStream()) {
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    line = line.trim();
                    if (line.startsWith("[")) entries.add(line.equals("[[mods]]") ? new HashMap<>() : null);
                    else if (!entries.isEmpty() && entries.get(entries.size() - 1) != null && line.indexOf('=') > 0)
                        entries.get(entries.size() - 1).put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim().replaceAll("^\"|\"$", ""));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map<String, String> entry : entries) if (entry != null && entry.containsKey("modId")) add(entry.get("modId"), entry.get("displayName"), entry.get("version"));
        // A @Mod class without a mods.toml entry still gets a container, named by its id, version 0.
        for (ModFileScanData data : scanData) for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
            if (annotation.annotationType().equals(Type.getType(Mod.class))) add((String) annotation.annotationData().get("value"), null, null);
    }

    private void add(String modId, String displayName, String version) {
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
