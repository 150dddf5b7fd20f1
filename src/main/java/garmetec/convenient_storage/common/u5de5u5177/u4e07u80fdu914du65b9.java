package garmetec.convenient_storage.common.u5de5u5177;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu7c7b;
import garmetec.convenient_storage.api.u5de5u5177.u914du65b9u7f16u7801u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu7ec4;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Arrays;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * A crafting recipe whose ingredients are retrieval keys, used by the recording function's typed
 * recorder. JSON form:
 * <pre>{"type": "convenient_storage:any_crafting", "time": ticks (default 0),
 *  "ingredients": [[ingredient, ...], ...] (row by row, at most 3x3, an empty place as {} or null),
 *  "result": ingredient}</pre>
 * An ingredient is a key in its tag form: {"type": "minecraft:item" (default) or "minecraft:fluid",
 * "id": ..., "tag": {...}, "amount": total (default: the key's default total), "consume": whether
 * it is used up (default true)}
 */
@u6ce8u518cu7c7b("convenient_storage")
public class u4e07u80fdu914du65b9 implements Recipe<u914du65b9u5bb9u5668> {
	public static final ResourceLocation ID = u5e38u91cf.命名空间("any_crafting");
	@u6ce8u518cu7c7b.u6ce8u518c(path = "recipe_type", value = "any_crafting")
	public static final RecipeType<u4e07u80fdu914du65b9> 类型 = RecipeType.simple(ID);
	@u6ce8u518cu7c7b.u6ce8u518c(path = "recipe_serializer", value = "any_crafting")
	public static final RecipeSerializer<u4e07u80fdu914du65b9> 读取器 = new u914du65b9u7f16u7801u5668<u4e07u80fdu914du65b9>(u4e07u80fdu914du65b9::读取, u4e07u80fdu914du65b9::读取, (数据, 配方) -> 配方.写入(数据));

	private final ResourceLocation 命名空间;
	public final int 宽度, 高度, 刻;
	public final u68c0u7d22u952eu7ec4 输出;
	/** 宽度 x 高度 ingredients, row by row. */
	private final u952eu578bu539fu6599[] 原料表;
	private final u914du65b9u5bb9u5668 输入容器;
	/** Totals of the consumed ingredients and of the unconsumed (catalyst) ones. */
	private final Object2IntOpenHashMap<u68c0u7d22u952e> 输入表 = new Object2IntOpenHashMap<>(), 催化表 = new Object2IntOpenHashMap<>();

	private u4e07u80fdu914du65b9(ResourceLocation 命名空间, int 宽度, int 高度, int 刻, u68c0u7d22u952eu7ec4 输出, u952eu578bu539fu6599[] 原料表) {
		this.命名空间 = 命名空间;
		this.宽度 = 宽度;
		this.高度 = 高度;
		this.刻 = 刻;
		this.输出 = 输出;
		this.原料表 = 原料表;
		u68c0u7d22u952e[] 键表 = new u68c0u7d22u952e[原料表.length];
		for (int 索引 = 0; 索引 < 原料表.length; ++索引) {
			u952eu578bu539fu6599 原料 = 原料表[索引];
			键表[索引] = 原料.键;
			if (!原料.空()) (原料.消耗 ? 输入表 : 催化表).addTo(原料.键, 原料.总量);
		}
		输入容器 = u914du65b9u5bb9u5668.创建(宽度, 高度, Arrays.asList(键表));
	}

	private static u4e07u80fdu914du65b9 读取(ResourceLocation 命名空间, JsonObject 数据) {
		JsonArray 行表 = 数据.getAsJsonArray("ingredients");
		int 宽度 = 0, 高度 = 行表.size();
		for (JsonElement 行 : 行表) 宽度 = Math.max(宽度, 行.getAsJsonArray().size());
		u952eu578bu539fu6599[] 原料表 = new u952eu578bu539fu6599[宽度 * 高度];
		Arrays.fill(原料表, u952eu578bu539fu6599.空);
		for (int y = 0; y < 高度; ++y) {
			JsonArray 行 = 行表.get(y).getAsJsonArray();
			for (int x = 0; x < 行.size(); ++x) 原料表[x + y * 宽度] = 原料(行.get(x));
		}
		return new u4e07u80fdu914du65b9(命名空间, 宽度, 高度, 数据.has("time") ? 数据.get("time").getAsInt() : 0, 原料(数据.get("result")), 原料表);
	}

	private static u952eu578bu539fu6599 原料(JsonElement 数据) {
		if (数据 == null || !(JsonOps.INSTANCE.convertTo(NbtOps.f_128958_, 数据) instanceof CompoundTag 标签) || 标签.m_128456_()) return u952eu578bu539fu6599.空;
		if (!标签.m_128441_("type")) 标签.m_128359_("type", "minecraft:item");
		u68c0u7d22u952eu7ec4 组 = u68c0u7d22u952eu7ec4.读取(标签);
		return new u952eu578bu539fu6599(组.键, 组.总量, !标签.m_128441_("consume") || 标签.m_128471_("consume"));
	}

	private static u4e07u80fdu914du65b9 读取(ResourceLocation 命名空间, FriendlyByteBuf 数据) {
		int 宽度 = 数据.m_130242_(), 高度 = 数据.m_130242_(), 刻 = 数据.m_130242_();
		u68c0u7d22u952eu7ec4 输出 = u952eu578bu539fu6599.读取(数据);
		u952eu578bu539fu6599[] 原料表 = new u952eu578bu539fu6599[宽度 * 高度];
		for (int 索引 = 0; 索引 < 原料表.length; ++索引) 原料表[索引] = u952eu578bu539fu6599.读取(数据);
		return new u4e07u80fdu914du65b9(命名空间, 宽度, 高度, 刻, 输出, 原料表);
	}

	/** Writes in the order 读取(ResourceLocation, FriendlyByteBuf) reads. */
	private void 写入(FriendlyByteBuf 数据) {
		数据.m_130130_(宽度).m_130130_(高度).m_130130_(刻);
		输出.序列化(数据);
		for (u952eu578bu539fu6599 原料 : 原料表) 原料.序列化(数据);
	}

	public u952eu578bu539fu6599 原料(int x, int y) {
		return 原料表[x + y * 宽度];
	}

	public u914du65b9u5bb9u5668 输入容器() {
		return 输入容器;
	}

	public Object2IntOpenHashMap<u68c0u7d22u952e> 输入表() {
		return 输入表;
	}

	public Object2IntOpenHashMap<u68c0u7d22u952e> 催化表() {
		return 催化表;
	}

	/**
	 * 容器 comes cropped to its non-empty keys; it is compared key by key with this recipe's
	 * cropped grid.
	 */
	@Override
	public boolean m_5818_(u914du65b9u5bb9u5668 容器, Level 世界) {
		u914du65b9u5bb9u5668 有效容器 = 输入容器.有效容器();
		if (容器.宽度 != 有效容器.宽度 || 容器.高度 != 有效容器.高度) return false;
		for (int 索引 = 0; 索引 < 容器.m_6643_(); ++索引) if (!容器.获取键(索引).equals(有效容器.获取键(索引))) return false;
		return true;
	}

	@Override
	public ItemStack m_5874_(u914du65b9u5bb9u5668 容器, RegistryAccess 注册) {
		return m_8043_(注册);
	}

	@Override
	public boolean m_8004_(int 宽, int 高) {
		return 宽 >= 宽度 && 高 >= 高度;
	}

	/** The empty stack when the output is not an item. */
	@Override
	public ItemStack m_8043_(RegistryAccess 注册) {
		return 输出.创建组() instanceof ItemStack 物品组 ? 物品组 : ItemStack.f_41583_;
	}

	@Override
	public ResourceLocation m_6423_() {
		return 命名空间;
	}

	@Override
	public RecipeSerializer<u4e07u80fdu914du65b9> m_7707_() {
		return 读取器;
	}

	@Override
	public RecipeType<u4e07u80fdu914du65b9> m_6671_() {
		return 类型;
	}
}
