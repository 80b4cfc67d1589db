package com.zalrovia.lucent.core;

import static com.zalrovia.lucent.example.LucentExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.JsonOps;
import com.zalrovia.lucent.api.*;
import com.zalrovia.lucent.api.data.objects.*;
import com.zalrovia.lucent.api.data.providers.*;
import com.zalrovia.lucent.api.plugin.*;
import com.zalrovia.lucent.api.registry.LightLevelProviderRegistry;
import com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks;
import com.zalrovia.lucent.core.data.LightLevelExtractor;
import com.zalrovia.lucent.core.data.managers.LucentAssets;
import com.zalrovia.lucent.core.extensions.*;
import com.zalrovia.lucent.core.plugin.accessories.*;
import eu.pb4.trinkets.api.TrinketsApi;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.*;

// Each job, through the mod as the example starts it, with the stand-ins playing the game.
public class LucentTest {
	static final Item WARP = item("artifacts:warp_drive"), GLOW = item("glow"), STONE = item("aether_ii:healing_stone"), SHARD_2 = item("aether_ii:ambrosium_shard");
	static final EntityType<?> SPIRIT = entityType("aether:sun_spirit");
	static final List<SectionPos> DIRTY = new java.util.concurrent.CopyOnWriteArrayList<>();
	static volatile Entity forced;
	static Path pack;

	@BeforeAll
	static void start() throws Exception {
		block("aether_ii:ambrosium_ore", 6);
		pack = Files.createTempDirectory("pack");
		generateData(pack);
		write(pack, "entity_lighting/blaze", "{entity: blaze, light: {type: fixed, light: 10}}");
		write(pack, "item_lighting/warp", "{item: 'artifacts:warp_drive', light: {type: fixed, light: 2}}");
		write(pack, "item_lighting/glow", "{item: glow, light: {type: 'test:fixed', light: 9}}");
		write(pack, "emissive_texture/lava", "{texture: 'block/lava', light: 15}");
		write(pack, "emissive_texture/bright", "{texture: 'block/bright', light: 16}");
		startGame(pack, "aether", "aether_ii", "artifacts", "aether_treasure_reforging", "curios", "trinkets_updated", "test");
	}

	static int light(Object source, ItemStack stack) { return ((ILucentSource) source).lucent$getLighting().getLight(stack); }
	static int light(Object source) { return light(source, ItemStack.EMPTY); }
	static void post(Object event) { MinecraftForge.EVENT_BUS.post((net.minecraftforge.eventbus.api.Event) event); }

	static void awaitLight(Entity entity, int expected) throws InterruptedException {
		BlockPos pos = BlockPos.containing(entity.getX(), entity.getY() + 0.9, entity.getZ());
		for (int i = 0; i < 100 && ChunkRenderDispatcherHooks.getDynamicLight(pos) != expected; i++) Thread.sleep(20);
		assertEquals(expected, ChunkRenderDispatcherHooks.getDynamicLight(pos));
	}

	@Test
	void startRegistersTheConfigThatItsLoadBakes() {
		var config = ModLoadingContext.get().getConfigs().get(0);
		assertSame(LucentConfig.CLIENT_SPEC, config.getSpec());
		LucentConfig.REFRESH_RATE.set(20);
		MOD_BUS.post(new ModConfigEvent(config));
		assertEquals(20, LucentConfig.refreshRate);
	}

	@Test
	void pluginsLoadForLoadedModsOnly() {
		var names = LucentClient.getPlugins().stream().map(p -> p.getClass().getSimpleName()).toList();
		assertEquals(Set.of("Loaded", "CuriosPlugin", "TrinketsPlugin", "AetherPlugin", "Aether2Plugin", "ArtifactsPlugin", "AetherTreasureReforgingPlugin"), Set.copyOf(names));
		assertNull(System.getProperty("absent.loaded"));
	}

