// Stand-in for Forge's Dist: the physical side; the stand-in host runs the client (with its integrated server).
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER;

    public boolean isClient() { return this == CLIENT; }
}
