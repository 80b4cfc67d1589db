/*
 * Drives the mod from start to finish through a shared setup. The setup writes a resource pack,
 * declares mods, opens a client level, builds the mod from its scanned annotation and posts the
 * loader events up to login. main prints entity light levels after a few ticks. The JUnit tests
 * check config reload, plugin discovery, data reload counts, login registration, built-in plugin
 * values, the lighting pass, tick effects and data providers. Tests that read dynamic light poll
 * for it, because another thread computes it.
 */
package com.zalrovia.lucent.core;

import static com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks.*;
import static com.zalrovia.lucent.core.data.managers.LucentAssets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalrovia.lucent.api.*;
import com.zalrovia.lucent.api.data.objects.*;
import com.zalrovia.lucent.api.data.providers.ItemLightingProvider;
import com.zalrovia.lucent.api.plugin.*;
import com.zalrovia.lucent.api.registry.*;
import com.zalrovia.lucent.core.data.LightLevelExtractor.Fixed;
import com.zalrovia.lucent.core.extensions.*;
import eu.pb4.trinkets.api.TrinketsApi;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import org.junit.jupiter.api.*;

// The example (main) plays the game's part; the tests run each job through the mod it starts.
public class LucentExampleTest {
	/**
	 * The setup and the tests post GatherDataEvent, config, reload and load-complete events on
	 * this bus.
	 */
	static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
	static final Item TORCH = item("torch"), SHARD = item("aether:ambrosium_shard"), GAUNTLET = item("artifacts:fire_gauntlet");
	static final EntityType<?> ZOMBIE = entityType("zombie"), BLAZE = entityType("blaze");
	/**
	 * The tests expect 6 back as this ore's light emission, both from the ambrosium shard and from
	 * the block display.
	 */
	static final Block ORE = ForgeRegistries.BLOCKS.register(id("aether:ambrosium_ore"), new Block(6));
	/**
	 * Set by startGame and reused by loadCompleteAndReload to reload a second time.
	 */
	static ResourceManager resources;
	static Path pack;

