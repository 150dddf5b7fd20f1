// Stand-in for Forge's FMLEnvironment: the physical side the game runs on (the client, with its integrated server).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static final Dist dist = Dist.CLIENT;
}
