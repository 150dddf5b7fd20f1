/*
 * Defines packet types that are registered on a u6570u636eu5305u9891u9053. Each type takes the
 * next index of the channel's 数据包表 as its ID, holds a handler, and writes and reads its packets on
 * a FriendlyByteBuf. The nested u96f6 to u4e94 carry zero to five fields, each encoded by its own
 * u6570u636eu7f16u7801u5668 in field order. Packets are inner instances of their type, so sending
 * goes through u57fau7840u6570u636eu5305. It writes the ID and then the fields, and hands the
 * buffer to the matching NetworkDirection; the receiver reads the ID back to find the type.
 */
package garmetec.convenient_lib.minecraft.u7f51u7edc;

import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6307u4ee4;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkDirection;

import org.apache.commons.lang3.tuple.Pair;

/**
 * 类型 is the packet class this type reads and writes; u57fau7840u6570u636eu5305.处理 casts to it
 * unchecked, so each subclass must name its own inner packet class.
 */
public abstract class u6570u636eu5305u7c7bu578b<类型 extends u6570u636eu5305u7c7bu578b.u57fau7840u6570u636eu5305> {

	private final u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> 处理;
	private final int ID;
	private final ResourceLocation 命名空间;

	protected u6570u636eu5305u7c7bu578b(u6570u636eu5305u9891u9053 p频道, u4e8cu5143u6307u4ee4<类型, u6570u636eu5305u4fe1u606f> p处理) {
		处理 = p处理;
		命名空间 = p频道.命名空间;
		// The ID is the list size before adding, so the first type built on a channel gets 0, the
		// next 1, and so on. Both sides must construct types in the same order, or an ID will
		// resolve to the wrong reader.
		ID = p频道.数据包表.size();
		p频道.数据包表.add(this);
	}

	public abstract 类型 读取(FriendlyByteBuf p数据);

	public abstract void 写入(FriendlyByteBuf p数据, 类型 p实例);

	/**
	 * Packet type without fields: only the ID goes on the wire, since 写入 writes nothing.
	 */
	public static class u96f6 extends u6570u636eu5305u7c7bu578b<u6570u636eu5305u7c7bu578b.u96f6.u6570u636eu5305> {

		public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {

		}

		/**
		 * One shared packet instance; 创建 and 读取 both return it, so every send and every receipt of
		 * this type uses the same object.
		 */
		private final u6570u636eu5305 实例 = new u6570u636eu5305();

		public u96f6(u6570u636eu5305u9891u9053 p频道, u4e8cu5143u6307u4ee4<u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理) {
			super(p频道, p处理);
		}

		public u6570u636eu5305 创建() {
			return 实例;
		}

		public void 创建并发送() {
			创建().发送至服务端();
		}

		public void 创建并发送(ServerPlayer p玩家) {
			创建().发送至客户端(p玩家);
		}

		public void 创建并发送执行() {
			创建().发送并执行();
		}

		@Override
		public u6570u636eu5305 读取(FriendlyByteBuf p数据) {
			return 实例;
		}

		@Override
		public void 写入(FriendlyByteBuf p数据, u6570u636eu5305 p实例) {
		}
	}

	/**
	 * Carries one field encoded by the codec field A; the packet's own field A holds the value,
	 * while the type's field A holds the codec.
	 */
	public static class u4e00<A> extends u6570u636eu5305u7c7bu578b<u6570u636eu5305u7c7bu578b.u4e00<A>.u6570u636eu5305> {

		/**
		 * Inner, non-static class, so each packet reaches its type's ID, 处理 and codecs. The
		 * private constructor leaves 创建 and 读取 as the only ways to make one.
		 */
		public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {

			public final A A;

			private u6570u636eu5305(A pA) {
				A = pA;
			}
		}

		private final u6570u636eu7f16u7801u5668<A> A;

		public u4e00(u6570u636eu5305u9891u9053 p频道, u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e00<A>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
				u6570u636eu7f16u7801u5668<A> pA) {
			super(p频道, p处理);
			A = pA;
		}

