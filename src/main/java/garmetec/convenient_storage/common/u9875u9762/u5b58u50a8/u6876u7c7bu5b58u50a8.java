/*
 * Presents filled buckets as item keys, backed by an item storage that holds 桶 and a fluid storage
 * that holds the fluid. Storing n buckets puts n × BUCKET_VOLUME of fluid into 流体 and n 桶 into 物品.
 * Taking buckets out is capped by both the 桶 count and the fluid. 存储集 builds its keys from the
 * fluids that hold at least one bucket.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u5916u90e8u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u6d41u4f53u5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import com.electronwill.nightconfig.core.utils.TransformingSet;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fluids.FluidType;

public class u6876u7c7bu5b58u50a8 implements u5916u90e8u5b58u50a8<u7269u54c1u952e, ItemStack> {
	private static final u7269u54c1u952e 桶 = u7269u54c1u952e.创建(Items.f_42446_);
	private final u7269u54c1u5b58u50a8 物品;
	private final u6d41u4f53u5b58u50a8 流体;
	private static final ResourceLocation ID = u5e38u91cf.命名空间("bucket");
	
	public u6876u7c7bu5b58u50a8(u7269u54c1u5b58u50a8 物品, u6d41u4f53u5b58u50a8 流体) {
		this.物品 = 物品;
		this.流体 = 流体;
	}
	
	@Override
	public ResourceLocation ID() {
		return ID;
	}
	
	private static boolean 有效物品(u7269u54c1u952e 键) {
		// `&&` binds tighter than `||`. Any BucketItem other than Items.f_42446_ (the item that 桶
		// wraps) is accepted, and Items.f_42455_ is always accepted.
		return 键.物品() instanceof BucketItem && 键.物品() != Items.f_42446_ || 键.物品() == Items.f_42455_;
	}
	
	@Override
	public int 存入(u7269u54c1u952e 键, int 量, boolean 模拟) {
		if(有效物品(键)) {
			u6d41u4f53u952e 流体 = 键.流体键();
			if(!流体.空()) {
				// What the fluid storage returns is ignored: the count comes only from how many 桶
				// the item storage accepts.
				this.流体.存入(流体, FluidType.BUCKET_VOLUME * 量, 模拟);
				return 物品.存入(桶, 量, 模拟);
			}
		}
		return 0;
	}
	
	@Override
	public boolean 存在(u7269u54c1u952e 键) {
		if(有效物品(键)) {
			u6d41u4f53u952e 流体 = 键.流体键();
			if(!流体.空()) return 物品.存在(桶) && this.流体.存在(流体, FluidType.BUCKET_VOLUME);
		}
		return false;
	}
	
	@Override
	public int 取出(u7269u54c1u952e 键, int 量,boolean 模拟) {
		if(有效物品(键)) {
			u6d41u4f53u952e 流体 = 键.流体键();
			// The amount is first capped at the safe 桶 total, then passed to 成桶取出. Its result is
			// the number of 桶 taken from the item storage.
			if(!流体.空()) return 物品.取出(桶, this.流体.成桶取出(流体, Math.min(物品.安全总量(桶), 量), 模拟), 模拟);
		}
		return 0;
	}
	
	@Override
	public long 精确总量(u7269u54c1u952e 键) {
		if(有效物品(键)) {
			u6d41u4f53u952e 流体 = 键.流体键();
			if(!流体.空()) {
				long 总量 = this.流体.精确总量(流体);
				// A fluid total of -1 counts as unlimited. Otherwise it is divided down to whole
				// buckets: 2500 with a BUCKET_VOLUME of 1000 gives 2, and with 5 桶 stored the
				// result is 2.
				return Math.min(物品.精确总量(桶), 总量 == -1 ? Long.MAX_VALUE : 总量 / FluidType.BUCKET_VOLUME);
			}
		}
		return 0;
	}
	
	@Override
	public Set<u7269u54c1u952e> 存储集() {
		// The fluid key set is filtered to keys holding at least one BUCKET_VOLUME, then mapped to
		// item keys through 物品键 and back through 流体键. The set is empty when no 桶 is stored.
		return 物品.存在(桶) ? new TransformingSet<>(Sets.filter(流体.存储集(), 键 -> 流体.安全总量(键) >= FluidType.BUCKET_VOLUME),u6d41u4f53u952e::物品键,u7269u54c1u952e::流体键, 实例 -> 实例 instanceof u7269u54c1u952e 键 ? 键.流体键() : 实例) : Collections.emptySet();
	}
	
	@Override
	public u68c0u7d22u952eu5de5u5177<u7269u54c1u952e, ItemStack> 序列化工具() {
		return u6ce8u518c.物品工具;
	}
}
