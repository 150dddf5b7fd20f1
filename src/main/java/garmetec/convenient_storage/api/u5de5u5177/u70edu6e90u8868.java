/*
 * Keeps a table from item to heat that data packs fill and that is sent to clients. On each
 * reload, the JSON files under heat_sources are merged into the shared static 配方表, and then a copy
 * goes to every online player. A player who logs in also gets a copy. The table is sent as a count
 * followed by item and heat pairs. 获取 and 存在 look up the item of a stack.
 */
package garmetec.convenient_storage.api.u5de5u5177;

import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import it.unimi.dsi.fastutil.objects.Reference2IntMap;
import it.unimi.dsi.fastutil.objects.Reference2IntMaps;
import it.unimi.dsi.fastutil.objects.Reference2IntOpenHashMap;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 物品的热量，读取自数据包<code>data/&lt;命名空间&gt;/heat_sources/*.json</code>（<code>{"物品": 热量}</code>），
 重载后和玩家登录时同步至客户端。
 */
@Mod.EventBusSubscriber
public final class u70edu6e90u8868 extends SimpleJsonResourceReloadListener {
    /**
     * The only instance, since the constructor is private.
     */
    public static final u70edu6e90u8868 实例 = new u70edu6e90u8868();
    /**
     * Shared by everything in this process; each reload clears it and refills it.
     */
    public static final Reference2IntMap<Item> 配方表 = new Reference2IntOpenHashMap<>();
    private static final u6570u636eu7f16u7801u5668<Item> 物品编码器 = u6570u636eu7f16u7801u5668.注册(BuiltInRegistries.f_257033_);
    /**
     * A count, then that many item and heat pairs.
     */
    public static final u6570u636eu7f16u7801u5668<Reference2IntMap<Item>> 编码器 = new u6570u636eu7f16u7801u5668<>((数据, 表) -> {
        数据.m_130130_(表.size());
        for (Reference2IntMap.Entry<Item> 热源对 : Reference2IntMaps.fastIterable(表)) {
            物品编码器.写入(数据, 热源对.getKey());
            数据.m_130130_(热源对.getIntValue());
        }
    }, 数据 -> {
        // Reads in the order the writer used: the count, then each item followed by its heat. The
        // count also sets the map's starting size.
        int 长度 = 数据.m_130242_();
        Reference2IntMap<Item> 表 = new Reference2IntOpenHashMap<>(长度);
        while (--长度 >= 0) 表.put(物品编码器.读取(数据), 数据.m_130242_());
        return 表;
    });

    private u70edu6e90u8868() {
        // Gson reads each file found under the heat_sources folder of any namespace.
        super(new Gson(), "heat_sources");
    }

    /**
     * Unknown items are skipped, and a heat of 0 or less removes the item.
     */
    @Override
    protected void m_5787_(Map<ResourceLocation, JsonElement> 数据表, ResourceManager 资源, ProfilerFiller 分析器) {
        // Clearing first means items from files that are gone drop out. For the same item, a later
        // file overrides an earlier one.
        清除();
        for (JsonElement 数据 : 数据表.values()) {
            if (!数据.isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> 热源对 : 数据.getAsJsonObject().entrySet()) {
                Item 物品 = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(热源对.getKey()));
                int 热量 = 热源对.getValue().getAsInt();
                // Ids the registry does not know come back as this default item and are skipped.
                if (物品 == Items.f_41852_) continue;
                // For example, one file with {"a:b": 5} followed by another with {"a:b": 0} leaves
                // a:b absent.
                if (热量 > 0) 配方表.put(物品, 热量);
                else 配方表.removeInt(物品);
            }
        }
        // With no running server there is no player to send to.
        MinecraftServer 服务器 = ServerLifecycleHooks.getCurrentServer();
        if (服务器 != null) 服务器.m_6846_().m_11314_().forEach(u70edu6e90u8868::同步);
    }

    @SubscribeEvent
    public static void 登录(PlayerEvent.PlayerLoggedInEvent 事件) {
        if (事件.getEntity() instanceof ServerPlayer 玩家) 同步(玩家);
    }

    /**
     * Sends a copy, so a client sharing this table in the same process does not clear what it is
     * about to read.
     */
    private static void 同步(ServerPlayer 玩家) {
        u6570u636eu5305u6ce8u518c.同步热源.创建并发送(玩家, new Reference2IntOpenHashMap<>(配方表));
    }

    public static void 清除() {
        配方表.clear();
    }

    public static int 获取(ItemStack 物品组) {
        // An item missing from the table gives 0, the map's default return value.
        return 配方表.getInt(物品组.m_41720_());
    }

    public static boolean 存在(ItemStack 物品组) {
        return 配方表.containsKey(物品组.m_41720_());
    }
}
