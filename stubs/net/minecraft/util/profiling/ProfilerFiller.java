// Stand-in for Minecraft's ProfilerFiller: the profiler a level is given (it records nothing here).
package net.minecraft.util.profiling;

public interface ProfilerFiller {}
