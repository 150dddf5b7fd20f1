/*
 * Runs a 3×3 crafting page that is itself the crafting container. Recipe lookup uses a copy of the
 * grid trimmed to the smallest box around non-empty slots, while assembly and leftovers use the
 * full grid. 输出 makes one craft from the grid, stores the leftovers and consumes the inputs. 快速输出
 * on a left click instead pulls each ingredient's total straight from 空间(), handing off to the
 * parent's bulk path when a slot holds more than one item or a leftover keeps an item but changes
 * its tag.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6574u6570u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u680fu4f4du6784u5efau5668;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u914du65b9.u5408u6210u914du65b9;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.FluidType;

/** 合成功能管理器 */
public class u5408u6210u529fu80fd extends u914du65b9u529fu80fd<CraftingRecipe> implements CraftingContainer, garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u8bb0u5f55u529fu80fd, u6574u6570u529fu80fd
{
	public final static int 容器尺寸 = 9;

	// 初始为显示上次使用的合成材料组布局
	public u5408u6210u529fu80fd(Object 数据, u9762u677fu7a7au95f4 空间)
	{
		super(空间);
		if (数据 instanceof CompoundTag 合成)
		{
			// Items are loaded before the refresh so recipes are matched against the saved grid.
			读取物品表(合成.m_128423_("item"), 物品表);
			配方选择 = 合成.m_128451_("selected");
			刷新();
		}
	}

	// 按非空栏位的最小包围范围构建合成容器
	private final static CraftingContainer 空 = new TransientCraftingContainer(null, 0, 0);
	private CraftingContainer 容器()
	{
		// 决定临时容器的左上边界与宽高
		int X0=3, Y0=3, X1=0, Y1=0;
		for (int Y=0; Y<3; Y++)
		for (int X=0; X<3; X++)
		{
			if (!m_8020_(X+Y*3).m_41619_())
			{
				if (X0 > X) X0 = X;
				if (Y0 > Y) Y0 = Y;
				if (X1 < X) X1 = X;
				if (Y1 < Y) Y1 = Y;
			}
		}
		// 返回合成检查容器
		if (X0>X1 || Y0>Y1) return 空;									// 栏位全部为空
		else
		{
			int 宽度 = X1-X0+1, 高度 = Y1-Y0+1;
			ItemStack[] 物品表 = new ItemStack[宽度*高度];
			int 索引 = 0;
			for (int Y=Y0; Y<=Y1; Y++)
			for (int X=X0; X<=X1; X++) 物品表[索引++] = m_8020_(X+Y*3).m_255036_(1);

			return new TransientCraftingContainer(null, 宽度, 高度, NonNullList.m_122783_(ItemStack.f_41583_, 物品表));
		}
	}

