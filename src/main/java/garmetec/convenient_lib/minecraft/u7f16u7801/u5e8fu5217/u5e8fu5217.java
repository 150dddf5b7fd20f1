/*
 * Defines how a value is read from and written to a FriendlyByteBuf. Default methods wrap the
 * receiver in derived codecs, such as a fixed-length array codec, by passing it with their
 * arguments to a wrapper constructor. Through u6d41u7f16u7801u5668 the codec is also exposed as
 * the buffer's Reader and Writer functional types.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.FriendlyByteBuf;

public interface u5e8fu5217<类型> {

	类型 读取(FriendlyByteBuf 数据);

	void 写入(类型 实例, FriendlyByteBuf 数据);

	/**
	 * Each call creates a new adapter around this codec; the adapter keeps no state of its own.
	 */
	default u6d41u7f16u7801u5668<类型> 流编码器() {
		return new u6d41u7f16u7801u5668<>(this);
	}

	default <新类型> u5e8fu5217<新类型> 分类序列(u4e00u5143u51fdu6570<? super 类型, ? extends u5e8fu5217<新类型>> 序列, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 类型) {
		return new u5206u7c7bu5e8fu5217<>(this, 序列, 类型);
	}

	default u5e8fu5217<List<类型>> 列表序列() {
		return new u5217u8868u5e8fu5217<>(this);
	}

	/**
	 * The element count 长度 is not put on the wire, so the reading and writing sides must pass the
	 * same value. 类 is needed to create a correctly typed array at runtime.
	 */
	default u5e8fu5217<类型[]> 数组序列(int 长度, Class<类型> 类) {
		return new u6570u7ec4u5e8fu5217<类型>(长度, 类, this);
	}

	default <新类型> u5e8fu5217<新类型> 转化序列(u4e00u5143u51fdu6570<? super 类型, ? extends 新类型> 读取, u4e00u5143u51fdu6570<? super 新类型, ? extends 类型> 写入) {
		return new u8f6cu5316u5e8fu5217<>(this, 读取, 写入);
	}

	/**
	 * A single object serves as both Reader and Writer. accept takes the buffer first, so it
	 * reorders the arguments into 写入's (instance, buffer) order.
	 */
	final class u6d41u7f16u7801u5668<类型> implements FriendlyByteBuf.Reader<类型>, FriendlyByteBuf.Writer<类型> {

		private final u5e8fu5217<类型> 序列;

		/**
		 * The constructor is private, so adapters are created only through 流编码器 or the optional
		 * variant built inside this class.
		 */
		private u6d41u7f16u7801u5668(u5e8fu5217<类型> 序列) {
			this.序列 = 序列;
		}

		@Override
		public void accept(FriendlyByteBuf 数据, 类型 实例) {
			序列.写入(实例, 数据);
		}

		@Override
		public 类型 apply(FriendlyByteBuf 数据) {
			return 序列.读取(数据);
		}

		@Override
		public u6d41u7f16u7801u5668<Optional<类型>> m_236879_() {
			// A presence flag goes first and the value only when present, as the buffer's own optional methods do.
			return new u6d41u7f16u7801u5668<>(new u539fu59cbu5e8fu5217<Optional<类型>>("可选序列: <" + 序列 + '>', 数据 -> 数据.m_236860_(this), (数据, 实例) -> 数据.m_236835_(实例, this)));
		}

		/**
		 * Returns the same optional codec as m_236879_, typed as a raw Writer.
		 */
		public FriendlyByteBuf.Writer m_236883_() {
			return m_236879_();
		}

		@Override
		public String toString() {
			// Shows the wrapped codec's own description inside the brackets.
			return "StreamCodec[" + 序列 + "]";
		}
	}

}
