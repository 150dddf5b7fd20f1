// Stand-in for Minecraft's PoiManager: the points of interest of a level that entities may claim.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;

public class PoiManager {
    private final Set<BlockPos> taken = new HashSet<>();
    public boolean m_27154_(BlockPos pos) { return taken.remove(pos); }
}
