/*
 * Wraps either a ready item stack or a supplier of one, and hands out a single stack from 调用. A
 * supplier is called on the first 调用 and its result replaces it, so every later call returns that
 * same stack object.
 */
package garmetec.convenient_lib.minecraft;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class u7269u54c1u7ec4u5bb9u5668 implements u96f6u5143u51fdu6570<ItemStack> {
	private static final u4e00u5143u51fdu6570<ItemLike, ItemStack> 构建 = ItemStack::new;
	private Object 实例;
	
	private u7269u54c1u7ec4u5bb9u5668(Object 实例) {
		this.实例 = 实例;
	}
	
	/**
	 * The stack is built on the first call, not here, as with a Supplier.
	 */
	public static u7269u54c1u7ec4u5bb9u5668 物品(ItemLike 物品) {
		return 物品组(构建.函数(物品));
	}
	
	public static u7269u54c1u7ec4u5bb9u5668 物品(Supplier<? extends Item> 物品) {
		// The supplier is turned into an ItemLike whose item is fetched only when the stack is
		// built.
		return 物品((ItemLike) 物品::get);
	}
	
	public static u7269u54c1u7ec4u5bb9u5668 物品组(ItemStack 物品组) {
		return new u7269u54c1u7ec4u5bb9u5668(物品组);
	}
	
	public static u7269u54c1u7ec4u5bb9u5668 物品组(Supplier<ItemStack> 物品组) {
		return new u7269u54c1u7ec4u5bb9u5668(物品组);
	}
	
	@Override
	public ItemStack 调用() {
		if (实例.getClass() != ItemStack.class) //首次调用时求值并缓存
			实例 = ((Supplier<ItemStack>) 实例).get();
		return (ItemStack) 实例;
	}
}
