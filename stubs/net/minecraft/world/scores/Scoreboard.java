// Stand-in for Minecraft's Scoreboard: a level's scoreboard (no objectives are used).
package net.minecraft.world.scores;

public class Scoreboard {}
