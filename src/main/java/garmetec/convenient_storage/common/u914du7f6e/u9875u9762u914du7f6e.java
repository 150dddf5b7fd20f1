/*
 * Records which pages of a page registry are enabled, as one boolean per registry id. It is built
 * from a list of page tags, or from a buffer that first names the registry. 序列化 writes the enabled
 * pages by name to a list tag, or writes the registry choice and the flag array to a buffer. 映射表()
 * compacts the flags into the ascending ids of enabled pages.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u6ce8u518c.u6ce8u518cu8868;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import it.unimi.dsi.fastutil.ints.IntArrays;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;

public class u9875u9762u914du7f6e implements u53efu5e8fu5217u5316 {
	public static final u4e8cu5143u51fdu6570<Tag, u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>>, u9875u9762u914du7f6e> 标签构建 = u9875u9762u914du7f6e::new;
	public static final u4e00u5143u51fdu6570<FriendlyByteBuf, u9875u9762u914du7f6e> 数据构建 = u9875u9762u914du7f6e::new;
	public final boolean[] 映射表;
	private final u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册表;

	private u9875u9762u914du7f6e(Tag 数据, u6ce8u518cu8868<? extends u9762u677fu9875u9762<?>> 注册表) {
		this.注册表 = 注册表;
		// The array length equals the registry size, so every registry id has a slot.
		映射表 = new boolean[注册表.长度()];
		// Data that is not a list leaves every page disabled; entries the registry cannot read are
		// skipped.
		if (数据 instanceof ListTag 配置) {
			for (Tag 标签 : 配置) {
				u9762u677fu9875u9762<?> 页面 = 注册表.读取(标签);
				if (页面 != null) {
					映射表[页面.ID()] = true;
				}
			}
		}
	}

	private u9875u9762u914du7f6e(FriendlyByteBuf 数据) {
		// true 表示功能页注册表，false 表示存储页注册表
		注册表 = 数据.readBoolean() ? u9762u677fu9875u9762.功能注册 : u9762u677fu9875u9762.存储注册;
		u6570u636eu5305u6ce8u518c.读取逻辑表(数据, 映射表 = new boolean[注册表.长度()]);
	}

	public boolean 存在() {
		// Reports only the page with id 0.
		return 映射表[0];
	}

	public boolean 存在(u9762u677fu9875u9762<?> 页面) {
		return 映射表[页面.ID()];
	}

	public void 添加(int[] 映射) {
		for (int ID : 映射) {
			// Only sets flags; ids already enabled stay enabled.
			映射表[ID] = true;
		}
	}

	public int[] 映射表() {
		int 索引 = 0;
		int[] 返回值 = new int[映射表.length];
		for (int 编号 = 0; 编号 < 映射表.length; 编号++) {
			if (映射表[编号]) {
				// For example, flags true, false, true give [0, 2]; the array is then trimmed to
				// the number of ids found.
				返回值[索引++] = 编号;
			}
		}
		return IntArrays.trim(返回值, 索引);
	}

	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		ListTag 数据 = new ListTag();
		for (int 索引 = 0; 索引 < 映射表.length; 索引++) {
			if (映射表[索引]) {
				数据.add(StringTag.m_129297_(注册表.获取(索引).名称()));
			}
		}
		return u6570u636eu5b58u50a8u5668.列表(数据);
	}

	@Override
	public void 序列化(FriendlyByteBuf 数据) {
		// Writes true for any registry other than 存储注册, which the buffer constructor reads back as
		// 功能注册.
		数据.writeBoolean(u9762u677fu9875u9762.存储注册 != 注册表);
		u6570u636eu5305u6ce8u518c.写入逻辑表(数据, 映射表);
	}
}
