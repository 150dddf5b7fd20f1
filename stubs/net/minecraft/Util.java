// Stand-in for Minecraft's Util: small helpers.
package net.minecraft;

import java.util.function.Supplier;

public class Util {
    public static <T> T m_137537_(Supplier<T> factory) { return factory.get(); }
}
