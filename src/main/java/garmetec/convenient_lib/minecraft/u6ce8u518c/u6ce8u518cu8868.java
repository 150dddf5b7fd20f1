/*
 * Holds registered entries both in a list indexed by ID and in a map keyed by resource location,
 * and serves them as lookup functions and as codecs for packets, NBT, JSON and the library's data
 * types. Entries are added by the entry constructor, which takes the current length as the ID
 * before calling 注册, so list position and ID stay equal. Lookups by index or by location pass 默认值
 * as the fallback.
 */
package garmetec.convenient_lib.minecraft.u6ce8u518c;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u5b57u7b26u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u6570u636e;
import garmetec.convenient_lib.java.u7f16u7801.u7ed3u6784.u7ed3u6784;
import garmetec.convenient_lib.java.u96c6u5408.u5217u8868;
import garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217.u5e8fu5217;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;

import com.google.gson.JsonElement;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.IntSupplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public class u6ce8u518cu8868<类型 extends u53efu6ce8u518c> implements IntFunction<类型>,
	                                                              Function<ResourceLocation, 类型>,
	                                                              IntSupplier, Iterable<类型>,
	                                                              u7ed3u6784<类型>,
	                                                              u5e8fu5217<类型> {
	public final List<类型> 索引表 = new ReferenceArrayList<>();
	public final Map<ResourceLocation, 类型> 映射表 = FastUtil.OR();
	public final String 名称;
	private u6570u636eu7f16u7801u5668<类型> 编码器;
	private 类型 默认值;
	
	public u6ce8u518cu8868(String 名称) {
		this.名称 = 名称;
	}
	
	// Built once on first use; it maps each entry to its ID and maps an ID back through 获取.
	public u6570u636eu7f16u7801u5668<类型> 流编码工具() {
		if (编码器 == null)
			编码器 = u6570u636eu7f16u7801u5668.整数.映射(u53efu6ce8u518c.ID函数, this::获取);
		return 编码器;
	}
	
	public int 长度() {
		return 索引表.size();
	}
	
	public 类型 读取(CompoundTag 数据) {
		return 读取(数据.m_128461_("type"));
	}
	
	public 类型 读取(JsonElement 命名空间) {
		return 命名空间 == null ? null : 获取(ResourceLocation.parse(命名空间.getAsString()));
	}
	
	public 类型 读取(String 命名空间) {
		return 获取(ResourceLocation.parse(命名空间));
	}
	
	// Unlike the other readers, this goes straight to the map, so an unknown location gives null
	// rather than 默认值.
	public 类型 读取(Tag 命名空间) {
		return 映射表.get(ResourceLocation.parse(命名空间.m_7916_()));
	}
	
	public 类型 获取(int 索引) {
		return u5217u8868.获取(索引表, 索引, 默认值);
	}
	
	public 类型 获取(ResourceLocation 命名空间) {
		return 映射表.getOrDefault(命名空间, 默认值);
	}
	
	public 类型 默认值() {
		return 默认值;
	}
	
	public <它类型 extends 类型> 它类型 默认值(它类型 默认值) {
		this.默认值 = (类型) 默认值;
		return 默认值;
	}
	
	// Null is written as the current length, an index no entry holds; with three entries it is
	// written as 3.
	public void 写入(FriendlyByteBuf 数据包, 类型 实例) {
		数据包.m_130130_(实例 == null ? 长度() : 实例.ID());
	}
	
	// Does not assign IDs; a repeated location replaces the map entry while the list keeps both
	// instances.
	public void 注册(类型 实例) {
		索引表.add(实例);
		映射表.put(实例.命名空间(), 实例);
	}
	
	@Override
	public 类型 读取(FriendlyByteBuf 数据包) {
		return 获取(数据包.m_130242_());
	}
	
	@Override
	public void 写入(类型 实例, FriendlyByteBuf 数据) {
		数据.m_130130_(实例.ID());
	}
	
	@Override
	public 类型 读取(u6570u636e 数据) {
		return 读取(数据.字符串());
	}
	
	@Override
	public u6570u636e 写入(类型 实例, u6570u636e 数据) {
		return new u5b57u7b26u6570u636e(实例.名称());
	}
	
	@Override
	public 类型 apply(int 索引) {
		return 获取(索引);
	}
	
	@Override
	public 类型 apply(ResourceLocation 命名空间) {
		return 获取(命名空间);
	}
	
	@Override
	public int getAsInt() {
		return 长度();
	}
	
	@Override
	public Iterator<类型> iterator() {
		return 索引表.iterator();
	}
	
	@Override
	public String toString() {
		return "注册表: " + 名称;
	}
}
