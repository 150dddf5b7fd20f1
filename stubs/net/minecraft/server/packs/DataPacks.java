// Stand-in host: the server's data pack loading: reads data/ from the classpath into the registries' tags, the recipe manager and the mods' reload listeners.
package net.minecraft.server.packs;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraft.world.item.crafting.SimpleCookingSerializer;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.TagsUpdatedEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DataPacks implements ResourceManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("DataPacks");
    private final Map<String, Path> files = new TreeMap<>();

    // Every classpath root holding data/ (the resources folder or the mod's jar); the first root wins a path.
    private DataPacks() throws IOException, URISyntaxException {
        for (URL url : Collections.list(DataPacks.class.getClassLoader().getResources("data"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) { }
            Path root = Path.of(uri);
            try (Stream<Path> walk = Files.walk(root)) { walk.filter(Files::isRegularFile).forEach(file -> files.putIfAbsent(root.relativize(file).toString().replace('\\', '/'), file)); }
        }
    }

    @Override public Map<ResourceLocation, Path> listResources(String folder, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Path> found = new TreeMap<>();
        files.forEach((name, file) -> {
            int slash = name.indexOf('/');
            if (!name.startsWith(folder + "/", slash + 1)) return;
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(name.substring(0, slash), name.substring(slash + 1));
            if (filter.test(id)) found.put(id, file);
        });
        return found;
    }

    // The launcher calls this once the server is up: tags, recipes, the mods' reload listeners, then TagsUpdatedEvent.
    public static void load(MinecraftServer server) throws IOException, URISyntaxException {
        DataPacks pack = new DataPacks();
        for (Registry<?> registry : List.copyOf(BuiltInRegistries.BY_KEY.values())) pack.loadTags(registry);
        server.m_129894_().m_44024_(pack.recipes());
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        for (PreparableReloadListener listener : event.getListeners()) listener.reload(pack, server.m_129905_());
        MinecraftForge.EVENT_BUS.post(new TagsUpdatedEvent(TagsUpdatedEvent.UpdateCause.SERVER_DATA_LOAD));
    }

    // The recipe packet's work: each recipe written by its serializer and read back into the client's manager, then TagsUpdatedEvent on the client side.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void syncClient(MinecraftServer server, RecipeManager client) {
        List<Recipe<?>> received = new ArrayList<>();
        for (Recipe<?> recipe : server.m_129894_().m_44051_()) {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            ((RecipeSerializer) recipe.m_7707_()).m_6178_(buffer, recipe);
            received.add(recipe.m_7707_().m_8005_(recipe.m_6423_(), buffer));
        }
        client.m_44024_(received);
        MinecraftForge.EVENT_BUS.post(new TagsUpdatedEvent(TagsUpdatedEvent.UpdateCause.CLIENT_PACKET_RECEIVED));
    }

    private static JsonElement read(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) { return JsonParser.parseReader(reader); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static ResourceLocation strip(ResourceLocation id, String folder) {
        return ResourceLocation.fromNamespaceAndPath(id.m_135827_(), id.m_135815_().substring(folder.length() + 1, id.m_135815_().length() - 5));
    }

    // data/<ns>/tags/<registry>/<name>.json, the registry named by its path or (items, blocks, entity_types, ...) its plural.
    private <T> void loadTags(Registry<T> registry) {
        Map<ResourceLocation, List<JsonElement>> entries = new HashMap<>();
        String path = registry.key().m_135782_().m_135815_();
        for (String folder : List.of("tags/" + path, "tags/" + path + "s"))
            listResources(folder, id -> id.m_135815_().endsWith(".json")).forEach((id, file) -> {
                JsonObject json = read(file).getAsJsonObject();
                List<JsonElement> values = entries.computeIfAbsent(strip(id, folder), name -> new ArrayList<>());
                // Only the first root's file for a path is read, so same-named tag files are never
                // merged; Minecraft combines them across every pack, and replace clears earlier
                // entries.
                if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                json.getAsJsonArray("values").forEach(values::add);
            });
        for (ResourceLocation name : entries.keySet()) {
            TagKey<T> tag = TagKey.m_203882_(registry.key(), name);
            for (T value : registry) registry.holder(value).tags.remove(tag);
            for (T value : members(registry, entries, name, new HashSet<>())) registry.holder(value).tags.add(tag);
        }
    }

    // An entry is an id, #a tag, or {"id": ..., "required": ...}; ids the registry lacks are left out.
    private static <T> Set<T> members(Registry<T> registry, Map<ResourceLocation, List<JsonElement>> entries, ResourceLocation name, Set<ResourceLocation> seen) {
        Set<T> members = new HashSet<>();
        if (!seen.add(name)) return members;
        for (JsonElement entry : entries.getOrDefault(name, List.of())) {
            String id = (entry.isJsonObject() ? entry.getAsJsonObject().get("id") : entry).getAsString();
            if (id.startsWith("#")) members.addAll(members(registry, entries, ResourceLocation.parse(id.substring(1)), seen));
            else registry.m_6612_(ResourceLocation.parse(id)).ifPresent(members::add);
        }
        return members;
    }

    // data/<ns>/recipes/<name>.json, each read by the serializer registered under its "type"; the vanilla crafting, stonecutting and cooking serializers are registered here.
    private List<Recipe<?>> recipes() {
        List<Recipe<?>> recipes = new ArrayList<>();
        Registry<RecipeSerializer<?>> serializers = BuiltInRegistries.RECIPE_SERIALIZER;
        Map.of("crafting_shaped", ShapedRecipe.SERIALIZER, "crafting_shapeless", ShapelessRecipe.SERIALIZER, "stonecutting", StonecutterRecipe.SERIALIZER,
            "smelting", new SimpleCookingSerializer(RecipeType.f_44108_, 200), "blasting", new SimpleCookingSerializer(RecipeType.f_44109_, 100),
            "smoking", new SimpleCookingSerializer(RecipeType.f_44110_, 100)).forEach((name, serializer) -> {
            if (serializers.m_6612_(ResourceLocation.withDefaultNamespace(name)).isEmpty()) serializers.register(ResourceLocation.withDefaultNamespace(name), serializer);
        });
        listResources("recipes", id -> id.m_135815_().endsWith(".json")).forEach((id, file) -> {
            JsonObject json = read(file).getAsJsonObject();
            RecipeSerializer<?> serializer = serializers.m_6612_(ResourceLocation.parse(json.get("type").getAsString())).orElse(null);
            if (serializer == null) LOGGER.error("Unknown recipe type {} in {}", json.get("type"), id);
            else try { recipes.add(serializer.m_6729_(strip(id, "recipes"), json)); } catch (RuntimeException e) { LOGGER.error("Parsing error loading recipe {}", id, e); }
        });
        return recipes;
    }
}
