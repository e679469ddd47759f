// Stand-in, not the real FML: it loads the mod once per JVM, as the host does.
package net.minecraftforge.fml;

import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import java.nio.file.*;
import java.util.*;

public class ModLoader {
    public static final List<BuildCreativeModeTabContentsEvent> creativeTabs = new ArrayList<>();
    private static boolean loaded = false;

    public static synchronized void load(Class<?> modClass, Dist side) throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (var walk = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) { files = walk.toList(); }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace('/', '.');
            if (!name.endsWith(".class")) continue;
            Class<?> type = Class.forName(name.substring(0, name.length() - 6));
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only MOD-bus subscribers are registered; FORGE-bus ones are skipped.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(side)) bus.register(type);
        }
        // Posts each registry object itself as the event, where Forge posts RegisterEvent.
        for (Object registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES, ForgeRegistries.CONTAINERS)) bus.post(registry);
        if (side == Dist.CLIENT) {
            bus.post(new FMLClientSetupEvent());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        // Only two tabs get content events here.
        for (var tab : List.of(CreativeModeTabs.f_256788_, CreativeModeTabs.f_256791_)) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            creativeTabs.add(event);
            bus.post(event);
        }
    }
}
