package garmetec.convenient_storage.api;

import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu63d0u793au6846;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu641cu7d22;
import garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u914du7f6e.u6574u6570u914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6750u8d28;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu914du7f6e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.lwjgl.glfw.GLFW;

/**
 * Client-side holder: the game, its options, the live screen, space and config, and the panel
 * textures. Its fields reach client-only classes, so it must never initialise on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public interface u5ba2u6237u7aef {
	
	Minecraft 游戏 = Minecraft.m_91087_();
	Font 字体 = 游戏.f_91062_;
	Options 选项 = 游戏.f_91066_;
	
	/** The open panel screen, or null. */
	AtomicReference<u9762u677fu5c4fu5e55> 屏幕 = new AtomicReference<>();
	/** The client copy of the space; also a monitor that sync handlers notify. */
	AtomicReference<u9762u677fu7a7au95f4> 空间 = new AtomicReference<>();
	/** The client's config; also a monitor. */
	AtomicReference<u9762u677fu914du7f6e> 配置 = new AtomicReference<>();
	
	/** The terms of the search box, split at '|'. */
	ObjectArrayList<u641cu7d22u5b9eu4f8b> 搜索表 = new ObjectArrayList<>();
	u4e00u5143u6761u4ef6<u53efu641cu7d22> 搜索 = u5ba2u6237u7aef::搜索;
	
	/** Storage and function UIs by page ID; the page registries are complete before this initialises. */
	u5b58u50a8u754cu9762<?>[] 存储界面表 = new u5b58u50a8u754cu9762<?>[u9762u677fu9875u9762.存储数()];
	u529fu80fdu754cu9762<?>[] 功能界面表 = new u529fu80fdu754cu9762<?>[u9762u677fu9875u9762.功能数()];
	
	u903bu8f91u914du7f6e 显示提示 = u903bu8f91u914du7f6e.注册表.获取(u5e38u91cf.命名空间("show_tips"));
	u6574u6570u914du7f6e 菜单页码 = u6574u6570u914du7f6e.注册表.获取(u5e38u91cf.命名空间("menu_page"));
	
	Component 空 = Component.m_237113_("");
	Component 上移 = Component.m_237115_("tooltip.convenient_storage.waypoint.up");
	Component 下移 = Component.m_237115_("tooltip.convenient_storage.waypoint.down");
	Component 添加 = Component.m_237115_("tooltip.convenient_storage.waypoint.add");
	Component 移除 = Component.m_237115_("tooltip.convenient_storage.waypoint.remove");
	Component 开 = Component.m_237115_("options.on").m_130940_(ChatFormatting.GREEN);
	Component 关 = Component.m_237115_("options.off").m_130940_(ChatFormatting.RED);
	
	KeyMapping 打开面板 = new KeyMapping("key.convenient_storage.open", GLFW.GLFW_KEY_B, "key.categories.convenient_storage");
	KeyMapping 存储物品 = new KeyMapping("key.convenient_storage.store", GLFW.GLFW_KEY_Z, "key.categories.convenient_storage");
	
	TextureAtlas 方块图集 = (TextureAtlas) 游戏.m_91097_().m_118506_(TextureAtlas.f_118259_);
	MobEffectTextureManager 效果材质 = 游戏.m_91306_();
	
	u9762u677fu6750u8d28 格材质 = 材质(18, 18, 1, "slot");
	u9762u677fu6750u8d28 搜索框材质 = 材质(194, 26, 1, "search_bar");
	u9762u677fu6750u8d28 存储行材质 = 材质(194, 18, 1, "storage_row");
	u9762u677fu6750u8d28 背景材质 = 材质(194, 163, 1, "background");
	u9762u677fu6750u8d28 选项按钮材质 = 材质(12, 12, 2, "options_button");
	u9762u677fu6750u8d28 左按钮材质 = 材质(11, 11, 2, "left_button");
	u9762u677fu6750u8d28 右按钮材质 = 材质(11, 11, 2, "right_button");
	u9762u677fu6750u8d28 上按钮材质 = 材质(11, 11, 2, "up_button");
	u9762u677fu6750u8d28 下按钮材质 = 材质(11, 11, 2, "down_button");
	u9762u677fu6750u8d28 转移按钮材质 = 材质(7, 7, 2, "transfer_button");
	u9762u677fu6750u8d28 整理按钮材质 = 材质(7, 7, 2, "sort_button");
	u9762u677fu6750u8d28 勾材质 = 材质(16, 16, 2, "check");
	u9762u677fu6750u8d28 叉材质 = 材质(16, 16, 2, "cross");
	u9762u677fu6750u8d28 记录按钮材质 = 材质(9, 9, 2, "record_button");
	u9762u677fu6750u8d28 清除按钮材质 = 材质(9, 9, 2, "clear_button");
	u9762u677fu6750u8d28 切换按钮材质 = 材质(9, 9, 2, "switch_button");
	u9762u677fu6750u8d28 容器配置材质 = 材质(9, 9, 3, "container_config");
	u9762u677fu6750u8d28 左标签材质 = 材质(30, 30, 2, "left_tab");
	u9762u677fu6750u8d28 右标签材质 = 材质(30, 30, 2, "right_tab");
	u9762u677fu6750u8d28 按钮材质 = 材质(20, 20, 2, "button");
	u9762u677fu6750u8d28 附魔按钮材质 = 材质(32, 19, 2, "enchant_button");
	u9762u677fu6750u8d28 附魔背景材质 = 材质(34, 59, 1, "enchant_background");
	u9762u677fu6750u8d28 附魔等级材质 = 材质(13, 13, 6, "enchant_level");
	u9762u677fu6750u8d28 切制按钮材质 = 材质(16, 18, 3, "cutting_button");
	u9762u677fu6750u8d28 选择按钮材质 = 材质(18, 18, 4, "select_button");
	u9762u677fu6750u8d28 滚动条材质 = 材质(12, 17, 1, "scroll_bar");
	u9762u677fu6750u8d28 经验条材质 = 材质(120, 5, 2, "experience_bar");
	
	/** A texture of 个数 frames stacked vertically at textures/gui/名称.png. */
	private static u9762u677fu6750u8d28 材质(int 宽度, int 高度, int 个数, String 名称) {
		return new u9762u677fu6750u8d28(宽度, 高度, 个数, u5e38u91cf.命名空间("textures/gui/" + 名称 + ".png"));
	}
	
	static Component 提示提示框(Component 文本) {
		return 文本.m_6879_().m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC);
	}
	
	/** Adds the tip only while 显示提示 is on; returns the same list. */
	static List<Component> 添加提示(List<Component> 提示框, Component 提示) {
		if (显示提示.获取()) 提示框.add(提示);
		return 提示框;
	}
	
	static List<Component> 添加提示(List<Component> 提示框, int 索引, Component 提示) {
		if (显示提示.获取()) 提示框.add(Math.min(索引, 提示框.size()), 提示);
		return 提示框;
	}
	
	static Component 移除提示框() {
		return 提示提示框(Component.m_237115_("tooltip.convenient_storage.remove"));
	}
	
	static void 按钮音效() {
		if (游戏.f_91074_ != null) 游戏.f_91074_.m_5496_(SoundEvents.f_12490_.m_203334_(), 0.25F, 1F);
	}
	
	static void 点击音效() {
		if (游戏.f_91074_ != null) u5e38u91cf.点击音效(游戏.f_91074_);
	}
	
	/** True when no term is set or any term matches. */
	static boolean 搜索(u53efu641cu7d22 键) {
		if (搜索表.isEmpty()) return true;
		for (u641cu7d22u5b9eu4f8b 实例 : 搜索表) if (实例.搜索(键)) return true;
		return false;
	}
	
	/** Draws the item's model at the pose origin in the caller's transform. */
	static void 渲染物品(GuiGraphics GUI, ItemStack 物品组) {
		游戏.m_91291_().m_269128_(物品组, ItemDisplayContext.GUI, 0xF000F0, OverlayTexture.f_118083_, GUI.m_280168_(), GUI.m_280091_(), 游戏.f_91073_, 0);
		GUI.m_280262_();
	}
	
	/** Count-style text at the slot's bottom right, above items. */
	static void 渲染栏位文本(GuiGraphics GUI, int x, int y, String 文本, int 颜色) {
		PoseStack 偏移 = GUI.m_280168_();
		偏移.m_85836_();
		偏移.m_252880_(0, 0, 200);
		GUI.m_280056_(字体, 文本, x + 17 - 字体.m_92895_(文本), y + 9, 颜色, true);
		偏移.m_85849_();
	}
	
	/** A durability-style bar over the slot's bottom, 13 pixels at 进度 == 总量. */
	static void 渲染耐久条(GuiGraphics GUI, Slot 格, int 进度, int 总量) {
		if (总量 <= 0) return;
		int x = 格.f_40220_ + 2, y = 格.f_40221_ + 13;
		PoseStack 偏移 = GUI.m_280168_();
		偏移.m_85836_();
		偏移.m_252880_(0, 0, 200);
		GUI.m_280509_(x, y, x + 13, y + 2, 0xFF000000);
		GUI.m_280509_(x, y, x + 13 * Math.min(进度, 总量) / 总量, y + 1, 0xFF55FF55);
		偏移.m_85849_();
	}
	
	/** Text that fits is drawn as is; longer text slides back and forth inside the width. */
	static void 渲染滚动字幕(GuiGraphics GUI, String 文本, int x, int y, int 宽度, int 颜色, boolean 阴影) {
		int 溢出 = 字体.m_92895_(文本) - 宽度;
		if (溢出 > 0) {
			// Pauses 10 steps (of 50 ms, one pixel each) at either end.
			int 周期 = 溢出 + 20 << 1, 位置 = (int) (System.currentTimeMillis() / 50 % 周期);
			x -= Math.max(0, Math.min(溢出, Math.min(位置, 周期 - 位置) - 10));
		}
		GUI.m_280056_(字体, 文本, x, y, 颜色, 阴影);
	}
	
	/** Living entities only, scaled to fit the box with their feet on its bottom edge. */
	static void 渲染实体(int x, int y, int 宽, int 高, GuiGraphics GUI, Entity 实体) {
		if (!(实体 instanceof LivingEntity 生物)) return;
		int 比例 = (int) Math.max(1, Math.min(宽 / Math.max(实体.m_20205_(), 0.1F), 高 / Math.max(实体.m_20206_(), 0.1F)));
		InventoryScreen.m_280432_(GUI, x + (宽 >> 1), y + 高, 比例, new Quaternionf().rotateZ((float) Math.PI), null, 生物);
	}
	
	/** A sprite quad from (x0, y0) to (x1, y1) tinted with the ARGB 颜色. */
	static void 渲染平面(int x0, int x1, int y0, int y1, int 颜色, Matrix4f 矩阵, TextureAtlasSprite 材质) {
		MultiBufferSource.BufferSource 缓冲 = 游戏.m_91269_().m_110104_();
		VertexConsumer 顶点 = 缓冲.m_6299_(RenderType.m_110497_(材质.m_247685_()));
		顶点.m_252986_(矩阵, x0, y1, 0).m_193479_(颜色).m_7421_(材质.m_118409_(), 材质.m_118412_()).m_85969_(0xF000F0).m_5752_();
		顶点.m_252986_(矩阵, x1, y1, 0).m_193479_(颜色).m_7421_(材质.m_118410_(), 材质.m_118412_()).m_85969_(0xF000F0).m_5752_();
		顶点.m_252986_(矩阵, x1, y0, 0).m_193479_(颜色).m_7421_(材质.m_118410_(), 材质.m_118411_()).m_85969_(0xF000F0).m_5752_();
		顶点.m_252986_(矩阵, x0, y0, 0).m_193479_(颜色).m_7421_(材质.m_118409_(), 材质.m_118411_()).m_85969_(0xF000F0).m_5752_();
		缓冲.m_109911_();
	}
	
	/** The instance's tooltip for the local player; advanced when F3+H is on. */
	default List<Component> 获取提示框(u53efu63d0u793au6846 实例) {
		return 实例.提示框(游戏.f_91074_, 选项.f_92125_);
	}
	
	/** Appends "#tag" lines in dark grey, in advanced mode only. */
	default void 提示框标签(Stream<? extends TagKey<?>> 标签, List<Component> 提示框) {
		if (选项.f_92125_) 标签.forEach(键 -> 提示框.add(Component.m_237113_("#" + 键.f_203868_()).m_130940_(ChatFormatting.DARK_GRAY)));
	}
	
	default int 页码() {
		return 菜单页码.获取();
	}
	
	default u9762u677fu5c4fu5e55 面板屏幕() {
		return 屏幕.get();
	}
	
	default u9762u677fu83dcu5355 面板菜单() {
		return 面板屏幕().菜单();
	}
	
	default u9762u677fu7a7au95f4 面板空间() {
		return 空间.get();
	}
	
	default void 设置提示框(List<FormattedCharSequence> 提示框) {
		if (游戏.f_91080_ != null) 游戏.f_91080_.m_257959_(提示框);
	}
}
