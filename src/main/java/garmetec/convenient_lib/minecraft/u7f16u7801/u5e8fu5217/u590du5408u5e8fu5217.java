/*
 * Builds a codec for one type out of up to six part codecs, each paired with a getter that pulls
 * its part out of an instance. 构建器 starts a fresh u6784u5efau5668 with the first pair. Each 连接
 * appends another pair to that same builder and returns it typed as the next stage interface, from
 * u4e00 through u516d. 构建 on the current stage takes a combining function of matching arity and
 * copies the stored pairs into one of the fixed-arity composites, u4e00u5143u5e8fu5217 through
 * u516du5143u5e8fu5217. A composite writes every part in registration order and reads them back in
 * that same order before combining them.
 */
package garmetec.convenient_lib.minecraft.u7f16u7801.u5e8fu5217;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e09u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e94u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u516du5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u56dbu5143u51fdu6570;

import net.minecraft.network.FriendlyByteBuf;

public class u590du5408u5e8fu5217 {

	/**
	 * Registers the first part straight away, so every composite built from here has at least one
	 * part. The value returned is the builder itself, seen through u4e00.
	 */
	public static <类型, A> u4e00<类型, A> 构建器(u5e8fu5217<A> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends A> 获取) {
		return new u6784u5efau5668<类型>().连接(序列, 获取);
	}

	/**
	 * Each stage carries the part types registered so far as type parameters, so the compiler
	 * checks both the arity of 构建's combining function and the type that the next 连接 adds.
	 */
	public interface u4e00<类型, A> {

		/**
		 * The combining function receives the decoded parts in the order they were registered.
		 */
		u5e8fu5217<类型> 构建(u4e00u5143u51fdu6570<? super A, ? extends 类型> 构建);

		<B> u4e8c<类型, A, B> 连接(u5e8fu5217<B> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends B> 获取);
	}

	public interface u4e8c<类型, A, B> {

		u5e8fu5217<类型> 构建(u4e8cu5143u51fdu6570<? super A, ? super B, ? extends 类型> 构建);

		<C> u4e09<类型, A, B, C> 连接(u5e8fu5217<C> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends C> 获取);
	}

	public interface u4e09<类型, A, B, C> {

		u5e8fu5217<类型> 构建(u4e09u5143u51fdu6570<? super A, ? super B, ? super C, ? extends 类型> 构建);

		<D> u56db<类型, A, B, C, D> 连接(u5e8fu5217<D> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends D> 获取);
	}

	public interface u56db<类型, A, B, C, D> {

		u5e8fu5217<类型> 构建(u56dbu5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? extends 类型> 构建);

		<E> u4e94<类型, A, B, C, D, E> 连接(u5e8fu5217<E> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends E> 获取);
	}

	public interface u4e94<类型, A, B, C, D, E> {

		u5e8fu5217<类型> 构建(u4e94u5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? extends 类型> 构建);

		<F> u516d<类型, A, B, C, D, E, F> 连接(u5e8fu5217<F> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends F> 获取);
	}

	/**
	 * The last stage has no 连接, which caps a typed chain at six parts and matches 数量 in the
	 * builder.
	 */
	public interface u516d<类型, A, B, C, D, E, F> {

		u5e8fu5217<类型> 构建(u516du5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends 类型> 构建);
	}

	/**
	 * This one mutable object implements every stage with Object type arguments, so each 连接 can
	 * return this and the caller sees it under the next stage type. Because every stage shares
	 * this builder, a chain has to be followed linearly. Calling 连接 again on an earlier stage
	 * value appends at the current 长度, not at that stage's position.
	 */
	private static class u6784u5efau5668<类型> implements u4e00<类型, Object>, u4e8c<类型, Object, Object>, u4e09<类型, Object, Object, Object>, u56db<类型, Object, Object, Object, Object>, u4e94<类型, Object, Object, Object, Object, Object>, u516d<类型, Object, Object, Object, Object, Object, Object> {

