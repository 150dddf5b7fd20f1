// Stand-in for Minecraft's RelativeMovement: which coordinates of a teleport are relative to where the entity is.
package net.minecraft.world.entity;

public enum RelativeMovement { X, Y, Z, Y_ROT, X_ROT }
