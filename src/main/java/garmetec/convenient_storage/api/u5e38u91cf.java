/*
 * Gathers the storage mod's constants and static helpers: Gson-to-NBT conversion, tag adapters,
 * logged NBT file input and output, experience maths, Roman numerals, rounding and clamping, array
 * helpers, and per-player panel settings. The constant fields are set once, when the interface is
 * first initialized. Because 模组 calls Optional.get(), touching any member before this mod is in
 * ModList throws. 配置表 is a shared map keyed by player UUID.
 */
package garmetec.convenient_storage.api;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.forgespi.language.IModInfo;

import org.apache.maven.artifact.versioning.ArtifactVersion;
import org.slf4j.Logger;

public interface u5e38u91cf {
    String MODID = "convenient_storage";
    ModContainer 模组 = ModList.get().getModContainerById(MODID).get();
    ArtifactVersion 版本 = 模组.getModInfo().getVersion();
    CompoundTag 空标签 = new CompoundTag(Collections.emptyMap());
    Map<String, u9762u677fu7a7au95f4> 空间表 = FastUtil.OR();
    Map<UUID, u9762u677fu914du7f6e> 配置表 = FastUtil.OR();
    // LocalPlayer is only referenced inside the supplier, so dedicated servers never load it
    Set<Class<? extends Player>> 有效玩家类 = FMLEnvironment.dist.isClient() ? Util.m_137537_(() -> Set.of(ServerPlayer.class, LocalPlayer.class)) : Collections.singleton(ServerPlayer.class);
    String[] 单位符号 = { "", "K", "M", "B", "T", "Qa", "Qi" };

    static Tag Json标签(JsonPrimitive json) {
        // Booleans become the two shared ByteTag constants.
        if (json.isBoolean()) return json.getAsBoolean() ? ByteTag.f_128257_ : ByteTag.f_128256_;
        if (json.isNumber()) {
            Number 数字 = json.getAsNumber();
            if (数字 instanceof LazilyParsedNumber) {
                BigDecimal 小数 = new BigDecimal(数字.toString());
                // A positive scale picks DoubleTag and anything else picks LongTag. For example,
                // "1.50" has scale 2 and gives 1.5, "3" gives 3L, and "1e3" has scale -3 and gives
                // 1000L.
                return 小数.scale() > 0 ? DoubleTag.m_128500_(小数.doubleValue()) : LongTag.m_128882_(小数.longValue());
            } else {
                if (数字 instanceof Integer) return IntTag.m_128679_(数字.intValue());
                if (数字 instanceof Float) return FloatTag.m_128566_(数字.floatValue());
                if (数字 instanceof Long) return LongTag.m_128882_(数字.longValue());
                if (数字 instanceof Double) return DoubleTag.m_128500_(数字.doubleValue());
                if (数字 instanceof Byte) return ByteTag.m_128266_(数字.byteValue());
                if (数字 instanceof Short) return ShortTag.m_129258_(数字.shortValue());
            }
        }
        // Strings, and Number classes not listed above, end up as StringTag.
        return StringTag.m_129297_(json.getAsString());
    }

    static ListTag Json标签(JsonArray json) {
        ListTag 列表 = new ListTag();
        for (JsonElement 元素 : json) 列表.add(Json标签(元素));
        return 列表;
    }

    static CompoundTag Json标签(JsonObject json) {
        CompoundTag 标签 = new CompoundTag();
        for (Map.Entry<String, JsonElement> 元素对 : json.entrySet()) 标签.m_128365_(元素对.getKey(), Json标签(元素对.getValue()));
        return 标签;
    }

    static Tag Json标签(JsonElement json) {
        if (json.isJsonPrimitive()) return Json标签(json.getAsJsonPrimitive());
        if (json.isJsonArray()) return Json标签(json.getAsJsonArray());
        if (json.isJsonObject()) return Json标签(json.getAsJsonObject());
        // JsonNull lands here, including nulls nested in arrays or objects, because those recurse
        // through this method.
        throw new IllegalArgumentException();
    }