		/**
		 * The arrays never need to grow, because typed calls can reach at most six 连接 calls before
		 * arriving at u516d.
		 */
		private static final int 数量 = 6;
		@SuppressWarnings("unchecked")
		private final u5e8fu5217<Object>[] 序列表 = new u5e8fu5217[数量];
		@SuppressWarnings("unchecked")
		private final u4e00u5143u51fdu6570<? super 类型, Object>[] 获取表 = new u4e00u5143u51fdu6570[数量];
		/**
		 * Holds the count of registered pairs, which is also the next free slot. 序列表 and 获取表
		 * advance together and stay index-aligned.
		 */
		private int 长度;

		/**
		 * Each 构建 overload reads only the first n slots, where n is its arity, and a typed chain
		 * reaches the n-argument overload only after n registrations. The slot references are
		 * copied into the composite's final fields, so later use of the builder leaves an already
		 * built codec unchanged.
		 */
		@Override
		public u4e00u5143u5e8fu5217<类型, Object> 构建(u4e00u5143u51fdu6570<? super Object, ? extends 类型> 构建) {
			return new u4e00u5143u5e8fu5217<类型, Object>(序列表[0], 获取表[0], 构建);
		}

		@Override
		public u4e8cu5143u5e8fu5217<类型, Object, Object> 构建(u4e8cu5143u51fdu6570<? super Object, ? super Object, ? extends 类型> 构建) {
			return new u4e8cu5143u5e8fu5217<类型, Object, Object>(序列表[0], 获取表[0], 序列表[1], 获取表[1], 构建);
		}

		@Override
		public u4e09u5143u5e8fu5217<类型, Object, Object, Object> 构建(u4e09u5143u51fdu6570<? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
			return new u4e09u5143u5e8fu5217<类型, Object, Object, Object>(序列表[0], 获取表[0], 序列表[1], 获取表[1], 序列表[2], 获取表[2], 构建);
		}

		@Override
		public u56dbu5143u5e8fu5217<类型, Object, Object, Object, Object> 构建(u56dbu5143u51fdu6570<? super Object, ? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
			return new u56dbu5143u5e8fu5217<类型, Object, Object, Object, Object>(序列表[0], 获取表[0], 序列表[1], 获取表[1], 序列表[2], 获取表[2], 序列表[3], 获取表[3], 构建);
		}

		@Override
		public u4e94u5143u5e8fu5217<类型, Object, Object, Object, Object, Object> 构建(u4e94u5143u51fdu6570<? super Object, ? super Object, ? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
			return new u4e94u5143u5e8fu5217<类型, Object, Object, Object, Object, Object>(序列表[0], 获取表[0], 序列表[1], 获取表[1], 序列表[2], 获取表[2], 序列表[3], 获取表[3], 序列表[4], 获取表[4], 构建);
		}

		@Override
		public u516du5143u5e8fu5217<类型, Object, Object, Object, Object, Object, Object> 构建(u516du5143u51fdu6570<? super Object, ? super Object, ? super Object, ? super Object, ? super Object, ? super Object, ? extends 类型> 构建) {
			return new u516du5143u5e8fu5217<类型, Object, Object, Object, Object, Object, Object>(序列表[0], 获取表[0], 序列表[1], 获取表[1], 序列表[2], 获取表[2], 序列表[3], 获取表[3], 序列表[4], 获取表[4], 序列表[5], 获取表[5], 构建);
		}