	@Test
	void loadCompleteStartsTheLightingThreadAndAddsPluginProviderTypes() {
		assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("Lucent dynamic lighting")));
		resources.reload();
		assertEquals(9, LucentAssets.ITEM_LIGHTINGS.getData().get(new ResourceLocation("lucent:glow")).light().getLight(ItemStack.EMPTY));
	}

	@Test
	void reloadLoadsTheFilesAndSkipsAnInvalidOne() {
		resources.reload();
		assertEquals(Set.of(new ResourceLocation("lucent:torch"), new ResourceLocation("lucent:warp"), new ResourceLocation("lucent:glow")), LucentAssets.ITEM_LIGHTINGS.getData().keySet());
		assertEquals(10, LucentAssets.ENTITY_LIGHTINGS.getData().get(new ResourceLocation("lucent:blaze")).light().getLight(ItemStack.EMPTY));
		assertEquals(Set.of(new ResourceLocation("lucent:lava")), LucentAssets.EMISSIVE_TEXTURES.getData().keySet());
	}

	@Test
	void loginStoresPluginsAndThenFilesAndClearsPublishedLights() {
		BlockPos far = new BlockPos(0, -999, 0);
		ChunkRenderDispatcherHooks.publishDynamicLights(Map.of(far, 9));
		post(new ClientPlayerNetworkEvent.LoggingIn());
		assertEquals(0, ChunkRenderDispatcherHooks.getDynamicLight(far));
		assertEquals(List.of(14, 10, 2, 7), List.of(light(TORCH), light(BLAZE), light(WARP), light(GAUNTLET)));
		assertEquals(15, ChunkRenderDispatcherHooks.getTextureLight(new ResourceLocation("block/lava")));
	}

	@Test
	void builtInPluginsGiveTheirLevels() {
		var trims = Minecraft.m_91087_().level.registryAccess().registryOrThrow(Registries.TRIM_MATERIAL);
		TrimMaterial phoenix = trims.register(new ResourceLocation("aether_treasure_reforging:phoenix"), new TrimMaterial());
		post(new ClientPlayerNetworkEvent.LoggingIn());
		ItemStack stone = new ItemStack(STONE);
		stone.getComponents().putInt("aether_ii:healing_stone_charges", 3);
		assertEquals(List.of(6, 6, 3, 0, 15), List.of(light(SHARD), light(SHARD_2), light(STONE, stone), light(STONE), light(SPIRIT)));
		assertEquals(8, ((IEmissive) trims.getValue(new ResourceLocation("aether:ambrosium"))).lucent$getEmissivity());
		assertEquals(10, ((IEmissive) phoenix).lucent$getEmissivity());
	}

	@Test
	void thePassLightsEntitiesFromEachSourceAndMarksTheirSections() throws Exception {
		LivingEntity holder = spawn(new LivingEntity(ZOMBIE), 1000), wearer = spawn(new LivingEntity(ZOMBIE), 1100), trinkets = spawn(new LivingEntity(ZOMBIE), 1200);
		holder.getHandSlots().set(1, new ItemStack(TORCH));
		wearCurios(wearer, new ItemStack(GAUNTLET));
		TrinketsApi.getAttachment(trinkets).put("ring", new ItemStack(GAUNTLET));
		Entity blaze = spawn(new Entity(BLAZE), 1300), glowstone = spawn(new Display.BlockDisplay(ZOMBIE, GLOWSTONE.defaultBlockState()), 1400);
		Entity shown = spawn(new Display.ItemDisplay(ZOMBIE, new ItemStack(TORCH)), 1500), high = spawn(new Display.ItemDisplay(ZOMBIE, ItemStack.EMPTY), 1600);
		Entity highZombie = spawn(new LivingEntity(ZOMBIE), 1700);
		high.setPos(1600, 200, 0);
		highZombie.setPos(1700, 200, 0);
		for (var lit : Map.of(holder, 14, wearer, 7, trinkets, 7, blaze, 10, glowstone, 15, shown, 14, high, 15, highZombie, 0).entrySet()) awaitLight(lit.getKey(), lit.getValue());
		SectionPos section = SectionPos.of(new BlockPos(1000, 64, 0));
		assertTrue(Minecraft.m_91087_().f_91060_.dirtySections.contains(section) && DIRTY.contains(section));
	}

	@Test
	void tickEndAloneClearsForcedLightsAndFollowsTheDarkness() throws Exception {
		Entity blaze = spawn(new Entity(BLAZE), 2000);
		forced = blaze;
		awaitLight(blaze, 12);
		Minecraft.m_91087_().player.getActiveEffects().add(MobEffects.DARKNESS);
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		Thread.sleep(100);
		awaitLight(blaze, 12);
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		awaitLight(blaze, 5);
		Minecraft.m_91087_().player.getActiveEffects().clear();
		post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		awaitLight(blaze, 10);
	}

	@Test
	void accessoryPluginsGatherEquippedItems() {
		LivingEntity wearer = new LivingEntity(ZOMBIE);
		ItemStack torch = new ItemStack(TORCH), gauntlet = new ItemStack(GAUNTLET);
		wearCurios(wearer, torch, gauntlet);
		TrinketsApi.getAttachment(wearer).put("ring", torch);
		assertEquals(List.of(gauntlet, torch), new CuriosPlugin().gatherEquippedItems(wearer));
		assertEquals(List.of(torch), new TrinketsPlugin().gatherEquippedItems(wearer));
		assertEquals(List.of(), new CuriosPlugin().gatherEquippedItems(new LivingEntity(ZOMBIE)));
		assertEquals(List.of(), new TrinketsPlugin().gatherEquippedItems(new Entity(ZOMBIE)));
	}

	@Test
	void dataProvidersWriteWhereManagersReadAndRejectBadRegistrations() {
		assertTrue(Files.isRegularFile(pack.resolve("assets/lucent/lucent_data/item_lighting/torch.json")));
		GatherDataEvent event = new GatherDataEvent(new GatherDataEvent.ModContainer("lucent"), new DataGenerator(pack));
		ItemLighting lighting = ItemLighting.builder().light(1);
		assertThrows(IllegalArgumentException.class, () -> new ItemLightingProvider(event) {
			protected void gatherData() { register(TORCH, lighting); register(TORCH, lighting); }
		}.m_213708_(CachedOutput.NO_CACHE));
		assertThrows(NullPointerException.class, () -> new ItemLightingProvider(event) {
			protected void gatherData() { register(new Item(), lighting); }
		}.m_213708_(CachedOutput.NO_CACHE));
		assertThrows(NullPointerException.class, () -> new EntityLightingProvider(event) {
			protected void gatherData() { register(new EntityType<>(1), EntityLighting.builder().light(1)); }
		}.m_213708_(CachedOutput.NO_CACHE));
	}

	@Test
	void emissiveTextureLightStaysWithinFifteen() {
		var json = com.google.gson.JsonParser.parseString("{texture: 'block/bright', light: 16}");
		assertTrue(EmissiveTexture.TYPE.valueCodec().parse(JsonOps.INSTANCE, json).resultOrPartial(error -> {}).isEmpty());
		assertEquals(15, new EmissiveTexture(new ResourceLocation("block/bright"), 16).light());
	}

	@LucentPlugin(modid = "test")
	public static class Loaded implements ILucentPlugin {
		public String modid() { return "test"; }
		public void registerLightLevelProviderTypes(LightLevelProviderRegistry registry) { registry.register("test:fixed", LightLevelExtractor.Fixed.CODEC); }
		public void onSectionMarkedDirty(SectionPos section) { DIRTY.add(section); }
		public void getEntityLightLevel(EntityBrightness brightness) { brightness.ifEntityIs(Display.ItemDisplay.class, shown -> brightness.setLightLevel(shown.getY() > 100 ? 20 : 3)); }

		public void getAdditionalEntityLightLevels(EntityBrightnessMap map) {
			if (forced != null) map.put(forced, 12);
			forced = null;
		}
	}

	@LucentPlugin(modid = "absent")
	public static class Absent implements ILucentPlugin {
		static { System.setProperty("absent.loaded", "true"); }

		public String modid() { return "absent"; }
	}
}
