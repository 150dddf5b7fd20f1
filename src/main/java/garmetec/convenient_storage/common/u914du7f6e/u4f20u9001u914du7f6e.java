/*
 * Holds an ordered list of u4f20u9001u70b9 entries, read from a tag or a network buffer and
 * written back in the same order to either form. Teleport, rename, move up and remove take a list
 * index and do nothing when it is out of range. 添加 instead clamps a too-large index so that the
 * new point is appended.
 */
package garmetec.convenient_storage.common.u914du7f6e;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u96c6u5408.u96c6u5408;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu8bfbu53d6u5668;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u4f20u9001u70b9;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;

public class u4f20u9001u914du7f6e implements u53efu5e8fu5217u5316 {
	public final List<u4f20u9001u70b9> 传送表 = new ReferenceArrayList<>();

	public u4f20u9001u914du7f6e(Tag 数据) {
		// Reads each compound entry with u4f20u9001u70b9::读取 and appends it to 传送表, so list order
		// follows tag order.
		u6570u636eu8bfbu53d6u5668.迭代(数据, u4e00u5143u51fdu6570.<net.minecraft.nbt.CompoundTag, u4f20u9001u70b9>创建(u4f20u9001u70b9::读取).连接(u96c6u5408.ADD(传送表)));
	}

	public u4f20u9001u914du7f6e(FriendlyByteBuf 数据) {
		// The leading count matches the size written by 序列化(FriendlyByteBuf), and the loop reads
		// exactly that many points. A count of zero leaves the list empty.
		int 数量 = 数据.m_130242_();
		while (--数量 >= 0) {
			传送表.add(u4f20u9001u70b9.读取(数据));
		}
	}

	public void 传送(int 索引, Player 玩家) {
		if (有效索引(索引)) {
			传送表.get(索引).传送(玩家);
		}
	}

	public void 命名(int 索引, String 名称) {
		if (有效索引(索引)) {
			传送表.get(索引).名称 = 名称;
		}
	}

	public void 上移(int 索引) {
		// Swaps the entry with the one above it, so index 0 stays put. For example, 索引 2 in a list
		// of 3 swaps entries 1 and 2.
		if (索引 > 0 && 索引 < 传送表.size()) {
			Collections.swap(传送表, 索引 - 1, 索引);
		}
	}

	public void 添加(int 索引, int 颜色, Player 玩家, String 名称) {
		BlockPos 位置 = 玩家.m_20183_();
		// The new point takes the player's block coordinates and level. Math.min turns an index
		// past the end into an append, e.g. 索引 9 on a list of 3 inserts at 3.
		传送表.add(Math.min(索引, 传送表.size()), new u4f20u9001u70b9(位置.m_123341_(), 位置.m_123342_(), 位置.m_123343_(), 颜色, 玩家.m_9236_(), 名称));
	}

	public void 移除(int 索引) {
		if (有效索引(索引)) {
			传送表.remove(索引);
		}
	}

	public boolean 有效索引(int 索引) {
		return 索引 >= 0 && 索引 < 传送表.size();
	}

	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		ListTag 数据 = new ListTag();
		for (u4f20u9001u70b9 点 : 传送表) {
			数据.add(点.序列化().数据());
		}
		return u6570u636eu5b58u50a8u5668.列表(数据);
	}

	@Override
	public void 序列化(FriendlyByteBuf 数据) {
		// Writes the size first, then each point, in the order the buffer constructor reads them
		// back.
		数据.m_130130_(传送表.size());
		for (u4f20u9001u70b9 点 : 传送表) {
			点.写入(数据);
		}
	}
}