		/**
		 * The unchecked casts store every part as Object. Type agreement between each 序列 and its
		 * getter is enforced only by the generic stage signatures.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <X> u6784u5efau5668 连接(u5e8fu5217<X> 序列, u4e00u5143u51fdu6570<? super 类型, ? extends X> 获取) {
			序列表[长度] = (u5e8fu5217<Object>) 序列;
			获取表[长度] = (u4e00u5143u51fdu6570<? super 类型, Object>) 获取;
			// Both stores happen before the increment, which keeps the arrays aligned. For
			// example, the first call fills slot 0 of each array and leaves 长度 at 1.
			长度++;
			return this;
		}
	}

	/**
	 * On write, A获取 extracts the single part and A序列 encodes it. On read, the decoded part goes to
	 * 构建 to produce the instance.
	 */
	private static class u4e00u5143u5e8fu5217<类型, A> implements u5e8fu5217<类型> {

		private final u5e8fu5217<A> A序列;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
		private final u4e00u5143u51fdu6570<? super A, ? extends 类型> 构建;

		public u4e00u5143u5e8fu5217(u5e8fu5217<A> A序列, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取, u4e00u5143u51fdu6570<? super A, ? extends 类型> 构建) {
			this.A序列 = A序列;
			this.A获取 = A获取;
			this.构建 = 构建;
		}

		@Override
		public 类型 读取(FriendlyByteBuf 数据) {
			return 构建.调用(A序列.读取(数据));
		}

		@Override
		public void 写入(类型 实例, FriendlyByteBuf 数据) {
			A序列.写入(A获取.调用(实例), 数据);
		}

		@Override
		public String toString() {
			return "复合序列: (<" + A序列 + ">)";
		}
	}

	/**
	 * Parts go to the buffer in A, B order and are read back in that same order.
	 */
	private static class u4e8cu5143u5e8fu5217<类型, A, B> implements u5e8fu5217<类型> {

		private final u5e8fu5217<A> A序列;
		private final u5e8fu5217<B> B序列;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
		private final u4e8cu5143u51fdu6570<? super A, ? super B, ? extends 类型> 构建;

		public u4e8cu5143u5e8fu5217(u5e8fu5217<A> A序列, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取, u5e8fu5217<B> B序列, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取, u4e8cu5143u51fdu6570<? super A, ? super B, ? extends 类型> 构建) {
			this.A序列 = A序列;
			this.A获取 = A获取;
			this.B序列 = B序列;
			this.B获取 = B获取;
			this.构建 = 构建;
		}

		@Override
		public 类型 读取(FriendlyByteBuf 数据) {
			// Java evaluates arguments left to right, so A序列 consumes its bytes before B序列 starts,
			// mirroring 写入. For example, if A wrote 4 bytes and B wrote 2, reading gives bytes 0–3
			// to A and bytes 4–5 to B.
			return 构建.调用(A序列.读取(数据), B序列.读取(数据));
		}

		@Override
		public void 写入(类型 实例, FriendlyByteBuf 数据) {
			// Each getter is applied to the instance on its own, once per part, just before that
			// part is encoded.
			A序列.写入(A获取.调用(实例), 数据);
			B序列.写入(B获取.调用(实例), 数据);
		}

		@Override
		public String toString() {
			return "复合序列: (<" + A序列 + ">, <" + B序列 + ">)";
		}
	}

	/**
	 * Same scheme as the two-part composite, with a third part C appended last both when writing
	 * and when reading.
	 */
	private static class u4e09u5143u5e8fu5217<类型, A, B, C> implements u5e8fu5217<类型> {

		private final u5e8fu5217<A> A序列;
		private final u5e8fu5217<B> B序列;
		private final u5e8fu5217<C> C序列;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
		private final u4e09u5143u51fdu6570<? super A, ? super B, ? super C, ? extends 类型> 构建;

		public u4e09u5143u5e8fu5217(u5e8fu5217<A> A序列, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取, u5e8fu5217<B> B序列, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取, u5e8fu5217<C> C序列, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取, u4e09u5143u51fdu6570<? super A, ? super B, ? super C, ? extends 类型> 构建) {
			this.A序列 = A序列;
			this.A获取 = A获取;
			this.B序列 = B序列;
			this.B获取 = B获取;
			this.C序列 = C序列;
			this.C获取 = C获取;
			this.构建 = 构建;
		}

