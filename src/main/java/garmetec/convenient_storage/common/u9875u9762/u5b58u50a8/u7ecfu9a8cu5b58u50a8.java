/*
 * Keeps a long pool of experience points for a storage space and works out its whole level, the
 * points into that level and the points the next level needs. Points move in raw amounts, in
 * player levels, or through automatic Mending repair of online players' equipment on each tick.
 * Every change goes through 设置. On the server, 设置 sends a sync packet; on the client, it
 * recomputes the progress fields. Deposits and withdrawals then post a Forge event that carries
 * the player, or null for raw point moves.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u4e8bu4ef6.u7ecfu9a8cu53d8u5316;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;

public class u7ecfu9a8cu5b58u50a8 implements garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7ecfu9a8cu5b58u50a8 {
	private final u9762u677fu7a7au95f4 空间;
	private long 经验值;
	private int 经验等级;
	private int 经验点数;
	private int 经验需求;
	public u7ecfu9a8cu5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		if (数据 instanceof NumericTag 经验) this.经验值 = 经验.m_7046_();
		this.经验等级 = (int)u5e38u91cf.计算经验等级(this.经验值);
	}
	public u7ecfu9a8cu5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) {
		this.空间 = 空间;
		this.经验值 = 数据.m_130258_();
		this.经验等级 = (int)u5e38u91cf.计算经验等级(this.经验值);
		this.计算经验();
	}
	private void 计算经验() {
		this.经验点数 = (int)(this.经验值 - u5e38u91cf.计算经验值(this.经验等级));
		// Per-level cost brackets, e.g. level 10 needs 2*10+7=27, level 20 needs 5*20-38=62, level
		// 30 needs 9*30-158=112.
		this.经验需求 = this.经验等级 < 15 ? (this.经验等级 << 1) + 7 : this.经验等级 < 30 ? this.经验等级*5 - 38 : this.经验等级*9 - 158;
	}
	@Override
	public u9762u677fu9875u9762<u7ecfu9a8cu5b58u50a8> 页面() { return u6ce8u518c.经验; }
	@Override
	public void 存入(int 点数) {
		if (点数 != 0) {
			this.设置(this.经验值 + 点数);
			this.发送事件(null);
		}
	}
	@Override
	public void 存入(int 等级, Player 玩家) {
		long 经验值 = this.经验值;
		// Converts the player's fractional progress into points, e.g. 0.5 of a 17-point level
		// gives 8.
		int 经验点数 = (int)(玩家.f_36080_*玩家.m_36323_());
		if (经验点数 != 0) {
			经验值 += 经验点数;
			玩家.f_36080_ = 0F;
			// Draining the partial level uses up one of the requested levels.
			等级--;
		}
		// Java evaluates the left call before the right argument decrements the level, so the
		// difference is the total XP of the removed whole levels, capped at the player's level.
		if (等级 > 0) 经验值 += u5e38u91cf.计算经验值(玩家.f_36078_) - u5e38u91cf.计算经验值(玩家.f_36078_ -= Math.min(等级, 玩家.f_36078_));
		if (this.经验值 != 经验值) {
			this.设置(经验值);
			this.发送事件(玩家);
		}
	}
	@Override
	public void 刻() {
		for (ServerPlayer 玩家 : this.空间.玩家列表()) {
			u9762u677fu914du7f6e 配置 = u5e38u91cf.获取配置(玩家);
			for (EquipmentSlot 栏位 : EquipmentSlot.values()) {
				// The zero check sits inside the slot loop, so repairs stop as soon as a slot
				// empties the pool.
				if (this.经验值 != 0L && u6ce8u518c.修复配置表[栏位.ordinal()].获取(配置)) {
					ItemStack 物品组 = 玩家.m_6844_(栏位);
					if (!物品组.m_41619_()) {
						int 损坏值 = 物品组.m_41773_();
						if (损坏值 == 0 || 物品组.getEnchantmentLevel(Enchantments.f_44962_) == 0) continue;
						// Damage 10 with a repair ratio of 2 costs 5 points, rounded by chance
						// when fractional.
						int 经验消耗 = u5e38u91cf.概率舍入(损坏值/物品组.getXpRepairRatio());
						if (经验消耗 > this.经验值) {
							// Partial repair when the pool falls short: with 3 points stored,
							// damage 10 becomes 10-3*2=4 and the pool empties.
							物品组.m_41721_(损坏值 - (int)(this.经验值*物品组.getXpRepairRatio()));
							this.设置(0L);
						} else {
							物品组.m_41721_(0);
							this.设置(this.经验值 - 经验消耗);
						}
					}
				}
			}
		}
	}
	@Override
	public void 取出(int 点数) {
		if (点数 != 0) {
			this.设置(this.经验值 - 点数);
			this.发送事件(null);
		}
	}
	@Override
	public void 取出(int 等级, Player 玩家) {
		long 经验值 = this.经验值;
		// A partial level is first topped up to the next level, limited by what is stored, and
		// that counts as one requested level.
		int 经验点数 = (int)(玩家.f_36080_*玩家.m_36323_());
		if (经验点数 != 0) {
			int 获得经验值 = (int)Math.min(玩家.m_36323_() - 经验点数, 经验值);
			玩家.m_6756_(获得经验值);
			经验值 -= 获得经验值;
			等级--;
		}
		if (等级 > 0 && 经验值 > 0L) {
			long 玩家经验值 = u5e38u91cf.计算经验值(玩家.f_36078_);
			long 取出经验值 = u5e38u91cf.计算经验值(玩家.f_36078_ + 等级)-玩家经验值;
			// The pool cannot cover the requested levels, so all of it goes to the player and the
			// resulting fractional level is split into level and progress.
			if (经验值 < 取出经验值) {
				double 玩家经验等级 = u5e38u91cf.计算经验等级(玩家经验值 + 经验值);
				玩家.f_36078_ = (int)玩家经验等级;
				玩家.f_36080_ = (float)玩家经验等级 - 玩家.f_36078_;
				// Volume rises 0.025 per level and is capped at 0.75 above level 30, e.g. level 12
				// gives 0.3.
				玩家音效(玩家, SoundEvents.f_12275_, 玩家.f_36078_ > 30 ? 0.75F : 玩家.f_36078_*0.025F);
				经验值 = 0L;
			} else {
				int 等级倍数 = 玩家.f_36078_/5;
				// The level-up sound plays only when a multiple of five is crossed, e.g. from 8 to
				// 11 gives 11/5 - 8/5 = 1.
				玩家音效(玩家, (玩家.f_36078_ += 等级)/5 - 等级倍数 > 0 ? SoundEvents.f_12275_ : SoundEvents.f_11871_, 玩家.f_36078_ > 30 ? 0.75F : 玩家.f_36078_*0.025F);
				经验值 -= 取出经验值;
			}
		}
		this.设置(经验值);
		this.发送事件(玩家);
	}
	@Override
	public boolean 取出等级(int 等级) {
		// Short-circuits, so nothing is removed unless the stored level is at least the request.
		// The amount removed is the total XP from zero up to that level.
		return 等级 <= this.经验等级 && this.设置(this.经验值 - u5e38u91cf.计算经验值(等级));
	}
	@Override
	public boolean 设置(long 经验值) {
		// A false return means the value was unchanged and no sync or recompute happened.
		if (this.经验值 == 经验值) return false;
		this.经验值 = 经验值;
		this.经验等级 = (int)u5e38u91cf.计算经验等级(经验值);
		if (this.空间.客户端()) this.计算经验();
		else this.空间.同步数据(u6570u636eu5305u6ce8u518c.同步经验, u6570u636eu5305u6ce8u518c.同步经验.创建(经验值));
		return true;
	}
	@Override
	public long 经验值() { return this.经验值; }
	@Override
	public int 经验等级() { return this.经验等级; }
	@Override
	public int 经验点数() { return this.经验点数; }
	@Override
	public int 经验需求() { return this.经验需求; }
	@Override
	public u9762u677fu7a7au95f4 空间() { return this.空间; }
	@Override
	public u6570u636eu5b58u50a8u5668 序列化() { return u6570u636eu5b58u50a8u5668.标签(LongTag.m_128882_(this.经验值), this.经验值 != 0L); }
	@Override
	public void 序列化(FriendlyByteBuf 数据) { 数据.m_130103_(this.经验值); }
	private void 发送事件(Player 玩家) { MinecraftForge.EVENT_BUS.post(new u7ecfu9a8cu53d8u5316(玩家, this)); }
	private static void 玩家音效(Player 玩家, SoundEvent 音效, float 音量) { 玩家.m_9236_().m_6263_(null, 玩家.m_20185_(), 玩家.m_20186_(), 玩家.m_20189_(), 音效, 玩家.m_5720_(), 音量, 1.0F); }
}
