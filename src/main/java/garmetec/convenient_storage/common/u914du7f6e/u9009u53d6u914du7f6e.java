/*
 * Caches setting objects per u9009u53d6u5de5u5177, decoding each one lazily from a raw tag map the
 * first time it is requested. Decoding takes the raw tag out of the map. Serialising therefore
 * merges the tags still raw with fresh output from every cached non-null setting. 设置(CompoundTag)
 * swaps in new raw data and empties the cache.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;

import it.unimi.dsi.fastutil.objects.Reference2ReferenceFunction;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMaps;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;

public class u9009u53d6u914du7f6e implements u53efu5e8fu5217u5316 {
	/**
	 * A bound method reference kept as a field, so each computeIfAbsent in 获取 reuses it rather
	 * than building a new lambda.
	 */
	private final Reference2ReferenceFunction<u9009u53d6u5de5u5177<? extends u53efu9009u53d6>, u53efu9009u53d6> 读取 = FastUtil.RR(this::读取);
	private final Reference2ReferenceMap<u9009u53d6u5de5u5177<? extends u53efu9009u53d6>, u53efu9009u53d6> 配置 = FastUtil.RR();
	private Map<String, Tag> 数据;

	public u9009u53d6u914du7f6e(CompoundTag 数据) {
		// Holds the tag's own map rather than a copy, so removals in 读取 also remove entries from
		// the given CompoundTag.
		this.数据 = 数据.f_128329_;
	}

	public u9009u53d6u914du7f6e(FriendlyByteBuf 数据) {
		this(数据.m_130261_());
	}

	private <类型 extends u53efu9009u53d6> 类型 读取(u9009u53d6u5de5u5177<类型> 工具) {
		// The raw tag is removed as it is read, so stored data feeds a tool only once; a later
		// read gets whatever remove returns for an absent name.
		return 工具.读取(数据.remove(工具.名称()));
	}

	public <类型 extends u53efu9009u53d6> 类型 获取(u9009u53d6u5de5u5177<类型> 工具) {
		return (类型) 配置.computeIfAbsent(工具, 读取);
	}

	public <类型 extends u53efu9009u53d6> 类型 设置(u9009u53d6u5de5u5177<类型> 工具, 类型 设置值) {
		if (设置值 == null) {
			// Passing null drops the cached value and returns it. If nothing was cached, the raw
			// tag is decoded instead.
			类型 实例 = (类型) 配置.remove(工具);
			return 实例 == null ? 读取(工具) : 实例;
		}
		// Otherwise caches the new value and returns the previous one, or null if there was none.
		return (类型) 配置.put(工具, 设置值);
	}

	public void 设置(CompoundTag 数据) {
		this.数据 = 数据.f_128329_;
		配置.clear();
	}

	@Override
	public u590du5408u5b58u50a8u5668 序列化() {
		u590du5408u5b58u50a8u5668 数据 = new u590du5408u5b58u50a8u5668(this.数据);
		for (Reference2ReferenceMap.Entry<u9009u53d6u5de5u5177<? extends u53efu9009u53d6>, u53efu9009u53d6> 选取对 : Reference2ReferenceMaps.fastIterable(配置)) {
			if (选取对.getValue() != null) {
				数据.存储(选取对.getKey().名称(), 选取对.getValue().序列化());
			}
		}
		return 数据;
	}

	@Override
	public void 序列化(FriendlyByteBuf 数据) {
		数据.m_130079_(序列化().数据());
	}
}