		@Override
		public 类型 读取(FriendlyByteBuf 数据) {
			// The left-to-right argument order keeps the read sequence A, B, C identical to the
			// write sequence.
			return 构建.调用(A序列.读取(数据), B序列.读取(数据), C序列.读取(数据));
		}

		@Override
		public void 写入(类型 实例, FriendlyByteBuf 数据) {
			// If a getter or part codec throws partway through, the parts written before it are
			// already in the buffer.
			A序列.写入(A获取.调用(实例), 数据);
			B序列.写入(B获取.调用(实例), 数据);
			C序列.写入(C获取.调用(实例), 数据);
		}

		@Override
		public String toString() {
			return "复合序列: (<" + A序列 + ">, <" + B序列 + ">, <" + C序列 + ">)";
		}
	}

	/**
	 * Four-part version of the same scheme, with the order A, B, C, D on both sides.
	 */
	private static class u56dbu5143u5e8fu5217<类型, A, B, C, D> implements u5e8fu5217<类型> {

		private final u5e8fu5217<A> A序列;
		private final u5e8fu5217<B> B序列;
		private final u5e8fu5217<C> C序列;
		private final u5e8fu5217<D> D序列;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取;
		private final u56dbu5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? extends 类型> 构建;

		public u56dbu5143u5e8fu5217(u5e8fu5217<A> A序列, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取, u5e8fu5217<B> B序列, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取, u5e8fu5217<C> C序列, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取, u5e8fu5217<D> D序列, u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取, u56dbu5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? extends 类型> 构建) {
			this.A序列 = A序列;
			this.A获取 = A获取;
			this.B序列 = B序列;
			this.B获取 = B获取;
			this.C序列 = C序列;
			this.C获取 = C获取;
			this.D序列 = D序列;
			this.D获取 = D获取;
			this.构建 = 构建;
		}

		@Override
		public 类型 读取(FriendlyByteBuf 数据) {
			return 构建.调用(A序列.读取(数据), B序列.读取(数据), C序列.读取(数据), D序列.读取(数据));
		}

		@Override
		public void 写入(类型 实例, FriendlyByteBuf 数据) {
			A序列.写入(A获取.调用(实例), 数据);
			B序列.写入(B获取.调用(实例), 数据);
			C序列.写入(C获取.调用(实例), 数据);
			D序列.写入(D获取.调用(实例), 数据);
		}

		@Override
		public String toString() {
			return "复合序列: (<" + A序列 + ">, <" + B序列 + ">, <" + C序列 + ">, <" + D序列 + ">)";
		}
	}

	/**
	 * Five-part version of the same scheme, with E encoded last and decoded last.
	 */
	private static class u4e94u5143u5e8fu5217<类型, A, B, C, D, E> implements u5e8fu5217<类型> {

		private final u5e8fu5217<A> A序列;
		private final u5e8fu5217<B> B序列;
		private final u5e8fu5217<C> C序列;
		private final u5e8fu5217<D> D序列;
		private final u5e8fu5217<E> E序列;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取;
		private final u4e94u5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? extends 类型> 构建;

		public u4e94u5143u5e8fu5217(u5e8fu5217<A> A序列, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取, u5e8fu5217<B> B序列, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取, u5e8fu5217<C> C序列, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取, u5e8fu5217<D> D序列, u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取, u5e8fu5217<E> E序列, u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取, u4e94u5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? extends 类型> 构建) {
			this.A序列 = A序列;
			this.A获取 = A获取;
			this.B序列 = B序列;
			this.B获取 = B获取;
			this.C序列 = C序列;
			this.C获取 = C获取;
			this.D序列 = D序列;
			this.D获取 = D获取;
			this.E序列 = E序列;
			this.E获取 = E获取;
			this.构建 = 构建;
		}