    static <B> u4e00u5143u51fdu6570<Tag, B> 标签函数(u4e00u5143u51fdu6570<CompoundTag, B> 源) {
        return 标签函数(源, 空标签);
    }

    // Tags of a different type than the default are replaced by the default before applying the source
    static <A extends Tag, B> u4e00u5143u51fdu6570<Tag, B> 标签函数(u4e00u5143u51fdu6570<A, B> 源, A 默认值) {
        // Compares type ids from m_7060_; a null tag also gets the default.
        return u4e00u5143u51fdu6570.<Tag, A>创建((Tag 标签) -> 标签 != null && 标签.m_7060_() == 默认值.m_7060_() ? (A) 标签 : 默认值).连接(源);
    }

    static void 点击音效(Player 玩家) {
        玩家.m_5496_(SoundEvents.f_12216_.m_203334_(), 1F, 2F);
    }

    /**
     * Logs 失败 and returns null on IOException, so callers must check the result. Other exceptions
     * pass through.
     */
    static CompoundTag 读取(File 文件, Logger 日志, String 成功, String 失败, Object 参数) {
        try {
            CompoundTag 数据 = NbtIo.m_128937_(文件);
            日志.info(成功, 参数);
            return 数据;
        } catch (IOException ignored) {
            日志.warn(失败, 参数);
            return null;
        }
    }

    /**
     * A failed write is only logged, so the caller cannot tell that it happened.
     */
    static void 写入(CompoundTag 数据, File 文件, File 文件夹, Logger 日志, String 成功, String 失败, Object 参数) {
        try {
            文件夹.mkdirs();
            NbtIo.m_128944_(数据, 文件);
            日志.info(成功, 参数);
        } catch (IOException ignored) {
            日志.warn(失败, 参数);
        }
    }

    static <事件 extends Event> 事件 发送事件(事件 事件) {
        MinecraftForge.EVENT_BUS.post(事件);
        return 事件;
    }

    static int 概率舍入(float 值) {
        int 整数 = (int) 值;
        // Rounds up with probability equal to the fractional part, so 2.3 gives 3 about 30% of the
        // time. For negatives the cast truncates toward zero and the difference is negative, so
        // -2.3 always gives -2.
        return 值 - 整数 > ThreadLocalRandom.current().nextFloat() ? 整数 + 1 : 整数;
    }

    static u9762u677fu914du7f6e 获取配置(Player 玩家) {
        // Only server players are looked up in 配置表; any other Player gets
        // u4fbfu6377u5b58u50a8.配置().
        return 玩家 instanceof ServerPlayer ? 获取配置((ServerPlayer) 玩家) : u4fbfu6377u5b58u50a8.配置();
    }

    static u9762u677fu914du7f6e 获取配置(ServerPlayer 玩家) {
        // Returns null when the UUID has no entry, which makes 获取空间 throw NullPointerException.
        return 配置表.get(玩家.m_20148_());
    }

    static u9762u677fu7a7au95f4 获取空间(Player 玩家) {
        return 获取配置(玩家).空间();
    }

    // Inverse of 计算经验值: total experience points to (fractional) level
    static double 计算经验等级(long 经验值) {
        // For example, 160 points gives sqrt(169) - 3 = 10, and 550 gives (119 + 81) / 10 = 20.
        // The thresholds sit just past the totals for levels 16 and 31 (352 and 1507), where
        // neighbouring formulas agree.
        return 经验值 < 353 ? Math.sqrt(经验值 + 9) - 3 : 经验值 < 1508 ? (Math.sqrt(40D * 经验值 - 7839) + 81) / 10 : (Math.sqrt(72D * 经验值 - 54215) + 325) / 18;
    }

    // Total experience points needed to reach the given level
    static long 计算经验值(int 等级) {
        // Level 10 gives 160, level 20 gives (19 × 20 >> 1) + 360 = 550, and level 30 gives 1395.
        // Each product is even, so >> 1 halves it exactly, and the long literals keep high levels
        // from overflowing int.
        return 等级 < 15 ? 等级 * (等级 + 6L) : 等级 < 30 ? ((5L * 等级 - 81) * 等级 >> 1) + 360L : ((9L * 等级 - 325) * 等级 >> 1) + 2220L;
    }