	// 数据更新
	public Stream<u914du65b9u8bb0u5f55> 记录(boolean 全部) { return 全部 ? 配方表.stream().map(u5408u6210u914du65b9.构建.函数A(容器())) : 配方!=null ? Stream.of(new u5408u6210u914du65b9(配方, 容器())) : Stream.empty(); }
	public ItemStack 快速输出(boolean 左键, boolean 合成全部, int 索引, Player 玩家)
	{
		// 以存量最少的原料决定合成次数
		if (!左键 || 配方==null) return 输出(索引, 玩家);
		else
		{
			ItemStack 物品组 = 获取输出(索引);
			// 消耗表与产物表按检索键累计数量
			Object2IntOpenHashMap<u68c0u7d22u952e> 消耗表 = new Object2IntOpenHashMap<>();
			Object2IntOpenHashMap<u68c0u7d22u952e> 产物表 = new Object2IntOpenHashMap<>();
			// Asked with this full 3×3 container, so leftovers line up with slot numbers 编号 below.
			List<ItemStack> 剩余物品表 = 配方.m_7457_(this);
			for (int 编号=0; 编号<容器尺寸; 编号++)
			{
				ItemStack 原物品组 = m_8020_(编号);
				if (原物品组.m_41619_()) continue;
				if (原物品组.m_41613_() != 1) return super.快速输出(左键, 合成全部, 索引, 玩家);			// 栏位内物品多于一个时按普通方式输出
				else
				{
					ItemStack 剩余物品组 = 剩余物品表.get(编号);
					// A slot whose leftover is a different item costs one per craft; one whose
					// leftover is the same item stays in the grid for free.
					if (!ItemStack.m_41656_(原物品组, 剩余物品组))
					{
						if (剩余物品组.m_150930_(Items.f_42446_) && (原物品组.m_41720_() instanceof BucketItem && !原物品组.m_150930_(Items.f_42446_) || 原物品组.m_150930_(Items.f_42455_))) 消耗表.addTo(u6d41u4f53u952e.创建(原物品组), FluidType.BUCKET_VOLUME);	// 装满的桶或牛奶桶按 1000 单位流体消耗
						else
						{
							// Each slot adds 1, so four slots of one item give a per-craft cost of
							// 4 under one key.
							消耗表.addTo(u7269u54c1u952e.创建(原物品组), 1);
							if (!剩余物品组.m_41619_()) 产物表.addTo(u7269u54c1u952e.创建(剩余物品组), 1);	// 记录非空的剩余物品
						}
					}
					else if (!Objects.equals(原物品组.m_41783_(), 剩余物品组.m_41783_())) return super.快速输出(左键, 合成全部, 索引, 玩家);
				}
			}
			int 合成上限 = 默认上限(合成全部, 物品组);
			// Example: cost 4 with 37 stored and cost 10 with 25 stored gives min(9, 2) = 2
			// crafts, then capped by 合成上限; with no costed key the count is 0.
			int 合成次数 = Math.min(消耗表.object2IntEntrySet().stream().mapToInt(消耗对->空间().安全总量(消耗对.getKey())/消耗对.getIntValue()).min().orElse(0), 合成上限);
			// 按合成次数取出原料并存入剩余物品
			for (Object2IntMap.Entry<u68c0u7d22u952e> 消耗对 : 消耗表.object2IntEntrySet()) 空间().取出(消耗对.getKey(), 合成次数 * 消耗对.getIntValue());
			for (Object2IntMap.Entry<u68c0u7d22u952e> 产物对 : 产物表.object2IntEntrySet()) 空间().存入(产物对.getKey(), 合成次数 * 产物对.getIntValue());
			// 严格按照合成事件的处理流程进行创建与刷新
			物品组.m_41764_(合成次数 * 物品组.m_41613_());
			使用配方(物品组, 玩家, 配方(索引));
			ForgeEventFactory.firePlayerCraftingEvent(玩家, 物品组, this);
			// false keeps the current recipe, since the grid itself has not been touched.
			刷新(false);
			// When storage ran short, one more craft comes from the grid through 输出, which
			// consumes it and rechecks the recipe; e.g. 9 from storage plus 1 gives 10.
			if (合成次数 < 合成上限) 物品组.m_41769_(输出(索引, 玩家).m_41613_());
			return 物品组;
		}
	}
	public void 刷新(boolean 检查配方)
	{
		if (检查配方)
		{
			// 按非空栏位范围查找合成配方
			CraftingContainer 容器 = 容器();
			配方表 = 容器==空 ? Collections.emptyList()
				: 世界().m_7465_().m_44056_(RecipeType.f_44107_, 容器, 世界());
			配方选择 = 配方表.isEmpty() ? 0 : u5e38u91cf.循环余数(配方选择, 配方数量());
		}
		配方 = 配方表.isEmpty() ? null : 配方表.get(配方选择);
		输出组 = 配方==null ? ItemStack.f_41583_ : 配方.m_5874_(this, 世界().m_9598_());
	}
	public ItemStack 输出(int 索引, Player 玩家)
	{
		ItemStack 物品组 = 获取输出(索引);
		if (配方 != null)
		{
			使用配方(物品组, 玩家, 配方);
			ForgeEventFactory.firePlayerCraftingEvent(玩家, 物品组, this);
			// Leftovers are read from the grid before 消耗物品 empties it.
			物品().存入(配方.m_7457_(this));
			消耗物品();
			// 剩余物品不再匹配当前配方时重新查找配方
			刷新(!配方.m_5818_(this, 世界()));
		}
		return 物品组;
	}

	// 初始参数
	public int 添加栏位(u680fu4f4du6784u5efau5668 构建器) { return 构建器.栏位矩阵(56, 4, 3, 3).添加栏位(构建器.创建栏位(150, 22)).数量(); }
	public u9762u677fu9875u9762<u5408u6210u529fu80fd> 页面() { return u6ce8u518c.合成; }

	// 等级数据
	public u590du5408u5b58u50a8u5668 序列化() { return new u590du5408u5b58u50a8u5668().整数("selected",配方选择).物品表("item",物品表); }

	// 容器方法
	public int m_6643_() { return 容器尺寸; }
	/**
	 * Feeds every grid stack, empty ones included, to StackedContents.
	 */
	public void m_5809_(StackedContents 堆叠内容) { for (ItemStack 物品组 : 物品表) 堆叠内容.m_36466_(物品组); }
	public int m_39346_() { return 3; }
	public int m_39347_() { return 3; }
	/**
	 * A fixed-size view backed by 物品表, so it reflects later slot changes.
	 */
	public List<ItemStack> m_280657_() { return Arrays.asList(物品表); }
}
