// Stand-in for Forge's ModContainer: a loaded mod's info and the configs it added.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.forgespi.language.IModInfo;

public class ModContainer {
    private final IModInfo modInfo;
    private final List<ModConfig> configs = new ArrayList<>();

    public ModContainer(IModInfo modInfo) { this.modInfo = modInfo; }

    public IModInfo getModInfo() { return modInfo; }
    public void addConfig(ModConfig config) { configs.add(config); }
    public List<ModConfig> getConfigs() { return configs; }
}