		@Override
		public 类型 读取(FriendlyByteBuf 数据) {
			// Reading and writing must list the parts in the same order. Reordering either side
			// alone would shift every later part onto the wrong bytes.
			return 构建.调用(A序列.读取(数据), B序列.读取(数据), C序列.读取(数据), D序列.读取(数据), E序列.读取(数据));
		}

		@Override
		public void 写入(类型 实例, FriendlyByteBuf 数据) {
			A序列.写入(A获取.调用(实例), 数据);
			B序列.写入(B获取.调用(实例), 数据);
			C序列.写入(C获取.调用(实例), 数据);
			D序列.写入(D获取.调用(实例), 数据);
			E序列.写入(E获取.调用(实例), 数据);
		}

		@Override
		public String toString() {
			return "复合序列: (<" + A序列 + ">, <" + B序列 + ">, <" + C序列 + ">, <" + D序列 + ">, <" + E序列 + ">)";
		}
	}

	/**
	 * Six-part version, the largest arity the builder can produce.
	 */
	private static class u516du5143u5e8fu5217<类型, A, B, C, D, E, F> implements u5e8fu5217<类型> {

		private final u5e8fu5217<A> A序列;
		private final u5e8fu5217<B> B序列;
		private final u5e8fu5217<C> C序列;
		private final u5e8fu5217<D> D序列;
		private final u5e8fu5217<E> E序列;
		private final u5e8fu5217<F> F序列;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取;
		private final u4e00u5143u51fdu6570<? super 类型, ? extends F> F获取;
		private final u516du5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends 类型> 构建;

		public u516du5143u5e8fu5217(u5e8fu5217<A> A序列, u4e00u5143u51fdu6570<? super 类型, ? extends A> A获取, u5e8fu5217<B> B序列, u4e00u5143u51fdu6570<? super 类型, ? extends B> B获取, u5e8fu5217<C> C序列, u4e00u5143u51fdu6570<? super 类型, ? extends C> C获取, u5e8fu5217<D> D序列, u4e00u5143u51fdu6570<? super 类型, ? extends D> D获取, u5e8fu5217<E> E序列, u4e00u5143u51fdu6570<? super 类型, ? extends E> E获取, u5e8fu5217<F> F序列, u4e00u5143u51fdu6570<? super 类型, ? extends F> F获取, u516du5143u51fdu6570<? super A, ? super B, ? super C, ? super D, ? super E, ? super F, ? extends 类型> 构建) {
			this.A序列 = A序列;
			this.A获取 = A获取;
			this.B序列 = B序列;
			this.B获取 = B获取;
			this.C序列 = C序列;
			this.C获取 = C获取;
			this.D序列 = D序列;
			this.D获取 = D获取;
			this.E序列 = E序列;
			this.E获取 = E获取;
			this.F序列 = F序列;
			this.F获取 = F获取;
			this.构建 = 构建;
		}

		@Override
		public 类型 读取(FriendlyByteBuf 数据) {
			return 构建.调用(A序列.读取(数据), B序列.读取(数据), C序列.读取(数据), D序列.读取(数据), E序列.读取(数据), F序列.读取(数据));
		}

		@Override
		public void 写入(类型 实例, FriendlyByteBuf 数据) {
			A序列.写入(A获取.调用(实例), 数据);
			B序列.写入(B获取.调用(实例), 数据);
			C序列.写入(C获取.调用(实例), 数据);
			D序列.写入(D获取.调用(实例), 数据);
			E序列.写入(E获取.调用(实例), 数据);
			F序列.写入(F获取.调用(实例), 数据);
		}

		@Override
		public String toString() {
			// The component codecs are listed in registration order, which is also their order on
			// the wire.
			return "复合序列: (<" + A序列 + ">, <" + B序列 + ">, <" + C序列 + ">, <" + D序列 + ">, <" + E序列 + ">, <" + F序列 + ">)";
		}
	}

}
