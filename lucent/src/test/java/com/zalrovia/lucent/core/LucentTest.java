package com.zalrovia.lucent.core;

import static com.zalrovia.lucent.example.LucentExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.zalrovia.lucent.api.data.objects.*;
import com.zalrovia.lucent.api.data.providers.*;
import com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks;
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
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.*;

// Each job of the mod, run through the mod as the example starts it, with the stand-ins playing the game.
class LucentTest {
	static final Item WARP_DRIVE = item("artifacts:warp_drive"), GLOW = item("glow"), STONE = item("aether_ii:healing_stone"), SHARD_2 = item("aether_ii:ambrosium_shard");
	static final EntityType<?> SUN_SPIRIT = entityType("aether:sun_spirit");
	static final Block ORE_2 = block("aether_ii:ambrosium_ore", 6);
	static Path pack;

	@BeforeAll
	static void start() throws Exception {
		pack = Files.createTempDirectory("pack");
		generateData(pack);
		write(pack, "entity_lighting/blaze.json", "{\"entity\": \"blaze\", \"light\": {\"type\": \"fixed\", \"light\": 10}}");
		write(pack, "item_lighting/warp_drive.json", "{\"item\": \"artifacts:warp_drive\", \"light\": {\"type\": \"fixed\", \"light\": 2}}");
		write(pack, "item_lighting/glow.json", "{\"item\": \"glow\", \"light\": {\"type\": \"lucent_test:fixed\", \"light\": 9}}");
		write(pack, "emissive_texture/lava.json", "{\"texture\": \"block/lava\", \"light\": 15}");
		write(pack, "emissive_texture/bright.json", "{\"texture\": \"block/bright\", \"light\": 16}");
		startGame(pack, "aether", "aether_ii", "artifacts", "aether_treasure_reforging", "curios", "trinkets_updated", "lucent_test");
	}

	static int light(Object source, ItemStack stack) { return ((ILucentSource) source).lucent$getLighting().getLight(stack); }

	static void awaitLight(Entity entity, int expected) throws InterruptedException {
		BlockPos pos = BlockPos.containing(entity.getX(), entity.getY() + 0.9, entity.getZ());
		for (int i = 0; i < 100 && ChunkRenderDispatcherHooks.getDynamicLight(pos) != expected; i++) Thread.sleep(20);
		assertEquals(expected, ChunkRenderDispatcherHooks.getDynamicLight(pos));
	}

