// Stand-in for Forge's IModInfo: a mod's name and version, as its mods.toml gives them.
package net.minecraftforge.forgespi.language;

import org.apache.maven.artifact.versioning.ArtifactVersion;

public interface IModInfo {
    String getDisplayName();
    ArtifactVersion getVersion();
}
