// Stand-in host: Forge's mod loading in one short launcher: constructs the @Mod classes found in the scan data, registers the @Mod.EventBusSubscriber classes and fires the mod-bus lifecycle.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.Type;

public class Launcher {
    public static final IEventBus MOD_BUS = new EventBus(IModBusEvent.class);
    private static boolean started;

    // Loads the mods once per process; the game folder holds config/ with the files of the configs the mods added.
    public static synchronized void start(Path gameDir) throws ReflectiveOperationException {
        if (started) return;
        started = true;
        List<ModFileScanData.AnnotationData> annotations = ModList.get().getAllScanData().stream().flatMap(data -> data.getAnnotations().stream()).toList();
        for (ModFileScanData.AnnotationData annotation : annotations) if (annotation.annotationType().equals(Type.getType(Mod.class)))
            Class.forName(annotation.memberName()).getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(MOD_BUS));
        for (ModFileScanData.AnnotationData annotation : annotations) if (annotation.annotationType().equals(Type.getType(Mod.EventBusSubscriber.class))) {
            Class<?> subscriber = Class.forName(annotation.memberName(), false, Launcher.class.getClassLoader());
            Mod.EventBusSubscriber target = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (Arrays.asList(target.value()).contains(FMLEnvironment.dist)) (target.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        MOD_BUS.post(new FMLConstructModEvent());
        for (Registry<?> registry : List.copyOf(BuiltInRegistries.BY_KEY.values())) MOD_BUS.post(new RegisterEvent(registry.key(), registry));
        ModList.get().forEachModContainer((id, mod) -> mod.getConfigs().forEach(config -> config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()))));
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(new RegisterClientTooltipComponentFactoriesEvent());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start(Path.of(args.length > 0 ? args[0] : "run"));
    }
}