    int[] 数值 = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };
    String[] 符号 = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };

    /**
     * Greedy subtraction turns 1994 into M, CM, XC, IV, giving MCMXCIV. Values of 4000 or more
     * come back as decimal digits, and zero or negative values give an empty string.
     */
    static String 罗马数字(int 整数) {
        if (整数 >= 4000) return String.valueOf(整数);
        StringBuilder 构建器 = new StringBuilder();
        for (int 索引 = 0; 索引 < 数值.length; 索引++) {
            while (整数 >= 数值[索引]) {
                构建器.append(符号[索引]);
                整数 -= 数值[索引];
            }
        }
        return 构建器.toString();
    }

    static ResourceLocation 命名空间(String 地址) {
        return ResourceLocation.fromNamespaceAndPath(MODID, 地址);
    }

    static String 模组名称(ResourceLocation 命名空间) {
        return 模组名称(命名空间.m_135827_());
    }

    static String 模组名称(String MODID) {
        return ModList.get().getModContainerById(MODID).map(u4e00u5143u51fdu6570.创建(ModContainer::getModInfo).连接((u4e00u5143u51fdu6570<IModInfo, String>) IModInfo::getDisplayName)).orElse("Minecraft");
    }

    static int 上除(int 被除数, int 除数) {
        // Gives the ceiling only for a non-negative dividend and a positive divisor: 7 and 3 give
        // 3. A negative dividend such as -7 rounds toward zero and gives -1.
        return (被除数 + 除数 - 1) / 除数;
    }

    static long 上除(long 被除数, long 除数) {
        return (被除数 + 除数 - 1) / 除数;
    }

    static boolean 无效玩家(Player 玩家) {
        // Matches the exact runtime class, so subclasses of ServerPlayer or LocalPlayer count as
        // invalid.
        return 玩家 == null || !有效玩家类.contains(玩家.getClass());
    }

    static int 循环余数(int 被除数, int 除数) {
        被除数 %= 除数;
        // For a positive divisor, moves a negative remainder into the range 0 to 除数 - 1, so -1 and
        // 5 give 4.
        if (被除数 < 0) 被除数 += 除数;
        return 被除数;
    }

    static <输入, 输出> 输出[] 过滤数组(输入[] 数组, 输出[] 默认, Class<输出> 类) {
        输出[] 返回值 = Arrays.stream(数组).filter(类::isInstance).toArray(长度 -> (输出[]) Array.newInstance(类, 长度));
        // An empty result is replaced by 默认.
        return 返回值.length == 0 ? 默认 : 返回值;
    }

    static <类型> 类型[] 填充数组(Class<类型> 类, int 长度, 类型 实例) {
        类型[] 数组 = (类型[]) Array.newInstance(类, 长度);
        Arrays.fill(数组, 实例);
        return 数组;
    }

    static <输入, 输出> 输出[] 映射数组(输入[] 数组, Function<输入, 输出> 映射, Class<输出> 类) {
        输出[] 返回值 = (输出[]) Array.newInstance(类, 数组.length);
        for (int 索引 = 0; 索引 < 数组.length; 索引++) 返回值[索引] = 映射.apply(数组[索引]);
        return 返回值;
    }

    static boolean 有效玩家(Player 玩家) {
        return 玩家 != null && 有效玩家类.contains(玩家.getClass());
    }

    static boolean 在矩形内(int 点x, int 点y, int 矩形x, int 矩形y, int 宽度, int 高度) {
        // Right and bottom edges are outside: with 矩形x 10 and 宽度 5, only x from 10 to 14 hits.
        return 点x >= 矩形x && 点x < 矩形x + 宽度 && 点y >= 矩形y && 点y < 矩形y + 高度;
    }

    // Values outside 0..Integer.MAX_VALUE (including negatives) become Integer.MAX_VALUE
    static int 整数(long 长整数) {
        return 长整数 >>> 31 == 0 ? (int) 长整数 : Integer.MAX_VALUE;
    }
}
