/*
 * Holds mod-wide shared state: one ForgeConfigSpec.Builder and the stack suppliers collected for
 * the creative tab, plus helpers that add to that list and read the current panel configuration.
 */
package garmetec.convenient_storage.api;

import garmetec.convenient_lib.minecraft.u7269u54c1u7ec4u5bb9u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;

public class u4fbfu6377u5b58u50a8 {
    public static final ForgeConfigSpec.Builder 配置 = new ForgeConfigSpec.Builder();
    public static final List<Supplier<ItemStack>> 创造栏物品 = new ReferenceArrayList<>();

    /**
     * Returns the item it was given, so a call can wrap a registration value in place.
     */
    public static <T extends Item> T 添加创造栏(T 物品) {
        创造栏物品.add(u7269u54c1u7ec4u5bb9u5668.物品(物品));
        return 物品;
    }

    public static void 添加创造栏(List<? extends Supplier<ItemStack>> 物品表) {
        创造栏物品.addAll(物品表);
    }

    public static u9762u677fu914du7f6e 配置() {
        return u5ba2u6237u7aef.配置.get();
    }
}
