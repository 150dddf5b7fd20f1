/*
 * Holds one shared `u4f20u9001u5b58u50a8` instance with no 空间 and no stored data, so the only
 * thing it supplies is its page, `u6ce8u518c.传送`.
 */
package garmetec.convenient_storage.common.u9875u9762.u5b58u50a8;

import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;

import net.minecraft.network.FriendlyByteBuf;

public class u4f20u9001u5b58u50a8 implements u9762u677fu5b58u50a8 {
	/**
	 * The class keeps no fields, so this one instance made through `u96f6u5143u51fdu6570.实例`
	 * serves every caller.
	 */
	public static final u96f6u5143u51fdu6570<u4f20u9001u5b58u50a8> 传送 = u96f6u5143u51fdu6570.实例(new u4f20u9001u5b58u50a8());
	
	@Override
	public u9762u677fu7a7au95f4 空间() {
		// Returns no space, so code that handles this storage has to accept a null 空间.
		return null;
	}
	
	@Override
	public u9762u677fu9875u9762<u4f20u9001u5b58u50a8> 页面() {
		return u6ce8u518c.传送;
	}
	
	@Override
	public u6570u636eu5b58u50a8u5668 序列化() {
		// Both 序列化 overloads write nothing: this one returns `u6570u636eu5b58u50a8u5668.空` and the
		// buffer overload leaves the buffer untouched.
		return u6570u636eu5b58u50a8u5668.空;
	}
	
	@Override
	public void 序列化(FriendlyByteBuf 数据) {}
}
