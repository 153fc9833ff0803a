// Stands in for Forge's mod loader (FML 1.16 and 1.12): loads the mod from the classpath, runs its lifecycle and starts a world.
package net.minecraftforge.fml.loading;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import mezz.jei.JeiHost;
import mezz.jei.api.IModPlugin;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartedEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * One started game (client and integrated server in one process): {@link #start(Path)} loads the mod found under
 * {@link #MOD_PACKAGE} once per JVM and returns the same host on every later call.
 */
public final class ModHost {
	public static final String MOD_PACKAGE = "com/dorlaro/omegacraft";
	/** The 1.16 registries, in the order their registry events are posted (blocks, then items, then the rest). */
	public static final List<Class<?>> REGISTRY_TYPES = List.of(Block.class, Item.class, Fluid.class, EntityType.class, TileEntityType.class, ContainerType.class);
	/** Biomes loaded at world start. */
	public static final List<Biome.Category> BIOMES = List.of(Biome.Category.PLAINS, Biome.Category.FOREST, Biome.Category.DESERT, Biome.Category.NETHER, Biome.Category.THEEND);

	private static ModHost started;

	public final Path gameDir, configDir;
	public final List<Class<?>> modClasses;
	public final Object mod;
	public final ServerWorld world;
	/** The player on the server (also NetworkHooks.serverPlayer) and the same player on the client (Minecraft's). */
	public final EntityPlayerMP player;
	public final ClientPlayerEntity clientPlayer;
	public final Map<Biome.Category, BiomeGenerationSettingsBuilder> biomes = new LinkedHashMap<>();

	public static synchronized ModHost start(Path gameDir) {
		if (System.getProperty("log4j2.loggerContextFactory") == null) // Forge brings a logging back-end; this one prints to stderr
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		if (started == null) started = new ModHost(gameDir.toAbsolutePath());
		return started;
	}

	public static void main(String[] args) {
		start(Paths.get(args.length > 0 ? args[0] : "run")).report(System.out);
	}

	private ModHost(Path gameDir) {
		this.gameDir = gameDir;
		this.configDir = gameDir.resolve("config");
		try {
			Files.createDirectories(configDir);
			modClasses = scan(MOD_PACKAGE);
			Class<?> modClass = annotated(Mod.class).stream().findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class under " + MOD_PACKAGE));
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			// Every subscriber class joins its bus whatever sides its annotation names, whereas
			// Forge skips subscribers whose sides exclude the running one.
			for (Class<?> c : annotated(Mod.EventBusSubscriber.class))
				(c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			for (Field f : modClass.getDeclaredFields()) {
				SidedProxy p = f.getAnnotation(SidedProxy.class);
				if (p != null)
					f.set(null, newInstance(Class.forName(DistExecutor.dist == Dist.CLIENT ? p.clientSide() : p.serverSide(), true, loader())));
			}
			mod = newInstance(modClass);

			// 1.16: registries, object holders, entity attributes, configs, setup, inter-mod messages
			for (Class<?> type : REGISTRY_TYPES) registryEvent(modBus, type);
			// Holders are filled once, after every registry event has run; Forge fills them again
			// after each registry's event.
			fillObjectHolders();
			modBus.post(new EntityAttributeCreationEvent());
			// Configs of every type load from the one config folder before setup; Forge loads
			// server configs from the world's serverconfig folder when a server starts.
			for (ModConfig config : ModLoadingContext.get().getConfigs()) {
				config.load(configDir);
				modBus.post(new ModConfig.Loading(config));
			}
			modBus.post(new FMLCommonSetupEvent());
			if (DistExecutor.dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
			modBus.post(new InterModEnqueueEvent());
			modBus.post(new InterModProcessEvent());

			// 1.12: the mod's lifecycle handlers
			handle(new FMLPreInitializationEvent(configDir.toFile(), Loader.MODID));
			handle(new FMLInitializationEvent());
			handle(new FMLPostInitializationEvent());

			// JEI 4 and JEI 7 plugins
			for (Class<?> c : annotated(mezz.jei.api.JEIPlugin.class)) JeiHost.run((IModPlugin) newInstance(c));
			for (Class<?> c : annotated(mezz.jei.api.JeiPlugin.class)) JeiHost.run((IModPlugin) newInstance(c));

			// the world, its server and the player logging in
			world = new ServerWorld();
			player = new EntityPlayerMP(world, "Player");
			world.func_217376_c(player);
			NetworkHooks.serverPlayer = player;
			clientPlayer = new ClientPlayerEntity(world, "Player");
			Minecraft.func_71410_x().field_71439_g = clientPlayer;
			Minecraft.func_71410_x().field_71441_e = world;
			MinecraftForge.EVENT_BUS.post(new FMLServerStartedEvent(world.func_73046_m()));
			// One event is posted per biome category, each with a fresh builder; Forge posts one
			// per biome while biomes load, before any world exists.
			for (Biome.Category category : BIOMES) {
				biomes.put(category, new BiomeGenerationSettingsBuilder());
				MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(category, biomes.get(category)));
			}
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		} catch (ReflectiveOperationException | java.io.IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("cannot load the mod", e);
		}
	}

	private static ClassLoader loader() {
		return Thread.currentThread().getContextClassLoader();
	}

	private static Object newInstance(Class<?> c) throws ReflectiveOperationException {
		java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
		k.setAccessible(true);
		return k.newInstance();
	}

	/** Every class of the package (and below) on the classpath, folders and jars alike, loaded but not initialized. */
	private static List<Class<?>> scan(String pkg) throws java.io.IOException, java.net.URISyntaxException, ClassNotFoundException {
		List<String> names = new ArrayList<>();
		for (Enumeration<URL> e = loader().getResources(pkg); e.hasMoreElements();) {
			URI uri = e.nextElement().toURI();
			Path root;
			if (uri.getScheme().equals("jar")) {
				FileSystem fs;
				try {
					fs = FileSystems.newFileSystem(uri, Collections.emptyMap());
				} catch (FileSystemAlreadyExistsException ex) {
					fs = FileSystems.getFileSystem(uri);
				}
				root = fs.getPath("/");
			} else root = Paths.get(uri).getParent().getParent().getParent();
			Path base = root.resolve(pkg);
			try (Stream<Path> s = Files.walk(base)) {
				s.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted()
						.forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')));
			}
		}
		List<Class<?>> out = new ArrayList<>();
		for (String n : names) out.add(Class.forName(n, false, loader()));
		return out;
	}

	private List<Class<?>> annotated(Class<? extends java.lang.annotation.Annotation> a) {
		return modClasses.stream().filter(c -> c.isAnnotationPresent(a)).collect(Collectors.toList());
	}

	/** Posts the registry event of one registry on the mod bus; blocks, items and fluids also enter the game's Registry. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void registryEvent(IEventBus modBus, Class<?> type) {
		IForgeRegistry registry = ForgeRegistries.get(type);
		modBus.post(new RegistryEvent.Register(type, registry));
		Registry vanilla = type == Block.class ? Registry.field_212618_g : type == Item.class ? Registry.field_212630_s : type == Fluid.class ? Registry.field_212619_h : null;
		if (vanilla != null)
			for (Object key : registry.getKeys()) vanilla.register((ResourceLocation) key, registry.getValue((ResourceLocation) key));
	}

	/** Static @ObjectHolder fields get the entry of that name from the registry of their type. */
	private void fillObjectHolders() throws IllegalAccessException {
		for (Class<?> c : modClasses)
			for (Field f : c.getDeclaredFields()) {
				ObjectHolder h = f.getAnnotation(ObjectHolder.class);
				// Only fields with their own annotation count, and a value without a namespace
				// resolves to minecraft; Forge also fills the static fields of a class that
				// carries the annotation, naming each entry after its field.
				if (h == null || !Modifier.isStatic(f.getModifiers())) continue;
				Class<?> type = REGISTRY_TYPES.stream().filter(t -> t.isAssignableFrom(f.getType())).findFirst().orElse(null);
				Object value = type == null ? null : ForgeRegistries.get(type).getValue(new ResourceLocation(h.value()));
				if (value == null) {
					System.err.println("[ModHost] object holder " + c.getName() + "." + f.getName() + ": nothing registered as " + h.value());
					continue;
				}
				f.setAccessible(true);
				f.set(null, value);
			}
	}

	/** Calls the mod object's @Mod.EventHandler methods that take this event. */
	private void handle(Object event) throws ReflectiveOperationException {
		for (Method m : mod.getClass().getDeclaredMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
				m.setAccessible(true);
				m.invoke(mod, event);
			}
	}

	/** Prints what got registered: both eras' content, recipes, JEI, GUI handler, channels, config, ore names, world generation. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void report(PrintStream out) {
		out.println("Loaded " + mod.getClass().getName() + " (" + modClasses.size() + " classes) from game folder " + gameDir);
		for (Class<?> type : REGISTRY_TYPES) list(out, "1.16 " + type.getSimpleName(), ForgeRegistries.get(type).getKeys());
		list(out, "1.12 Block", GameRegistry.BLOCKS.keySet());
		list(out, "1.12 Item", GameRegistry.ITEMS.keySet());
		list(out, "1.12 TileEntity", GameRegistry.TILE_ENTITIES.keySet());
		list(out, "1.12 crafting recipes", GameRegistry.RECIPES.stream().map(r -> r.getClass().getSimpleName()).collect(Collectors.toList()));
		out.println("1.12 smelting recipes: " + FurnaceRecipes.func_77602_a().func_77599_b().size());
		try {
			Map<Object, List<?>> machine = (Map) loader().loadClass("com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe").getField("recipeList").get(null);
			list(out, "1.16 machine recipes", machine.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().size()).collect(Collectors.toList()));
		} catch (ReflectiveOperationException e) {
			out.println("1.16 machine recipes: none (" + e + ")");
		}
		JeiHost jei = JeiHost.INSTANCE;
		list(out, "JEI 4 categories", jei.categories4.stream().map(c -> ((mezz.jei.api.recipe.IRecipeCategory) c).getUid()).collect(Collectors.toList()));
		out.println("JEI 4 recipes: " + jei.recipes4.size());
		list(out, "JEI 7 categories", jei.categories7.keySet().stream().map(k -> k + "=" + jei.recipes7.getOrDefault(k, List.of()).size()).collect(Collectors.toList()));
		list(out, "screens for container types", ScreenManager.FACTORIES.keySet().stream().map(t -> String.valueOf(t.getRegistryName())).collect(Collectors.toList()));
		out.println("tile entity renderers: " + (ClientRegistry.SPECIAL_RENDERERS.size() + ClientRegistry.RENDERER_FACTORIES.size()) + ", entity renderers: " + RenderingRegistry.ENTITY_RENDERERS.size());
		Object gui = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		out.println("1.12 GUI handler: " + (gui == null ? "none" : gui.getClass().getName()));
		list(out, "channels", Stream.concat(SimpleChannel.CHANNELS.stream(), SimpleNetworkWrapper.CHANNELS.stream()).map(String::valueOf).collect(Collectors.toList()));
		try (Stream<Path> s = Files.walk(configDir)) {
			list(out, "config files", s.filter(Files::isRegularFile).map(p -> configDir.relativize(p).toString()).sorted().collect(Collectors.toList()));
		} catch (java.io.IOException e) {
			out.println("config files: unreadable (" + e + ")");
		}
		List<String> ores = new ArrayList<>();
		for (int id = 0; !OreDictionary.getOreName(id).equals("Unknown"); id++) ores.add(OreDictionary.getOreName(id) + "=" + OreDictionary.getOres(OreDictionary.getOreName(id)).size());
		list(out, "ore dictionary", ores);
		list(out, "1.12 world generators", GameRegistry.WORLD_GENERATORS.stream().map(g -> g.getClass().getName()).collect(Collectors.toList()));
		list(out, "1.16 ore features per biome", biomes.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).size()).collect(Collectors.toList()));
	}

	private static void list(PrintStream out, String what, java.util.Collection<?> names) {
		out.println(what + ": " + names.size() + (names.isEmpty() ? "" : " " + new TreeSet<>(names.stream().map(String::valueOf).collect(Collectors.toList()))));
	}
}
