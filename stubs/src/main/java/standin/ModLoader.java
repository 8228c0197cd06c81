// Stand-in for the game host (Minecraft 1.20.1 with Forge), not the real game: loads the mod on the classpath as Forge would.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import net.minecraft.client.Minecraft;
import net.minecraft.core.MappedRegistry;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	private static String modId;

	// Loads the mod once per JVM and returns its id; the client side also runs the client's events
	public static synchronized String load(Dist dist) {
		if (modId != null)
			return modId;
		// vanilla content registers first, under "minecraft"
		List.of(Blocks.f_50016_, Items.AIR, SoundEvents.GENERIC_EXPLODE, Enchantments.f_44952_, EntityType.PLAYER);
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			URL modsToml = loader.getResource("META-INF/mods.toml");
			if (modsToml == null)
				throw new IllegalStateException("No mod: META-INF/mods.toml is not on the classpath");
			List<Class<?>> classes = classes(path(modsToml).getParent().getParent(), loader);
			IEventBus modBus = new EventBus();
			FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
			if (dist == Dist.CLIENT)
				Minecraft.start();
			for (Class<?> type : classes) {
				if (type.isAnnotationPresent(Mod.class)) {
					// The @Mod value is taken without the check Forge makes against the mod ids in
					// mods.toml, and if several classes carry @Mod, the last one by class name
					// sets modId.
					modId = type.getAnnotation(Mod.class).value();
					type.getDeclaredConstructor().newInstance();
				}
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			for (MappedRegistry<?> registry : ForgeRegistries.all())
				modBus.post(new RegisterEvent(registry.key()));
			// Unlike the game, which reads these from packs when resources or a world load, this
			// reads them once at mod load and takes only en_us lang files and only item and block
			// tags.
			Map<ResourceLocation, List<ResourceLocation>> particles = readData(loader);
			if (dist == Dist.CLIENT) {
				Minecraft client = Minecraft.m_91087_();
				FMLClientSetupEvent setup = new FMLClientSetupEvent();
				modBus.post(setup);
				setup.runWork();
				modBus.post(new RegisterParticleProvidersEvent(client.particleEngine, particles));
				modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(client.m_167973_()));
				modBus.post(new EntityRenderersEvent.AddLayers(client.m_167973_()));
				modBus.post(new EntityRenderersEvent.RegisterRenderers(client.entityRenderDispatcher));
				modBus.post(new ModelEvent.RegisterAdditional(client.additionalModels));
			}
			return modId;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	// Every class under the mod's root, by full name
	private static List<Class<?>> classes(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		classes.sort(Comparator.comparing(Class::getName));
		return classes;
	}

	// Tags, damage types and lang from every classpath root; returns the particle definitions
	private static Map<ResourceLocation, List<ResourceLocation>> readData(ClassLoader loader) throws IOException, URISyntaxException {
		Map<ResourceLocation, List<ResourceLocation>> particles = new HashMap<>();
		for (String kind : List.of("data", "assets")) {
			for (URL url : Collections.list(loader.getResources(kind))) {
				Path root = path(url);
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(file -> file.toString().endsWith(".json")).toList()) {
						List<String> parts = new ArrayList<>();
						root.relativize(file).forEach(part -> parts.add(part.toString()));
						String namespace = parts.get(0), section = parts.get(1), name = String.join("/", parts.subList(2, parts.size())).replace(".json", "");
						try (Reader reader = Files.newBufferedReader(file)) {
							if (kind.equals("assets") && section.equals("lang") && name.equals("en_us"))
								Language.add(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {
								}.getType()));
							else if (kind.equals("assets") && section.equals("particles"))
								particles.put(new ResourceLocation(namespace, name), textures(JsonParser.parseReader(reader).getAsJsonObject()));
							else if (kind.equals("data") && section.equals("damage_type")) {
								JsonObject type = JsonParser.parseReader(reader).getAsJsonObject();
								// Only message_id and exhaustion are read; the game's scaling,
								// effects and death message type fields are dropped.
								ForgeRegistries.DAMAGE_TYPES.register(new ResourceLocation(namespace, name),
										new DamageType(type.get("message_id").getAsString(), type.get("exhaustion").getAsFloat()));
							} else if (kind.equals("data") && section.equals("tags") && name.startsWith("items/"))
								bindTag(ForgeRegistries.ITEMS, new ResourceLocation(namespace, name.substring("items/".length())), reader);
							else if (kind.equals("data") && section.equals("tags") && name.startsWith("blocks/"))
								bindTag(ForgeRegistries.BLOCKS, new ResourceLocation(namespace, name.substring("blocks/".length())), reader);
						}
					}
				}
			}
		}
		return particles;
	}

	private static List<ResourceLocation> textures(JsonObject definition) {
		List<ResourceLocation> textures = new ArrayList<>();
		definition.getAsJsonArray("textures").forEach(texture -> textures.add(new ResourceLocation(texture.getAsString())));
		return textures;
	}

	private static <T> void bindTag(MappedRegistry<T> registry, ResourceLocation id, Reader reader) {
		TagKey<T> tag = TagKey.m_203882_(registry.key(), id);
		// Each tag value is taken as a plain id, so a "#" tag reference or an optional entry
		// object is not resolved as the game does.
		for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
			T entry = registry.getValue(new ResourceLocation(value.getAsString()));
			if (entry == null)
				throw new IllegalStateException("Unknown id " + value.getAsString() + " in tag " + id);
			registry.addToTag(tag, entry);
		}
	}

	private static Path path(URL url) throws IOException, URISyntaxException {
		URI uri = url.toURI();
		if (uri.getScheme().equals("jar")) {
			try {
				FileSystems.newFileSystem(uri, Map.of());
			} catch (FileSystemAlreadyExistsException alreadyOpen) {
				// opened for an earlier resource of the same jar
			}
		}
		return Path.of(uri);
	}
}
