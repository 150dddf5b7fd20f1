// Stand-in for Minecraft's MapItemSavedData: the saved contents of a map item (not used beyond its type).
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {}
