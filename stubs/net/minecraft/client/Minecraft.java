// Stand-in for Minecraft's Minecraft: the one client instance with its window, options, font, player, level, game mode and screen.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import java.io.File;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.thread.BlockableEventLoop;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft extends BlockableEventLoop<Runnable> {
    private static Minecraft instance;
    public final File f_91069_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    private final Window window = new Window(427, 240);
    private final EntityModelSet entityModels = new EntityModelSet();
    private final TextureManager textureManager = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final MobEffectTextureManager mobEffectTextures = new MobEffectTextureManager();
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public HitResult f_91077_;
    public MultiPlayerGameMode f_91072_;
    public Screen f_91080_;
    public MinecraftServer singleplayerServer;
    public float frameTime;
    public boolean unicodeFont;

    public Minecraft(File gameDirectory) { f_91069_ = gameDirectory; instance = this; }
    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
    public EntityModelSet m_167973_() { return entityModels; }
    public TextureManager m_91097_() { return textureManager; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public MobEffectTextureManager m_91306_() { return mobEffectTextures; }
    public ClientPacketListener m_91403_() { return f_91074_ == null ? null : f_91074_.f_108617_; }
    public boolean m_91091_() { return singleplayerServer != null; }
    public MinecraftServer m_91092_() { return singleplayerServer; }
    public float m_91296_() { return frameTime; }
    /**
     * Only the flag is stored, and the font in f_91062_ is not switched, unlike Minecraft.
     */
    public void m_91336_(boolean forceUnicode) { unicodeFont = forceUnicode; }

    public void keyPress(int keyCode, int scanCode, int modifiers) {
        InputConstants.setDown(keyCode, true);
        if (f_91080_ == null) {
            // With no screen, only the three mappings in f_91066_.f_92059_ are clicked.
            for (KeyMapping key : f_91066_.f_92059_) if (key.isActiveAndMatches(InputConstants.m_84827_(keyCode, scanCode))) key.click();
        } else if (!MinecraftForge.EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(f_91080_, keyCode, scanCode, modifiers))) {
            f_91080_.m_7933_(keyCode, scanCode, modifiers);
        }
    }

    /**
     * Only the screen is ticked between the START and END events, unlike Minecraft, which also
     * ticks the level, the player, the game mode and the rest of the client.
     */
    public void tick() {
        runAllTasks();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91080_ != null) f_91080_.m_86600_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void keyRelease(int keyCode) { InputConstants.setDown(keyCode, false); }

    /**
     * No ScreenEvent.Opening is posted, added() is not called, and a null screen stays null
     * instead of becoming the title or death screen.
     */
    public void m_91152_(Screen screen) {
        if (f_91080_ != null && f_91080_ != screen) f_91080_.removed();
        f_91080_ = screen;
        if (screen != null) screen.init(this, window.width, window.height);
    }
}
