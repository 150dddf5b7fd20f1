// Stand-in for Forge's Capability: a named key for a kind of capability (energy, fluid handler, ...).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public final class Capability<T> {
    private final String name;
    public Capability(String name) { this.name = name; }
    public String getName() { return name; }
    public <R> LazyOptional<R> orEmpty(Capability<R> toCheck, LazyOptional<T> instance) { return this == toCheck ? instance.cast() : LazyOptional.empty(); }
    @Override public String toString() { return name; }
}
