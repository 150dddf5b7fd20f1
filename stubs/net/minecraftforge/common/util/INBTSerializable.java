// Stand-in for Forge's INBTSerializable: an object that writes its state to an NBT tag.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
    T serializeNBT();
}