		public u6570u636eu5305u7c7bu578b.u4e00<A>.u6570u636eu5305 创建(A pA) {
			return new u6570u636eu5305(pA);
		}

		public void 创建并发送(A pA) {
			创建(pA).发送至服务端();
		}

		public void 创建并发送(ServerPlayer 玩家, A pA) {
			创建(pA).发送至客户端(玩家);
		}

		public void 创建并发送执行(A pA) {
			创建(pA).发送并执行();
		}

		@Override
		public u6570u636eu5305u7c7bu578b.u4e00<A>.u6570u636eu5305 读取(FriendlyByteBuf p数据) {
			// Decodes with the same codec that 写入 uses, so the two must stay symmetric.
			return new u6570u636eu5305(A.读取(p数据));
		}

		@Override
		public void 写入(FriendlyByteBuf p数据, u6570u636eu5305u7c7bu578b.u4e00<A>.u6570u636eu5305 p实例) {
			A.写入(p数据, p实例.A);
		}
	}

	/**
	 * Two-field variant; u4e09, u56db and u4e94 repeat the same pattern with three, four and five
	 * fields.
	 */
	public static class u4e8c<A, B> extends u6570u636eu5305u7c7bu578b<u6570u636eu5305u7c7bu578b.u4e8c<A, B>.u6570u636eu5305> {

		public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {

			public final A A;
			public final B B;

			private u6570u636eu5305(A pA, B pB) {
				A = pA;
				B = pB;
			}
		}

		private final u6570u636eu7f16u7801u5668<A> A;
		private final u6570u636eu7f16u7801u5668<B> B;

		public u4e8c(u6570u636eu5305u9891u9053 p频道, u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e8c<A, B>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
				u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB) {
			super(p频道, p处理);
			A = pA;
			B = pB;
		}

		public u6570u636eu5305u7c7bu578b.u4e8c<A, B>.u6570u636eu5305 创建(A pA, B pB) {
			return new u6570u636eu5305(pA, pB);
		}

		public void 创建并发送(A pA, B pB) {
			创建(pA, pB).发送至服务端();
		}

		public void 创建并发送(ServerPlayer 玩家, A pA, B pB) {
			创建(pA, pB).发送至客户端(玩家);
		}

		public void 创建并发送执行(A pA, B pB) {
			创建(pA, pB).发送并执行();
		}

		@Override
		public u6570u636eu5305u7c7bu578b.u4e8c<A, B>.u6570u636eu5305 读取(FriendlyByteBuf p数据) {
			// Java evaluates arguments left to right, so A is read before B, matching the order in
			// 写入. Changing either order alone swaps the fields on receipt.
			return new u6570u636eu5305(A.读取(p数据), B.读取(p数据));
		}

		@Override
		public void 写入(FriendlyByteBuf p数据, u6570u636eu5305u7c7bu578b.u4e8c<A, B>.u6570u636eu5305 p实例) {
			A.写入(p数据, p实例.A);
			B.写入(p数据, p实例.B);
		}
	}

	public static class u4e09<A, B, C> extends u6570u636eu5305u7c7bu578b<u6570u636eu5305u7c7bu578b.u4e09<A, B, C>.u6570u636eu5305> {

		public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {

			public final A A;
			public final B B;
			public final C C;

			private u6570u636eu5305(A pA, B pB, C pC) {
				A = pA;
				B = pB;
				C = pC;
			}
		}

		private final u6570u636eu7f16u7801u5668<A> A;
		private final u6570u636eu7f16u7801u5668<B> B;
		private final u6570u636eu7f16u7801u5668<C> C;

		public u4e09(u6570u636eu5305u9891u9053 p频道, u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e09<A, B, C>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
				u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB, u6570u636eu7f16u7801u5668<C> pC) {
			super(p频道, p处理);
			A = pA;
			B = pB;
			C = pC;
		}

		public u6570u636eu5305u7c7bu578b.u4e09<A, B, C>.u6570u636eu5305 创建(A pA, B pB, C pC) {
			return new u6570u636eu5305(pA, pB, pC);
		}

