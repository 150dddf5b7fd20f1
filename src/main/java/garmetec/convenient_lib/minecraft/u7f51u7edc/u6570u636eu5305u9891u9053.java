/*
 * Holds one network channel named by 命名空间, together with the ordered list of packet types created
 * on it. The 创建 overloads build a type, and that type's constructor appends it to 数据包表, which
 * fixes its ID. A 注册 call creates the Forge event channel with a version check. It also adds a
 * listener that reads the ID, decodes with the listed type, and runs its handler with info for the
 * receiving side.
 */
package garmetec.convenient_lib.minecraft.u7f51u7edc;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u8bedu53e5.u4e8cu5143u6307u4ee4;
import garmetec.convenient_lib.java.u8bedu53e5.u96f6u5143u51fdu6570;

import it.unimi.dsi.fastutil.objects.ReferenceArrayList;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.PacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;

import org.apache.maven.artifact.versioning.ArtifactVersion;

public final class u6570u636eu5305u9891u9053 {

	public final ResourceLocation 命名空间;

	/**
	 * An entry's index in this list is the packet ID written on the wire. The listener reads the
	 * list at receipt time, so types added after 注册 still resolve.
	 */
	public final List<u6570u636eu5305u7c7bu578b<?>> 数据包表 = new ReferenceArrayList<>();

	public u6570u636eu5305u9891u9053(ResourceLocation p命名空间) {
		命名空间 = p命名空间;
	}

	public u6570u636eu5305u9891u9053 注册(ArtifactVersion p版本) {
		String v版本 = p版本.toString();
		// The same equality predicate serves client and server, so a peer is accepted only when
		// its version string equals this one.
		u4e00u5143u6761u4ef6<String> c条件 = u4e00u5143u6761u4ef6.相等(v版本);
		return 注册(u96f6u5143u51fdu6570.实例(v版本), c条件, c条件);
	}

	public u6570u636eu5305u9891u9053 注册(String ModID) {
		// Uses the version of the loaded mod with this id.
		return 注册(ModList.get().getModContainerById(ModID).get().getModInfo().getVersion());
	}

	public u6570u636eu5305u9891u9053 注册(Supplier<String> p版本, Predicate<String> p客户端条件, Predicate<String> p服务端条件) {
		NetworkRegistry.newEventChannel(命名空间, p版本, p客户端条件, p服务端条件).addListener(p网络事件 -> {
			FriendlyByteBuf 数据 = p网络事件.getPayload();
			// An event without a payload is ignored and not marked handled.
			if (数据 != null) {
				NetworkEvent.Context v信息 = p网络事件.getSource().get();
				// Reads the ID that 构建数据包 wrote first, then lets that type decode the rest; an ID
				// outside the list makes get throw.
				u6570u636eu5305u7c7bu578b.u57fau7840u6570u636eu5305 v基础数据 = 数据包表.get(数据.m_130242_()).读取(数据);
				PacketListener v监听器 = v信息.getNetworkManager().m_129538_();
				// On a server game listener, the info's 玩家 is v服务端::m_142253_; any other listener
				// gets 客户端信息. The handler runs here directly, and 请求执行 on the info is how it can
				// queue work on its side.
				v基础数据.处理(v监听器 instanceof ServerGamePacketListenerImpl v服务端 ? v服务端::m_142253_ : u6570u636eu5305u4fe1u606f.客户端信息());
				v信息.setPacketHandled(true);
			}
		});
		return this;
	}

	/**
	 * Each 创建 registers a new type on this channel, so calling them in the same order on both
	 * sides keeps IDs aligned.
	 */
	public u6570u636eu5305u7c7bu578b.u96f6 创建(u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u96f6.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理) {
		return new u6570u636eu5305u7c7bu578b.u96f6(this, p处理);
	}

	public <A> u6570u636eu5305u7c7bu578b.u4e00<A> 创建(u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e00<A>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
			u6570u636eu7f16u7801u5668<A> pA) {
		return new u6570u636eu5305u7c7bu578b.u4e00<>(this, p处理, pA);
	}

	public <A, B> u6570u636eu5305u7c7bu578b.u4e8c<A, B> 创建(u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e8c<A, B>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
			u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB) {
		return new u6570u636eu5305u7c7bu578b.u4e8c<>(this, p处理, pA, pB);
	}

	public <A, B, C> u6570u636eu5305u7c7bu578b.u4e09<A, B, C> 创建(u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e09<A, B, C>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
			u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB, u6570u636eu7f16u7801u5668<C> pC) {
		return new u6570u636eu5305u7c7bu578b.u4e09<>(this, p处理, pA, pB, pC);
	}

	public <A, B, C, D> u6570u636eu5305u7c7bu578b.u56db<A, B, C, D> 创建(u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u56db<A, B, C, D>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
			u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB, u6570u636eu7f16u7801u5668<C> pC, u6570u636eu7f16u7801u5668<D> pD) {
		return new u6570u636eu5305u7c7bu578b.u56db<>(this, p处理, pA, pB, pC, pD);
	}

	public <A, B, C, D, E> u6570u636eu5305u7c7bu578b.u4e94<A, B, C, D, E> 创建(u4e8cu5143u6307u4ee4<u6570u636eu5305u7c7bu578b.u4e94<A, B, C, D, E>.u6570u636eu5305, u6570u636eu5305u4fe1u606f> p处理,
			u6570u636eu7f16u7801u5668<A> pA, u6570u636eu7f16u7801u5668<B> pB, u6570u636eu7f16u7801u5668<C> pC, u6570u636eu7f16u7801u5668<D> pD,
			u6570u636eu7f16u7801u5668<E> pE) {
		return new u6570u636eu5305u7c7bu578b.u4e94<>(this, p处理, pA, pB, pC, pD, pE);
	}
}
