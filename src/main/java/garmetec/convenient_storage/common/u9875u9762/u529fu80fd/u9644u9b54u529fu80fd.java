/*
 * Models an enchanting table inside a storage panel: two 5×5 grids of item stacks stand for the
 * blocks around a fixed table at the centre of the lower grid, and their block items set the
 * enchanting power. 刷新 derives power from both grids, then 刷新附魔 rolls three options' costs and
 * enchantments from the stored seed. 附魔 applies a chosen option, paying with fuel and either
 * player levels or stored experience, while 刻 can keep buying the third option into the
 * enchantment storage. Grids are saved and sent in the same layer-then-row order.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6761u4ef6;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u53efu53d1u9001;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u903bu8f91u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u9644u9b54u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.ForgeEventFactory;

public class u9644u9b54u529fu80fd extends u57fau7840u529fu80fd implements u903bu8f91u529fu80fd
{
	public static final int 边长 =5;
	/**
	 * Offsets of the 3×3 neighbourhood around grid index 2.
	 */
	private static final byte[] 偏移={-1,0,1};
	/**
	 * Shared zero-length array marking an option with no enchantments; also the toArray target.
	 */
	private static final EnchantmentInstance[] 无附魔=new EnchantmentInstance[0];
	private static final ResourceLocation 青金石= ResourceLocation.withDefaultNamespace("item/empty_slot_lapis_lazuli");
	private static final ItemStack 附魔台=Items.f_42100_.m_7968_();
	/**
	 * Level cost of each of the three options, filled by 刷新附魔.
	 */
	public final int[] 花费表=new int[3];
	public final EnchantmentInstance[][] 附魔表=new EnchantmentInstance[3][];
	/**
	 * Indexed [z][x]; 一层[2][2] is set to the table stack by both constructors and by 序列化.
	 */
	public final ItemStack[][] 一层=new ItemStack[边长][边长];
	public final ItemStack[][] 二层=new ItemStack[边长][边长];
	public boolean 自动附魔;
	public float 附魔能力;
	public long 附魔种子;
	public ItemStack 附魔组= ItemStack.f_41583_;
	public ItemStack 材料组= ItemStack.f_41583_;

	public u9644u9b54u529fu80fd(Tag 数据,u9762u677fu7a7au95f4 空间)
	{
		super(空间);
		if(数据 instanceof CompoundTag 附魔)
		{
			附魔组=读取物品(附魔.m_128423_("base"));
			材料组=读取物品(附魔.m_128423_("fuel"));
			if(附魔.m_128423_("seed") instanceof NumericTag 种子) 附魔种子=种子.m_7046_();
			// A zero seed counts as unset and gets a fresh random one.
			if(附魔种子==0) 附魔种子=随机源().m_188505_();
			// Shelf entries fill 一层 then 二层 row by row; a short or absent list leaves the
			// remaining cells empty.
			Iterator<Tag> 书架=附魔.m_128423_("bookshelf") instanceof ListTag 列表?列表.iterator():Collections.emptyIterator();
			for(ItemStack[] 物品表:一层)
				for(int 索引=0;索引<边长;索引++)
					物品表[索引]=书架.hasNext()?读取物品(书架.next()):ItemStack.f_41583_;
			for(ItemStack[] 物品表:二层)
				for(int 索引=0;索引<边长;索引++)
					物品表[索引]=书架.hasNext()?读取物品(书架.next()):ItemStack.f_41583_;
			// 附魔台固定在第一层中心
			一层[2][2]=附魔台;
			自动附魔=附魔.m_128441_("auto");
			// Called only after both grids and the table are in place, since power is read from
			// them.
			刷新();
		}
		else
		{
			for(ItemStack[] 物品表:一层)
				Arrays.fill(物品表,ItemStack.f_41583_);
			for(ItemStack[] 物品表:二层)
				Arrays.fill(物品表,ItemStack.f_41583_);
			一层[2][2]=附魔台;
			附魔种子=随机源().m_188505_();
			// No power is computed on this path, so 附魔能力 stays 0 and every option is empty.
			Arrays.fill(附魔表,无附魔);
		}
	}
	public u9644u9b54u529fu80fd(FriendlyByteBuf 数据,u9762u677fu7a7au95f4 空间)
	{
		super(空间);
		for(ItemStack[] 物品表:一层)
			for(int 索引=0;索引<边长;索引++)
				物品表[索引]=数据.m_236816_(BuiltInRegistries.f_257033_).m_7968_();
		for(ItemStack[] 物品表:二层)
			for(int 索引=0;索引<边长;索引++)
				物品表[索引]=数据.m_236816_(BuiltInRegistries.f_257033_).m_7968_();
		Arrays.fill(附魔表,无附魔);
	}

	public ItemStack[][] 层(int 层) {return 层==0?一层:二层;}
	public void 附魔(int 索引,Player 玩家)
	{
		EnchantmentInstance[] 附魔=附魔表[索引];
		if(附魔.length==0) return;
		// Post-increment: the cost uses the option index, after which 索引 is the levels and fuel
		// spent, e.g. option 2 becomes 3.
		int 经验值=经验点数(索引++,玩家);
		if(经验值<0) return;
		附魔种子=随机源().m_188505_();
		// The chosen enchantments are already held in the local array, so clearing the table is
		// safe; the new seed changes the next roll.
		Arrays.fill(附魔表,无附魔);
		if(附魔组.m_150930_(Items.f_42517_))
		{
			CompoundTag 标签=附魔组.m_41783_();
			附魔组=Items.f_42690_.m_7968_();
			附魔组.m_41751_(标签);
			for(EnchantmentInstance 实例:附魔) EnchantedBookItem.m_41153_(附魔组,实例);
		}
		else for(EnchantmentInstance 实例:附魔) 附魔组.m_41663_(实例.f_44947_,实例.f_44948_);
		// 材料不足时从存储中补充
		int 需求=索引+3-材料组.m_41613_();
		// Example: option 2 with 4 fuel gives 需求 = 3+3-4 = 2, so up to 2 are pulled from storage
		// before 3 are spent.
		if(需求>0) 材料组.m_41769_(物品().取出(u7269u54c1u952e.创建(材料组),需求));
		材料组.m_41774_(索引);
		// 经验值 is 0 only when a player was given, so the level deduction below never runs with a
		// null player.
		if(玩家!=null)
		{
			// The server records the stat and criterion, casting to ServerPlayer; the client only
			// plays the sound.
			if(!世界().f_46443_)
			{
				玩家.m_36220_(Stats.f_12964_);
				CriteriaTriggers.f_10575_.m_27668_((ServerPlayer)玩家,附魔组,索引);
			}
			else 玩家.m_216990_(SoundEvents.f_11887_);
		}
		// 0 表示扣除玩家等级，否则扣除存储中的经验
		if(经验值==0) 玩家.m_6749_(-索引);
		else 经验().取出(经验值);
		标记同步();
	}
	public int 经验点数(int 索引,Player 玩家)
	{
		// Option 索引 needs at least 索引+1 fuel items.
		if(材料组.m_41613_()<=索引) return -1;
		int 花费=花费表[索引];
		// 0 means the player pays in levels; with a null player this branch is skipped, so 刻 gets
		// points or -1.
		if(玩家!=null&&玩家.f_36078_>=花费) return 0;
		// 从花费等级降低 索引+1 级所需的经验点数
		long 经验值=u5e38u91cf.计算经验值(花费)-u5e38u91cf.计算经验值(花费+~索引);
		// ~索引 equals -索引-1, so for 索引 2 and cost 30 the points span levels 30 down to 27; -1 when
		// storage holds fewer.
		return 经验().经验值()<经验值?-1:(int)经验值;
	}
	private float 计算能力(ItemStack[][] 层)
	{
		float 能力=0f;
		for(byte 偏移x:偏移) for(byte 偏移z:偏移)
		{
			if((偏移x|偏移z)==0) continue;
			int x=2+偏移x,z=2+偏移z;
			// 内圈为空气时才计算外圈书架
			if(!方块(层[z][x]).m_204297_().m_203656_(BlockTags.f_278486_)) continue;
			// An edge neighbour reaches the three outer cells beyond it, a corner only the
			// diagonal outer corner; e.g. (3,2) covers x=4, z=1..3, so the 16 outer cells are each
			// counted once.
			byte[] z偏移表=偏移z==0?偏移:new byte[]{偏移z},x偏移表=偏移x==0?偏移:new byte[]{偏移x};
			for(byte 外偏移x:x偏移表) for(byte 外偏移z:z偏移表)
				能力+=方块(层[z+外偏移z][x+外偏移x]).m_49966_().getEnchantPowerBonus(世界(),BlockPos.f_121853_);
		}
		return 能力;
	}
	public void 刷新()
	{
		附魔能力=计算能力(一层)+计算能力(二层);
		刷新附魔();
	}
	public void 刷新附魔()
	{
		if(附魔组.m_41792_())
		{
			// Fractional power is truncated.
			int 能力=(int)附魔能力;
			// One RandomSource draws all three costs in order, so equal seed, power and item give
			// equal costs; the Forge event may replace each.
			RandomSource 随机源=RandomSource.m_216335_(附魔种子);
			for(int 索引=0;索引<花费表.length;索引++)
				花费表[索引]=ForgeEventFactory.onEnchantmentLevelSet(世界(),BlockPos.f_121853_,索引,能力,附魔组,EnchantmentHelper.m_220287_(随机源,索引,能力,附魔组));
			// An option gets enchantments only when its cost exceeds its index; reseeding with
			// 附魔种子+索引 makes each list depend only on seed, index, item and cost.
			for(int 索引=0;索引<附魔表.length;索引++) if(花费表[索引]>索引)
			{
				随机源.m_188584_(附魔种子+索引);
				List<EnchantmentInstance> 附魔列表=EnchantmentHelper.m_220297_(随机源,附魔组,花费表[索引],false);
				// For that item type, one random enchantment is dropped when several were rolled.
				if(附魔组.m_150930_(Items.f_42517_)&&附魔列表.size()>1) 附魔列表.remove(随机源.m_188503_(附魔列表.size()));
				附魔表[索引]=附魔列表.toArray(无附魔);
			}
			else 附魔表[索引]=无附魔;
		}
		else Arrays.fill(附魔表,无附魔);
		标记同步();
	}
	@Override public void 设置(boolean 逻辑) {自动附魔=逻辑;}
	@Override public boolean 获取() {return 自动附魔;}
	/**
	 * Slot 0 holds a single item.
	 */
	@Override public int 堆叠数量(int 索引) {return 索引==0?1:super.堆叠数量(索引);}
	@Override public void 刻()
	{
		// Needs at least 3 fuel and a third option.
		if(自动附魔&&材料组.m_41613_()>2&&附魔表[2].length!=0)
		{
			int 点数=经验点数(2,null);
			if(点数>0&&经验().经验值()>=点数)
			{
				// Tops fuel up to 6 from storage before spending 3, e.g. 4 fuel pulls 2.
				if(材料组.m_41613_()<6) 材料组.m_41769_(物品().取出(u7269u54c1u952e.创建(材料组),6-材料组.m_41613_()));
				材料组.m_41774_(3);
				经验().取出(点数);
				// Each enchantment is stored by key with its level as the amount; the base item is
				// left unenchanted.
				for(EnchantmentInstance 实例:附魔表[2]) 空间().存储(u6ce8u518c.魔咒).存入(u9644u9b54u952e.创建(实例.f_44947_),实例.f_44948_,false);
				附魔种子=随机源().m_188505_();
				刷新附魔();
			}
		}
	}
	@Override public int 添加栏位(u4e00u5143u6307u4ee4<Slot> 物品栏位,u4e00u5143u6307u4ee4<DataSlot> 数据栏位,int 存储高度)
	{
		// Two slots are added, matching the returned count; the fuel slot accepts only the
		// enchanting fuels tag.
		物品栏位.执行(new u529fu80fdu680fu4f4d<>(0,37,存储高度+34,this));
		u529fu80fdu680fu4f4d<u9644u9b54u529fu80fd> 青金石栏位=u529fu80fdu680fu4f4d.条件(1,57,存储高度+34,this,u4e8cu5143u6761u4ef6.创建(ItemStack::m_204117_).条件A(Tags.Items.ENCHANTING_FUELS));
		青金石栏位.setBackground(InventoryMenu.f_39692_,青金石);
		物品栏位.执行(青金石栏位);
		return 2;
	}
	@Override public u53efu53d1u9001 同步数据包() {return u6570u636eu5305u6ce8u518c.同步附魔.创建(自动附魔,附魔种子,附魔能力);}
	@Override public u9762u677fu9875u9762<u9644u9b54u529fu80fd> 页面() {return u6ce8u518c.附魔;}
	@Override public u590du5408u5b58u50a8u5668 序列化()
	{
		ListTag 列表=new ListTag();
		// 附魔台不保存，序列化后放回
		一层[2][2]=ItemStack.f_41583_;
		for(ItemStack[] 物品表:一层) u590du5408u5b58u50a8u5668.序列化物品表(列表,物品表);
		for(ItemStack[] 物品表:二层) u590du5408u5b58u50a8u5668.序列化物品表(列表,物品表);
		一层[2][2]=附魔台;
		return new u590du5408u5b58u50a8u5668().逻辑("auto",自动附魔).物品组("base",附魔组).物品组("fuel",材料组).列表("bookshelf",列表).整数("seed",附魔种子);
	}
	@Override public void 序列化(FriendlyByteBuf 数据)
	{
		// Only item ids are written; counts and tags are dropped.
		for(ItemStack[] 物品表:一层) for(ItemStack 物品组:物品表) 数据.m_236818_(BuiltInRegistries.f_257033_,物品组.m_41720_());
		for(ItemStack[] 物品表:二层) for(ItemStack 物品组:物品表) 数据.m_236818_(BuiltInRegistries.f_257033_,物品组.m_41720_());
	}

	@Override public int m_6643_() {return 2;}
	@Override public ItemStack m_8020_(int 索引) {return 索引==0?附魔组:材料组;}
	@Override public void m_6836_(int 索引,ItemStack 物品组)
	{
		// Changing the base item rerolls the options; changing fuel does not.
		if(索引==0)
		{
			附魔组=物品组;
			刷新附魔();
		}
		else 材料组=物品组;
	}
	/**
	 * Non-block items are treated as a fixed default block.
	 */
	private static Block 方块(ItemStack 物品组) { return 物品组.m_41720_() instanceof BlockItem 方块?方块.m_40614_():Blocks.f_50016_; }
}
