/*
 * Base for registry entries that carry a fixed numeric ID and a resource location, and that link
 * themselves into a circular doubly linked list in registration order. The registering constructor
 * takes the registry's current length as the ID, adds itself, then splices itself in after the
 * last entry. The static 前 and 后 methods walk that ring.
 */
package garmetec.convenient_lib.minecraft.u6ce8u518c;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

public abstract class u53efu6ce8u518c implements Comparable<u53efu6ce8u518c> {
	public static final u4e00u5143u51fdu6570<u53efu6ce8u518c, Integer> ID函数 = u53efu6ce8u518c::ID;
	public static final u4e00u5143u51fdu6570<u53efu6ce8u518c, Tag> 序列化函数 = u4e00u5143u51fdu6570
		.<u53efu6ce8u518c, String> 创建(u53efu6ce8u518c::名称)
		.连接(StringTag::m_129297_);
	private final int ID;
	private final ResourceLocation 命名空间;
	private String 名称;
	private u53efu6ce8u518c 前, 后;
	
	protected u53efu6ce8u518c(int ID, ResourceLocation 命名空间) {
		this.ID = ID;
		this.命名空间 = 命名空间;
		this.后 = this;
		this.前 = this;
	}
	
	/**
	 * Example: with A at 0 and B at 1, a new C gets ID 2, C.后 is A and C.前 is B, then B.后 becomes
	 * C and A.前 becomes C.
	 */
	protected u53efu6ce8u518c(ResourceLocation 命名空间,
	                           u6ce8u518cu8868<? extends u53efu6ce8u518c> 注册) {
		this.命名空间 = 命名空间;
		this.ID = 注册.长度();
		((u6ce8u518cu8868) 注册).注册(this);
		//接入环形双向链表的末尾
		if (ID == 0) {
			后 = this;
			前 = this;
		} else {
			u53efu6ce8u518c 原后 = 后 = 注册.获取(0);
			(前 = 注册.获取(ID - 1)).后 = this;
			原后.前 = this;
		}
	}
	
	public static <类型 extends u53efu6ce8u518c> 类型 前(类型 实例) {
		return (类型) ((u53efu6ce8u518c) 实例).前;
	}
	
	public static <类型 extends u53efu6ce8u518c> 类型 后(类型 实例) {
		return (类型) ((u53efu6ce8u518c) 实例).后;
	}
	
	public int ID() {
		return ID;
	}
	
	public ResourceLocation 命名空间() {
		return 命名空间;
	}
	
	public String 名称() {
		if (名称 == null)
			名称 = 命名空间.toString();
		return 名称;
	}
	
	@Override
	public int compareTo(u53efu6ce8u518c 实例) {
		// A null argument counts as ID -1, so it sorts before any entry with a non-negative ID.
		return Integer.compare(ID, 实例 == null ? -1 : 实例.ID);
	}
	
	@Override
	public String toString() {
		return getClass().getName() + "@" + 名称();
	}
}
