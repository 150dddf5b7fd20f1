/*
 * Encodes an array of fixed length by running the element codec exactly 长度 times in index order.
 * The length itself is never written, so the reader and the writer must be configured alike.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217;

import java.lang.reflect.Array;

import net.minecraft.network.FriendlyByteBuf;

public class u6570u7ec4u5e8fu5217<类型> implements u5e8fu5217<类型[]> {

	private final int 长度;
	private final Class<类型> 类;
	private final u5e8fu5217<类型> 序列;

	public u6570u7ec4u5e8fu5217(int 长度, Class<类型> 类, u5e8fu5217<类型> 序列) {
		this.长度 = 长度;
		this.类 = 类;
		this.序列 = 序列;
	}

	@SuppressWarnings("unchecked")
	@Override
	public 类型[] 读取(FriendlyByteBuf 数据) {
		// Array.newInstance creates an array of the runtime element type, which a generic new 类型[]
		// cannot do. A negative 长度 throws NegativeArraySizeException.
		类型[] 实例 = (类型[]) Array.newInstance(类, 长度);
		for (int 索引 = 0; 索引 < 长度; 索引++) {
			实例[索引] = 序列.读取(数据);
		}
		return 实例;
	}

	@Override
	public void 写入(类型[] 实例, FriendlyByteBuf 数据) {
		// Exactly 长度 elements are written. With 长度 3, a five-element array writes only indices
		// 0–2, and a two-element array throws ArrayIndexOutOfBoundsException at index 2.
		for (int 索引 = 0; 索引 < 长度; 索引++) {
			序列.写入(实例[索引], 数据);
		}
	}

	@Override
	public String toString() {
		return "数组序列: [<" + 序列 + ">]";
	}
}