	static void tick(TickEvent.Phase phase) { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase)); }

	@Test
	void startRegistersTheConfigWhoseLoadBakesItsValues() {
		var config = ModLoadingContext.get().getConfigs().get(0);
		assertSame(LucentConfig.CLIENT_SPEC, config.getSpec());
		LucentConfig.REFRESH_RATE.set(40);
		MOD_BUS.post(new ModConfigEvent(config));
		assertEquals(40, LucentConfig.refreshRate);
		LucentConfig.REFRESH_RATE.set(25);
		MOD_BUS.post(new ModConfigEvent(config));
	}

	@Test
	void pluginsAreLoadedForLoadedModsOnly() {
		var names = LucentClient.getPlugins().stream().map(p -> p.getClass().getSimpleName()).toList();
		assertTrue(names.containsAll(List.of("Loaded", "CuriosPlugin", "TrinketsPlugin", "AetherPlugin", "Aether2Plugin", "ArtifactsPlugin", "AetherTreasureReforgingPlugin")));
		assertFalse(names.contains("Absent"));
		assertNull(System.getProperty("absent_mod.loaded"));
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
		assertEquals(14, LucentAssets.ITEM_LIGHTINGS.getData().get(new ResourceLocation("lucent:torch")).light().getLight(ItemStack.EMPTY));
		assertEquals(10, LucentAssets.ENTITY_LIGHTINGS.getData().get(new ResourceLocation("lucent:blaze")).light().getLight(ItemStack.EMPTY));
		assertEquals(Set.of(new ResourceLocation("lucent:lava")), LucentAssets.EMISSIVE_TEXTURES.getData().keySet());
	}

	@Test
	void loginStoresRegistrationsWithFilesOverPluginsAndClearsPublishedLights() {
		BlockPos far = new BlockPos(0, -999, 0);
		ChunkRenderDispatcherHooks.publishDynamicLights(Map.of(far, 9));
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
		assertEquals(0, ChunkRenderDispatcherHooks.getDynamicLight(far));
		assertEquals(14, light(TORCH, ItemStack.EMPTY));
		assertEquals(10, light(BLAZE, ItemStack.EMPTY));
		assertEquals(2, light(WARP_DRIVE, ItemStack.EMPTY));
		assertEquals(15, ChunkRenderDispatcherHooks.getTextureLight(new ResourceLocation("block/lava")));
	}

	@Test
	void builtInPluginsGiveTheirLevels() {
		var trims = Minecraft.m_91087_().level.registryAccess().registryOrThrow(Registries.TRIM_MATERIAL);
		TrimMaterial phoenix = trims.register(new ResourceLocation("aether_treasure_reforging:phoenix"), new TrimMaterial());
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
		ItemStack stone = new ItemStack(STONE);
		stone.getComponents().putInt("aether_ii:healing_stone_charges", 3);
		assertEquals(List.of(6, 6, 3, 7, 15), List.of(light(SHARD, ItemStack.EMPTY), light(SHARD_2, ItemStack.EMPTY), light(STONE, stone), light(GAUNTLET, ItemStack.EMPTY), light(SUN_SPIRIT, ItemStack.EMPTY)));
		assertEquals(0, light(STONE, new ItemStack(STONE)));
		assertEquals(8, ((IEmissive) trims.getValue(new ResourceLocation("aether:ambrosium"))).lucent$getEmissivity());
		assertEquals(10, ((IEmissive) phoenix).lucent$getEmissivity());
	}

	@Test
	void thePassLightsEntitiesFromEverySourceAndMarksTheirSections() throws Exception {
		LivingEntity holder = spawn(new LivingEntity(ZOMBIE), 1000), wearer = spawn(new LivingEntity(ZOMBIE), 1100), trinkets = spawn(new LivingEntity(ZOMBIE), 1200);
		holder.getHandSlots().set(1, new ItemStack(TORCH));
		wearCurios(wearer, new ItemStack(GAUNTLET));
		TrinketsApi.getAttachment(trinkets).put("ring", new ItemStack(GAUNTLET));
		Entity blaze = spawn(new Entity(BLAZE), 1300), glowstone = spawn(new Display.BlockDisplay(ZOMBIE, GLOWSTONE.defaultBlockState()), 1400);
		Entity low = spawn(new Display.ItemDisplay(ZOMBIE, new ItemStack(TORCH)), 1500), high = spawn(new Display.ItemDisplay(ZOMBIE, ItemStack.EMPTY), 1600);
		Entity plain = spawn(new LivingEntity(ZOMBIE), 1700);
		high.setPos(1600, 200, 0);
		plain.setPos(1700, 200, 0);
		for (var lit : Map.of(holder, 14, wearer, 7, trinkets, 7, blaze, 10, glowstone, 15, low, 14, high, 15, plain, 0).entrySet()) awaitLight(lit.getKey(), lit.getValue());
		SectionPos section = SectionPos.of(new BlockPos(1000, 64, 0));
		assertTrue(Minecraft.m_91087_().f_91060_.dirtySections.contains(section));
		assertTrue(TestPlugins.Loaded.DIRTY.contains(section));
	}

	@Test
	void tickEndAloneClearsForcedLightsAndFollowsTheDarkness() throws Exception {
		Entity blaze = spawn(new Entity(BLAZE), 2000);
		TestPlugins.Loaded.forcedOnce = blaze;
		awaitLight(blaze, 12);
		Minecraft.m_91087_().player.getActiveEffects().add(MobEffects.DARKNESS);
		tick(TickEvent.Phase.START);
		Thread.sleep(100);
		awaitLight(blaze, 12);
		tick(TickEvent.Phase.END);
		awaitLight(blaze, 5);
		Minecraft.m_91087_().player.getActiveEffects().clear();
		tick(TickEvent.Phase.END);
		awaitLight(blaze, 10);
	}

	@Test
	void accessoryPluginsGatherEquippedItems() {
		LivingEntity wearer = new LivingEntity(ZOMBIE);
		ItemStack torch = new ItemStack(TORCH), gauntlet = new ItemStack(GAUNTLET);
		wearCurios(wearer, torch, gauntlet);
		TrinketsApi.getAttachment(wearer).put("ring", torch);
		assertEquals(List.of(gauntlet, torch), new CuriosPlugin().gatherEquippedItems(wearer));
		assertEquals(List.of(), new CuriosPlugin().gatherEquippedItems(new LivingEntity(ZOMBIE)));
		assertEquals(List.of(torch), new TrinketsPlugin().gatherEquippedItems(wearer));
		assertEquals(List.of(), new TrinketsPlugin().gatherEquippedItems(new Entity(ZOMBIE)));
	}

	@Test
	void dataProvidersWriteTheManagersPathsAndRejectBadRegistrations() {
		assertTrue(Files.isRegularFile(pack.resolve("assets/lucent/lucent_data/item_lighting/torch.json")));
		GatherDataEvent event = new GatherDataEvent(new ModContainer("lucent"), new DataGenerator(pack));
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
		var json = JsonParser.parseString("{\"texture\": \"block/bright\", \"light\": 16}");
		assertTrue(EmissiveTexture.TYPE.valueCodec().parse(JsonOps.INSTANCE, json).resultOrPartial(error -> {}).isEmpty());
		assertEquals(15, new EmissiveTexture(new ResourceLocation("block/bright"), 16).light());
	}
}