	public static void main(String[] args) throws Exception {
		startGame("aether", "aether_ii", "artifacts", "curios");
		// One zombie at x 0 holds a shard, and another at x 20 wears a gauntlet curio, so each has
		// a light of its own.
		spawn(new LivingEntity(ZOMBIE), 0).getHandSlots().set(0, new ItemStack(SHARD));
		wearCurios(spawn(new LivingEntity(ZOMBIE), 20), new ItemStack(GAUNTLET));
		for (Phase phase : Phase.values()) post(new ClientTickEvent(phase));
		// At the default 25 ms refresh rate, 300 ms allows about a dozen lighting passes before
		// the print.
		Thread.sleep(300);
		for (Entity entity : Minecraft.m_91087_().level.entitiesForRendering())
			System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(entity.getType()) + " at x " + entity.getX() + ": light " + lightAt(entity));
		System.out.println("Sections marked dirty: " + Minecraft.m_91087_().f_91060_.dirtySections);
	}

	// Writes a pack, declares the mods, opens a level, constructs the mod as Forge would and posts the events to the login.
	static void startGame(String... mods) throws Exception {
		pack = Files.createTempDirectory("pack");
		DataGenerator generator = new DataGenerator(pack);
		// The provider runs through GatherDataEvent, so Items writes the torch entry into the pack
		// like any data provider.
		MOD_BUS.addListener((GatherDataEvent event) -> event.getGenerator().addProvider(true, new Items(event)));
		MOD_BUS.post(new GatherDataEvent(new GatherDataEvent.ModContainer("lucent"), generator));
		generator.run();
		Files.walk(pack).filter(Files::isRegularFile).forEach(file -> System.out.println("Data provider wrote " + file));
		// The text before = is the file path and the text after it the content; glow uses the type
		// test:fixed that the test plugin registers, and bright asks for 16, above the usual
		// range.
		for (String file : List.of("entity_lighting/blaze={entity: blaze, light: {type: fixed, light: 10}}", "item_lighting/warp={item: 'artifacts:warp_drive', light: {type: fixed, light: 2}}",
				"item_lighting/glow={item: glow, light: {type: 'test:fixed', light: 9}}", "emissive_texture/lava={texture: 'block/lava', light: 15}", "emissive_texture/bright={texture: a, light: 16}")) {
			Path path = pack.resolve("assets/lucent/lucent_data/" + file.split("=")[0] + ".json");
			Files.createDirectories(path.getParent());
			Files.writeString(path, file.split("=")[1]);
		}
		// The declared mods decide which annotated plugins PluginManager accepts.
		ModList.get().addMods(mods);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.level = new ClientLevel();
		// The trim material must exist before login so that the trim registry finds it.
		minecraft.level.registryAccess().registryOrThrow(Registries.TRIM_MATERIAL).register(id("aether:ambrosium"), new TrimMaterial());
		// The player is placed before the mod starts, so inWorld can become true once
		// detectEnvironment runs.
		minecraft.player = spawn(new LivingEntity(entityType("player")), -20);
		// Builds the class annotated as the lucent mod through its no-argument constructor, which
		// runs LucentClient.init.
		for (var annotation : ModList.get().getAllScanData().get(0).getAnnotations())
			if (annotation.annotationType().getClassName().endsWith(".Mod") && "lucent".equals(annotation.annotationData().get("value")))
				Class.forName(annotation.clazz().getClassName()).getDeclaredConstructor().newInstance();
		// Copies the spec's refreshRate into the volatile field.
		MOD_BUS.post(new ModConfigEvent(ModLoadingContext.get().getConfigs().get(0)));
		resources = new ResourceManager(pack.resolve("assets"));
		MOD_BUS.post(new RegisterClientReloadListenersEvent(resources));
		// The listeners must be registered before this reload, or the managers would stay empty.
		resources.reload();
		var loadComplete = new FMLLoadCompleteEvent();
		MOD_BUS.post(loadComplete);
		// Work queued by load-complete handlers runs only here.
		loadComplete.work().forEach(Runnable::run);
		// Login triggers the registration that hands extractors to items and entity types.
		post(new ClientPlayerNetworkEvent.LoggingIn());
	}

	static void post(Event event) { MinecraftForge.EVENT_BUS.post(event); }
	static ResourceLocation id(String id) { return new ResourceLocation(id); }
	static Item item(String id) { return ForgeRegistries.ITEMS.register(id(id), new Item()); }
	static EntityType<?> entityType(String id) { return ForgeRegistries.ENTITY_TYPES.register(id(id), new EntityType<>(1.8F)); }
	/**
	 * Reads the published light at the same block the engine chose for that entity.
	 */
	static int lightAt(Entity entity) { return getDynamicLight(((IEntityLightSourcePos) entity.getType()).lucent$getLightSourcePosGetter().getLightSourcePos(entity)); }

	static <E extends Entity> E spawn(E entity, double x) {
		entity.setPos(x, 64, 0);
		Minecraft.m_91087_().level.addEntity(entity);
		return entity;
	}

	static void wearCurios(Entity wearer, ItemStack... stacks) {
		// The provider answers only for this wearer and returns null for every other entity.
		EntityCapability.createVoid(id("curios:item_handler"), ResourceHandler.<ItemResource>asClass()).setProvider(entity -> entity != wearer ? null : new ResourceHandler<>() {
			public int size() { return stacks.length; }
			public ItemResource getResource(int index) { return new ItemResource(stacks[index]); }
		});
	}

	static class Items extends ItemLightingProvider {
		Items(GatherDataEvent event) { super(event); }
		/**
		 * Torch at fixed level 14, which login later reads back.
		 */
		protected void gatherData() { register(TORCH, new ItemLighting(ResourceKey.create(Registries.ITEM, id("torch")), new Fixed(14))); }
	}

	static final Item WARP = item("artifacts:warp_drive"), STONE = item("aether_ii:healing_stone");
	static final EntityType<?> SPIRIT = entityType("aether:sun_spirit"), LAMP = entityType("test:lamp");
	/**
	 * Concurrent, since plugin callbacks write it while the test thread reads it.
	 */
	static final Set<SectionPos> DIRTY = java.util.concurrent.ConcurrentHashMap.newKeySet();
	/**
	 * The test plugin forces 12 on this entity once, then resets it to null.
	 */
	static volatile Entity forced;

	@BeforeAll
	static void start() throws Exception { startGame("aether", "aether_ii", "artifacts", "aether_treasure_reforging", "curios", "trinkets_updated", "test"); }

	static int light(Object source, ItemStack stack) { return ((ILucentSource) source).lucent$getLighting().getLight(stack); }

	static void awaitLight(Entity entity, int light) throws Exception {
		// Polls up to 99 times at 20 ms, about two seconds, then asserts so that a timeout reports
		// the last value.
		for (int i = 0; i < 99 && lightAt(entity) != light; i++) Thread.sleep(20);
		assertEquals(light, lightAt(entity));
	}

	@Test
	void config() {
		// Setting the spec alone changes nothing until a config event copies the value over.
		LucentConfig.REFRESH_RATE.set(20);
		MOD_BUS.post(new ModConfigEvent(ModLoadingContext.get().getConfigs().get(0)));
		assertEquals(20, LucentConfig.refreshRate);
	}

	@Test
	void plugins() {
		// Seven plugins are expected without Absent, and the unset property shows its class was
		// never initialised.
		assertEquals(7, LucentClient.getPlugins().size());
		assertNull(System.getProperty("absent"));
	}

	@Test
	void loadCompleteAndReload() {
		// The lighting thread must already be running after load complete.
		assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("Lucent dynamic lighting")));
		resources.reload();
		// Expected after reload: three item files (warp, glow and the generated torch), one entity
		// file and one emissive texture.
		assertEquals(List.of(3, 1, 1), List.of(ITEM_LIGHTINGS.getData().size(), ENTITY_LIGHTINGS.getData().size(), EMISSIVE_TEXTURES.getData().size()));
		// A texture light of 16 is expected to come back as 15.
		assertEquals(15, new EmissiveTexture(id("a"), 16).light());
	}

	@Test
	void login() {
		BlockPos far = new BlockPos(0, -999, 0);
		// A stale map published before login is expected to be gone after it, so far reads 0.
		publishDynamicLights(Map.of(far, 9));
		post(new ClientPlayerNetworkEvent.LoggingIn());
		assertEquals(List.of(0, 14, 10, 2, 7, 15), List.of(getDynamicLight(far), light(TORCH, null), light(BLAZE, null), light(WARP, null), light(GAUNTLET, null), getTextureLight(id("block/lava"))));
	}

	@Test
	void builtInPlugins() {
		// Registered before the second login, so the built-in plugin can set its emissivity of 10.
		var phoenix = (IEmissive) Minecraft.m_91087_().level.registryAccess().registryOrThrow(Registries.TRIM_MATERIAL).register(id("aether_treasure_reforging:phoenix"), new TrimMaterial());
		post(new ClientPlayerNetworkEvent.LoggingIn());
		ItemStack stone = new ItemStack(STONE);
		// Three charges are expected to give light 3, and an empty stack 0.
		stone.getComponents().putInt("aether_ii:healing_stone_charges", 3);
		assertEquals(List.of(6, 3, 0, 15, 10), List.of(light(SHARD, null), light(STONE, stone), light(STONE, ItemStack.EMPTY), light(SPIRIT, null), phoenix.lucent$getEmissivity()));
	}

	@Test
	void lightingPass() throws Exception {
		// The entities stand 100 blocks apart, so each light stays at a position of its own.
		LivingEntity holder = spawn(new LivingEntity(ZOMBIE), 1000), wearer = spawn(new LivingEntity(ZOMBIE), 1100), trinkets = spawn(new LivingEntity(ZOMBIE), 1200);
		holder.getHandSlots().set(1, new ItemStack(TORCH));
		wearCurios(wearer, new ItemStack(GAUNTLET));
		TrinketsApi.getAttachment(trinkets).put("ring", new ItemStack(SHARD));
		// The item display uses the lamp type and holds an empty stack; its 15 comes from the test
		// plugin asking for 20.
		Entity shown = spawn(new Display.ItemDisplay(LAMP, ItemStack.EMPTY), 1300), block = spawn(new Display.BlockDisplay(ZOMBIE, ORE.defaultBlockState()), 1400);
		for (var lit : Map.of(holder, 14, wearer, 7, trinkets, 6, shown, 15, block, 6).entrySet()) awaitLight(lit.getKey(), lit.getValue());
		// The lamp getter puts the light at y 0, so the display's own y 64 stays dark.
		assertEquals(List.of(15, 0), List.of(getDynamicLight(new BlockPos(1300, 0, 0)), getDynamicLight(new BlockPos(1300, 64, 0))));
		SectionPos section = SectionPos.of(new BlockPos(1000, 64, 0));
		// Gives the pass time to mark the holder's section before checking both dirty sets.
		Thread.sleep(100);
		assertTrue(DIRTY.contains(section) && Minecraft.m_91087_().f_91060_.dirtySections.contains(section));
	}

	@Test
	void tick() throws Exception {
		// The forced 12 is above the blaze type's own 10, so 12 is expected first.
		Entity blaze = forced = spawn(new Entity(BLAZE), 2000);
		awaitLight(blaze, 12);
		var effects = Minecraft.m_91087_().player.getActiveEffects();
		effects.add(MobEffects.DARKNESS);
		// START is expected to leave 12, while END applies darkness and drops the forced level,
		// giving 10 halved to 5.
		post(new ClientTickEvent(Phase.START));
		Thread.sleep(100);
		awaitLight(blaze, 12);
		post(new ClientTickEvent(Phase.END));
		awaitLight(blaze, 5);
		effects.clear();
		post(new ClientTickEvent(Phase.END));
		// Without the effect the blaze returns to its fixed 10.
		awaitLight(blaze, 10);
	}

	@Test
	void dataProviders() {
		Items items = new Items(new GatherDataEvent(new GatherDataEvent.ModContainer("lucent"), null));
		items.gatherData();
		// A second gatherData for the same item is expected to throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, items::gatherData);
	}

	@LucentPlugin(modid = "test")
	public static class Loaded implements ILucentPlugin {
		public String modid() { return "test"; }
		public void registerLightLevelProviderTypes(LightLevelProviderRegistry registry) { registry.register("test:fixed", Fixed.CODEC); }
		/**
		 * Lamp lights are placed at y 0 and z 0, keeping only the entity's x.
		 */
		public void registerEntityLightSourcePositionGetter(EntityLightSourcePosRegistry registry) { registry.register(entity("lamp"), e -> BlockPos.containing(e.getX(), 0, 0)); }
		public void onSectionMarkedDirty(SectionPos section) { DIRTY.add(section); }
		/**
		 * Asks for level 20 on any item display.
		 */
		public void getEntityLightLevel(EntityBrightness brightness) { brightness.ifEntityIs(Display.ItemDisplay.class, shown -> brightness.setLightLevel(20)); }

		public void getAdditionalEntityLightLevels(EntityBrightnessMap map) {
			if (forced != null) map.put(forced, 12);
			forced = null;
		}
	}

	/**
	 * Its mod id is never declared, so this class must never be initialised, and the property
	 * stays unset.
	 */
	@LucentPlugin(modid = "absent")
	public static class Absent implements ILucentPlugin {
		static { System.setProperty("absent", "loaded"); }

		public String modid() { return "absent"; }
	}
}
