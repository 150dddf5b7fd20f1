/*
 * Holds one shared `u62feu53d6u5b58u50a8` instance with no space and no stored data. Its only
 * action is 移动物品, which records the given stack in the player's 拾取内容 instead of storing it.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class u62feu53d6u5b58u50a8 implements u9762u677fu5b58u50a8 {
	public static final u96f6u5143u51fdu6570<u62feu53d6u5b58u50a8> 拾取 = u96f6u5143u51fdu6570.实例(new u62feu53d6u5b58u50a8());
	
	@Override
	public u9762u677fu9875u9762<u62feu53d6u5b58u50a8> 页面() {
		return u6ce8u518c.拾取;
	}
	
	@Override
	public ItemStack 移动物品(int 鼠标按键, ItemStack 物品组, Player 玩家) {
		// A key is made from the stack and added to the 拾取内容 found from the player's config, with
		// a flag that is true only for mouse button 0. The stack is returned unchanged, so nothing
		// is consumed.
		u6ce8u518c.拾取内容.获取(u5e38u91cf.获取配置(玩家)).添加(u7269u54c1u952e.创建(物品组),鼠标按键 == 0);
		return 物品组;
	}
	
	@Override
	public u9762u677fu7a7au95f4 空间() {
		// Like 序列化, this reports nothing, because the instance has no space or contents of its
		// own.
		return null;
	}
	
	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		return u6570u636eu5b58u50a8u5668.空;
	}
	
	@Override
	public void 序列化(FriendlyByteBuf 数据) {}
}
