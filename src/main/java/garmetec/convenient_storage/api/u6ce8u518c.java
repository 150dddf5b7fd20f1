/*
 * Resolves the built-in panel pages and the retrieval-key tools once, when the interface is first
 * initialized, and looks up the storage tablet item on each call. Each page field keeps whatever
 * 存储注册 or 功能注册 returns for its id at that moment, cast unchecked to its page type.
 */
package garmetec.convenient_storage.api;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u80fdu91cfu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public interface u6ce8u518c {
    /**
     * withDefaultNamespace places item, fluid and experience under the minecraft namespace; energy
     * alone is looked up under forge.
     */
    u9762u677fu9875u9762<u7269u54c1u5b58u50a8> 物品 = (u9762u677fu9875u9762<u7269u54c1u5b58u50a8>) u9762u677fu9875u9762.存储注册.获取(ResourceLocation.withDefaultNamespace("item"));
    u9762u677fu9875u9762<u6d41u4f53u5b58u50a8> 流体 = (u9762u677fu9875u9762<u6d41u4f53u5b58u50a8>) u9762u677fu9875u9762.存储注册.获取(ResourceLocation.withDefaultNamespace("fluid"));
    u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 经验 = (u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8>) u9762u677fu9875u9762.存储注册.获取(ResourceLocation.withDefaultNamespace("experience"));
    u9762u677fu9875u9762<u80fdu91cfu529fu80fd> 能量 = (u9762u677fu9875u9762<u80fdu91cfu529fu80fd>) u9762u677fu9875u9762.功能注册.获取(ResourceLocation.fromNamespaceAndPath("forge", "energy"));

    u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 物品工具 = u68c0u7d22u952eu5de5u5177.获取(ItemStack.class);
    u68c0u7d22u952eu5de5u5177<u6d41u4f53u952e, FluidStack> 流体工具 = u68c0u7d22u952eu5de5u5177.获取(FluidStack.class);

    static Item 存储面板() {
        // Looked up by id under this mod's namespace on every call.
        return BuiltInRegistries.f_257033_.m_7745_(u5e38u91cf.命名空间("storage_tablet"));
    }
}