		public void 创建并发送(A pA, B pB, C pC) {
			创建(pA, pB, pC).发送至服务端();
		}

		public void 创建并发送(ServerPlayer 玩家, A pA, B pB, C pC) {
			创建(pA, pB, pC).发送至客户端(玩家);
		}

		public void 创建并发送执行(A pA, B pB, C pC) {
			创建(pA, pB, pC).发送并执行();
		}

		@Override
		public u6570u636eu5305u7c7bu578b.u4e09<A, B, C>.u6570u636eu5305 读取(FriendlyByteBuf p数据) {
			// Reads A, B, C in the same left-to-right order that 写入 writes them.
			return new u6570u636eu5305(A.读取(p数据), B.读取(p数据), C.读取(p数据));
		}

		@Override
		public void 写入(FriendlyByteBuf p数据, u6570u636eu5305u7c7bu578b.u4e09<A, B, C>.u6570u636eu5305 p实例) {
			A.写入(p数据, p实例.A);
			B.写入(p数据, p实例.B);
			C.写入(p数据, p实例.C);
		}
	}

	public static class u56db<A, B, C, D> extends u6570u636eu5305u7c7bu578b<u6570u636eu5305u7c7bu578b.u56db<A, B, C, D>.u6570u636eu5305> {

		public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {

			public final A A;
			public final B B;
			public final C C;
			public final D D;

			private u6570u636eu5305(A pA, B pB, C pC, D pD) {
				A = pA;
				B = pB;
				C = pC;
				D = pD;
			}
		}

		private final u6570u636eu7f16u7801u5668<A> A;
		private final u6570u636eu7f16u7801u5668<B> B;
		private final u6570u636eu7f16u7801u5668<C> C;
		private final u6570u636eu7f16u7801u5668<D> D;

		public u56db(u6570u636eu5305u9891u9053 p频道, u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u56db<A, B, C, D>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
				u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB, u6570u636eu7f16u7801u5668<C> pC, u6570u636eu7f16u7801u5668<D> pD) {
			super(p频道, p处理);
			A = pA;
			B = pB;
			C = pC;
			D = pD;
		}

		public u6570u636eu5305u7c7bu578b.u56db<A, B, C, D>.u6570u636eu5305 创建(A pA, B pB, C pC, D pD) {
			return new u6570u636eu5305(pA, pB, pC, pD);
		}

		public void 创建并发送(A pA, B pB, C pC, D pD) {
			创建(pA, pB, pC, pD).发送至服务端();
		}

		public void 创建并发送(ServerPlayer 玩家, A pA, B pB, C pC, D pD) {
			创建(pA, pB, pC, pD).发送至客户端(玩家);
		}

		public void 创建并发送执行(A pA, B pB, C pC, D pD) {
			创建(pA, pB, pC, pD).发送并执行();
		}

		@Override
		public u6570u636eu5305u7c7bu578b.u56db<A, B, C, D>.u6570u636eu5305 读取(FriendlyByteBuf p数据) {
			// Decode order A, B, C, D must match the write order below.
			return new u6570u636eu5305(A.读取(p数据), B.读取(p数据), C.读取(p数据), D.读取(p数据));
		}

		@Override
		public void 写入(FriendlyByteBuf p数据, u6570u636eu5305u7c7bu578b.u56db<A, B, C, D>.u6570u636eu5305 p实例) {
			A.写入(p数据, p实例.A);
			B.写入(p数据, p实例.B);
			C.写入(p数据, p实例.C);
			D.写入(p数据, p实例.D);
		}
	}

	public static class u4e94<A, B, C, D, E> extends u6570u636eu5305u7c7bu578b<u6570u636eu5305u7c7bu578b.u4e94<A, B, C, D, E>.u6570u636eu5305> {

		public class u6570u636eu5305 extends u57fau7840u6570u636eu5305 {

			public final A A;
			public final B B;
			public final C C;
			public final D D;
			public final E E;

			private u6570u636eu5305(A pA, B pB, C pC, D pD, E pE) {
				A = pA;
				B = pB;
				C = pC;
				D = pD;
				E = pE;
			}
		}

