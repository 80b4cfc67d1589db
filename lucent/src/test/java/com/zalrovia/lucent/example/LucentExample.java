package com.zalrovia.lucent.example;

import com.zalrovia.lucent.api.data.objects.ItemLighting;
import com.zalrovia.lucent.api.data.providers.ItemLightingProvider;
import com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks;
import com.zalrovia.lucent.core.extensions.IEntityLightSourcePos;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

// Plays the game's part: fills its registries, generates a lighting file, starts the mod as Forge would, posts the game's events and prints what the mod lit.
public class LucentExample {
	public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
	public static final Item TORCH = item("torch"), SHARD = item("aether:ambrosium_shard"), GAUNTLET = item("artifacts:fire_gauntlet");
	public static final EntityType<?> ZOMBIE = entityType("zombie"), BLAZE = entityType("blaze");
	public static final Block GLOWSTONE = block("glowstone", 15), ORE = block("aether:ambrosium_ore", 6);
	public static ResourceManager resources;

	public static void main(String[] args) throws Exception {
		Path pack = Files.createTempDirectory("pack");
		generateData(pack);
		write(pack, "entity_lighting/blaze", "{entity: blaze, light: {type: fixed, light: 10}}");
		startGame(pack, "aether", "aether_ii", "artifacts", "curios");
		spawn(new LivingEntity(ZOMBIE), 0).getHandSlots().set(0, new ItemStack(SHARD));
		wearCurios(spawn(new LivingEntity(ZOMBIE), 20), new ItemStack(GAUNTLET));
		spawn(new LivingEntity(BLAZE), 40);
		spawn(new Display.BlockDisplay(entityType("block_display"), GLOWSTONE.defaultBlockState()), 60);
		for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
		Thread.sleep(300);
		for (Entity entity : Minecraft.m_91087_().level.entitiesForRendering()) {
			var pos = ((IEntityLightSourcePos) entity.getType()).lucent$getLightSourcePos().getLightSourcePos(entity);
			System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(entity.getType()) + " at " + pos + ": light " + ChunkRenderDispatcherHooks.getDynamicLight(pos));
		}
		System.out.println("Sections marked dirty: " + Minecraft.m_91087_().f_91060_.dirtySections);
	}

	// Runs a data provider through GatherDataEvent into the pack and prints the files it wrote.
	public static void generateData(Path pack) throws Exception {
		DataGenerator generator = new DataGenerator(pack);
		MOD_BUS.addListener((GatherDataEvent event) -> event.getGenerator().addProvider(true, new ItemLightingProvider(event) {
			protected void gatherData() { register(TORCH, ItemLighting.builder().item(ResourceKey.create(Registries.ITEM, new ResourceLocation("torch"))).light(14)); }
		}));
		MOD_BUS.post(new GatherDataEvent(new GatherDataEvent.ModContainer("lucent"), generator));
		generator.run();
		Files.walk(pack).filter(Files::isRegularFile).forEach(file -> System.out.println("Data provider wrote " + pack.relativize(file)));
	}

	// Declares the mods, opens a level with its player, constructs the mod's @Mod class from the scan data and posts the events up to the login.
	public static void startGame(Path pack, String... mods) throws Exception {
		ModList.get().addMods(mods);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.level = new ClientLevel();
		minecraft.level.registryAccess().registryOrThrow(Registries.TRIM_MATERIAL).register(new ResourceLocation("aether:ambrosium"), new TrimMaterial());
		minecraft.player = spawn(new LivingEntity(entityType("player")), -20);
		for (var annotation : ModList.get().getAllScanData().get(0).getAnnotations())
			if (annotation.annotationType().getClassName().endsWith(".Mod") && "lucent".equals(annotation.annotationData().get("value")))
				Class.forName(annotation.clazz().getClassName()).getDeclaredConstructor().newInstance();
		ModLoadingContext.get().getConfigs().forEach(config -> MOD_BUS.post(new ModConfigEvent(config)));
		resources = new ResourceManager(pack.resolve("assets"));
		MOD_BUS.post(new RegisterClientReloadListenersEvent(resources));
		resources.reload();
		FMLLoadCompleteEvent loadComplete = new FMLLoadCompleteEvent();
		MOD_BUS.post(loadComplete);
		loadComplete.runEnqueuedWork();
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
	}

	public static <E extends Entity> E spawn(E entity, double x) {
		entity.setPos(x, 64, 0);
		Minecraft.m_91087_().level.addEntity(entity);
		return entity;
	}

	// Gives the wearer a Curios item handler holding the stacks in slot order.
	public static void wearCurios(Entity wearer, ItemStack... stacks) {
		EntityCapability.createVoid(new ResourceLocation("curios:item_handler"), ResourceHandler.<ItemResource>asClass()).setProvider(entity -> entity != wearer ? null : new ResourceHandler<>() {
			public int size() { return stacks.length; }
			public ItemResource getResource(int index) { return new ItemResource(stacks[index]); }
		});
	}

	public static void write(Path pack, String file, String json) throws Exception {
		Path path = pack.resolve("assets/lucent/lucent_data/" + file + ".json");
		Files.createDirectories(path.getParent());
		Files.writeString(path, json);
	}

	public static Item item(String id) { return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item()); }
	public static Block block(String id, int light) { return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block(light)); }
	public static EntityType<?> entityType(String id) { return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>(1.8F)); }
}
