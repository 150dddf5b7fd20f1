/*
 * Holds one panel's settings as arrays of booleans, doubles, ints, strings and custom values, one
 * array per value registry, with each registry entry's ID() as its index. The CompoundTag
 * constructor loads these values by entry name and 序列化 saves them the same way. 编码器 and the
 * FriendlyByteBuf constructor carry the same values over the network in a fixed order and mark the
 * decoded instance as client-side. Page presence and selection queries are forwarded to other
 * config entries, which are looked up with this instance.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u7a7au6570u636e;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u5de5u5177.u9009u53d6u5de5u5177;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u914du7f6e.u53efu9009u53d6;
import garmetec.convenient_storage.api.u914du7f6e.u5b57u7b26u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u5c0fu6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u9ed8u8ba4u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u9762u677fu5b58u50a8;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u9875u9762u914du7f6e;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;

public final class u9762u677fu914du7f6e implements u5e38u91cf, u6ce8u518c, garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e{
    /**
     * The write order here (booleans, doubles, ints, strings, custom values) must stay in step
     * with the reads in the FriendlyByteBuf constructor, or every later value would be read into
     * the wrong type. 空间名称 and 空间 are not written.
     */
    public static final u6570u636eu7f16u7801u5668<u9762u677fu914du7f6e> 编码器 = new u6570u636eu7f16u7801u5668<>((数据包, 配置)->{
        u6570u636eu5305u6ce8u518c.写入逻辑表(数据包, 配置.逻辑);
        for(double 值: 配置.小数)数据包.writeDouble(值);
        for(int 值: 配置.整数)数据包.m_130130_(值);
        for(String 值: 配置.字符)数据包.m_130070_(值);
        for(u53efu5e8fu5217u5316 数据: 配置.自定义)数据.序列化(数据包);
    }, u9762u677fu914du7f6e::new);
    /**
     * Array lengths are taken from the registries when each object is built, so every entry must
     * be registered before the first config is created; an entry registered later would have no
     * slot in existing arrays.
     */
    private final boolean[] 逻辑 = new boolean[u903bu8f91u914du7f6e.注册表.长度()];
    private final double[] 小数 = new double[u5c0fu6570u914du7f6e.注册表.长度()];
    private final int[] 整数 = new int[u6574u6570u914du7f6e.注册表.长度()];
    private final String[] 字符 = new String[u5b57u7b26u914du7f6e.注册表.长度()];
    private final u53efu5e8fu5217u5316[] 自定义 = new u53efu5e8fu5217u5316[u9ed8u8ba4u914du7f6e.注册表.长度()];
    /**
     * True only for instances decoded from a packet; the CompoundTag constructor sets it false.
     */
    private final boolean 客户端;
    public String 空间名称;
    public u9762u677fu7a7au95f4 空间;

    /**
     * Each registered value is read by its name, and a missing tag or a tag of the wrong type
     * falls back to the entry's 默认值. For booleans any nonzero number counts as true: a stored 0
     * gives false, 2 gives true, and an absent name gives the default. Custom entries get the raw
     * looked-up tag through 标签构建器 and must handle absence themselves.
     */
    public u9762u677fu914du7f6e(CompoundTag 数据){
        客户端 = false;
        this.空间名称 = 数据.m_128461_("container");
        for(u903bu8f91u914du7f6e 配置: u903bu8f91u914du7f6e.注册表)配置.设置(this, 数据.m_128423_(配置.名称()) instanceof NumericTag 标签 ? 标签.m_7063_() != 0 : 配置.默认值.get());
        for(u5c0fu6570u914du7f6e 配置: u5c0fu6570u914du7f6e.注册表)配置.设置(this, 数据.m_128423_(配置.名称()) instanceof NumericTag 标签 ? 标签.m_7061_() : 配置.默认值.get());
        for(u6574u6570u914du7f6e 配置: u6574u6570u914du7f6e.注册表)配置.设置(this, 数据.m_128423_(配置.名称()) instanceof NumericTag 标签 ? 标签.m_7047_() : 配置.默认值.get());
        for(u5b57u7b26u914du7f6e 配置: u5b57u7b26u914du7f6e.注册表)配置.设置(this, 数据.m_128423_(配置.名称()) instanceof StringTag 标签 ? 标签.m_7916_() : 配置.默认值.get());
        for(u9ed8u8ba4u914du7f6e<?> 配置: u9ed8u8ba4u914du7f6e.注册表)自定义[配置.ID()] = 配置.标签构建器.apply(数据.m_128423_(配置.名称()));
        // Configs naming the same container share one u9762u677fu7a7au95f4 from 空间表; the first
        // config to use a name creates it from u7a7au6570u636e.实例.
        空间 = (u9762u677fu7a7au95f4)空间表.computeIfAbsent(空间名称, 名称->new u9762u677fu7a7au95f4(u7a7au6570u636e.实例));
    }
    /**
     * Reads in exactly the order 编码器 writes. 空间名称 and 空间 are never assigned here, so they stay
     * null in client-side instances.
     */
    private u9762u677fu914du7f6e(FriendlyByteBuf 数据){
        客户端 = true;
        u6570u636eu5305u6ce8u518c.读取逻辑表(数据, 逻辑);
        for(u5c0fu6570u914du7f6e 配置: u5c0fu6570u914du7f6e.注册表)配置.设置(this, 数据.readDouble());
        for(u6574u6570u914du7f6e 配置: u6574u6570u914du7f6e.注册表)配置.设置(this, 数据.m_130242_());
        for(u5b57u7b26u914du7f6e 配置: u5b57u7b26u914du7f6e.注册表)配置.设置(this, 数据.m_130277_());
        for(u9ed8u8ba4u914du7f6e<?> 配置: u9ed8u8ba4u914du7f6e.注册表)自定义[配置.ID()] = 配置.数据构建器.apply(数据);
    }

    /**
     * Mirrors the CompoundTag constructor: each value is stored under its entry's name, and the
     * container name goes under "container".
     */
    public CompoundTag 序列化(){
        CompoundTag 数据 = new CompoundTag();
        数据.m_128359_("container", 空间名称);
        for(u903bu8f91u914du7f6e 配置: u903bu8f91u914du7f6e.注册表)数据.m_128379_(配置.名称(), 逻辑[配置.ID()]);
        for(u5c0fu6570u914du7f6e 配置: u5c0fu6570u914du7f6e.注册表)数据.m_128347_(配置.名称(), 小数[配置.ID()]);
        for(u6574u6570u914du7f6e 配置: u6574u6570u914du7f6e.注册表)数据.m_128405_(配置.名称(), 整数[配置.ID()]);
        for(u5b57u7b26u914du7f6e 配置: u5b57u7b26u914du7f6e.注册表)数据.m_128359_(配置.名称(), 字符[配置.ID()]);
        for(u9ed8u8ba4u914du7f6e<? extends u53efu5e8fu5217u5316> 配置: u9ed8u8ba4u914du7f6e.注册表){
            u6570u636eu5b58u50a8u5668 输出 = 自定义[配置.ID()].序列化();
            // Custom values whose output is not 有效() are left out, so on reload their 标签构建器 is
            // handed whatever the lookup returns for the absent name.
            if(输出.有效())数据.m_128365_(配置.名称(), 输出.数据());
        }
        return 数据;
    }

    @Override
    public boolean 客户端(){
        return 客户端;
    }
    @Override
    public u9762u677fu7a7au95f4 空间(){
        return 空间;
    }
    @Override
    public String 空间名称(){
        return 空间名称;
    }
    @Override
    public boolean[] 逻辑(){
        return 逻辑;
    }
    @Override
    public double[] 小数(){
        return 小数;
    }
    @Override
    public int[] 整数(){
        return 整数;
    }
    @Override
    public String[] 字符(){
        return 字符;
    }
    @SuppressWarnings("unchecked")@Override
    public <类型 extends u53efu5e8fu5217u5316> 类型 自定义(int 索引){
        return (类型)自定义[索引];
    }
    /**
     * A page counts as present if the config entry lists it, or, while 限制面板 is off, whenever the
     * entry's no-argument 存在() holds.
     */
    private static boolean 存在(u9875u9762u914du7f6e 配置, u9762u677fu9875u9762<?> 页面){
        return 配置.存在(页面) || (!限制面板.逻辑值() && 配置.存在());
    }
    @Override
    public <类型 extends u9762u677fu5b58u50a8> boolean 存在存储(u9762u677fu9875u9762<类型> 页面){
        return 存在(存储页面.获取(this), 页面);
    }
    @Override
    public <类型 extends u9762u677fu529fu80fd> boolean 存在功能(u9762u677fu9875u9762<类型> 页面){
        return 存在(功能页面.获取(this), 页面);
    }
    @Override
    public <类型 extends u53efu9009u53d6> 类型 获取选取(u9009u53d6u5de5u5177<类型> 工具){
        // Selection state lives in this config's 选中键型 entry; both the getter and the setter go
        // through it.
        return 选中键型.获取(this).获取(工具);
    }
    @Override
    public <类型 extends u53efu9009u53d6> 类型 设置选取(u9009u53d6u5de5u5177<类型> 工具, 类型 设置值){
        return 选中键型.获取(this).设置(工具, 设置值);
    }
}