		private final u6570u636eu7f16u7801u5668<A> A;
		private final u6570u636eu7f16u7801u5668<B> B;
		private final u6570u636eu7f16u7801u5668<C> C;
		private final u6570u636eu7f16u7801u5668<D> D;
		private final u6570u636eu7f16u7801u5668<E> E;

		public u4e94(u6570u636eu5305u9891u9053 p频道, u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e94<A, B, C, D, E>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
				u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB, u6570u636eu7f16u7801u5668<C> pC, u6570u636eu7f16u7801u5668<D> pD,
				u6570u636eu7f16u7801u5668<E> pE) {
			super(p频道, p处理);
			A = pA;
			B = pB;
			C = pC;
			D = pD;
			E = pE;
		}

		public u6570u636eu5305u7c7bu578b.u4e94<A, B, C, D, E>.u6570u636eu5305 创建(A pA, B pB, C pC, D pD, E pE) {
			return new u6570u636eu5305(pA, pB, pC, pD, pE);
		}

		public void 创建并发送(A pA, B pB, C pC, D pD, E pE) {
			创建(pA, pB, pC, pD, pE).发送至服务端();
		}

		public void 创建并发送(ServerPlayer 玩家, A pA, B pB, C pC, D pD, E pE) {
			创建(pA, pB, pC, pD, pE).发送至客户端(玩家);
		}

		public void 创建并发送执行(A pA, B pB, C pC, D pD, E pE) {
			创建(pA, pB, pC, pD, pE).发送并执行();
		}

		@Override
		public u6570u636eu5305u7c7bu578b.u4e94<A, B, C, D, E>.u6570u636eu5305 读取(FriendlyByteBuf p数据) {
			// Decode order A to E must match the write order below.
			return new u6570u636eu5305(A.读取(p数据), B.读取(p数据), C.读取(p数据), D.读取(p数据), E.读取(p数据));
		}

		@Override
		public void 写入(FriendlyByteBuf p数据, u6570u636eu5305u7c7bu578b.u4e94<A, B, C, D, E>.u6570u636eu5305 p实例) {
			A.写入(p数据, p实例.A);
			B.写入(p数据, p实例.B);
			C.写入(p数据, p实例.C);
			D.写入(p数据, p实例.D);
			E.写入(p数据, p实例.E);
		}
	}

	/**
	 * Base for every packet; as an inner class of the type, it calls the type's 写入 and reads its
	 * ID, 处理 and 命名空间.
	 */
	public abstract class u57fau7840u6570u636eu5305 implements u53efu53d1u9001 {

		public int ID() {
			return ID;
		}

		public void 处理(u6570u636eu5305u4fe1u606f p信息) {
			// The cast holds because each packet is an instance of the inner class its type names
			// as 类型. The handler gets this packet and the info for the side handling it.
			处理.执行((类型) this, p信息);
		}

		private Packet<?> 构建数据包(NetworkDirection p方向) {
			// The ID goes first, so the listener in u6570u636eu5305u9891u9053 can read it back and
			// pick the type from 数据包表 before the fields are read.
			FriendlyByteBuf 数据 = new FriendlyByteBuf(Unpooled.buffer()).m_130130_(ID);
			写入(数据, (类型) this);
			// Buffer and ID are paired for buildPacket, addressed to the channel's 命名空间.
			return p方向.buildPacket(Pair.of(数据, ID), 命名空间).getThis();
		}

		@Override
		public void 发送并执行() {
			发送至服务端();
			处理(u6570u636eu5305u4fe1u606f.客户端信息());
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void 发送至服务端() {
			// Sends through the connection reached from Minecraft.m_91087_(); this method is
			// present only on the client dist.
			Minecraft.m_91087_().m_91403_().m_104910_().m_129512_(构建数据包(NetworkDirection.PLAY_TO_SERVER));
		}

		@Override
		public void 发送至客户端(ServerPlayer p玩家) {
			// Sends on the given player's f_8906_ connection.
			p玩家.f_8906_.m_9829_(构建数据包(NetworkDirection.PLAY_TO_CLIENT));
		}
	}

}
