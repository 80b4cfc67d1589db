package com.zalrovia.lucent.example;

import com.zalrovia.lucent.api.data.objects.ItemLighting;
import com.zalrovia.lucent.api.data.providers.ItemLightingProvider;
import com.zalrovia.lucent.core.asm_hooks.ChunkRenderDispatcherHooks;
import com.zalrovia.lucent.core.extensions.IEntityLightSourcePos;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.trim.TrimMaterial;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.RegisterClientReloadListenersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

import org.objectweb.asm.Type;

/**
 * Plays the game's part: fills the host's registries, generates a lighting file, starts the mod as
 * Forge would, posts the game's events and prints what the mod lit.
 */
public class LucentExample
{
	public static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
	public static final Item TORCH = item("minecraft:torch"), SHARD = item("aether:ambrosium_shard"), GAUNTLET = item("artifacts:fire_gauntlet");
	public static final EntityType<?> ZOMBIE = entityType("minecraft:zombie"), BLAZE = entityType("minecraft:blaze");
	public static final Block GLOWSTONE = block("glowstone", 15), AMBROSIUM_ORE = block("aether:ambrosium_ore", 6);
	public static ResourceManager resources;

	public static void main(String[] args) throws Exception
	{
		Path pack = Files.createTempDirectory("pack");
		generateData(pack);
		Files.walk(pack).filter(Files::isRegularFile).forEach(file -> System.out.println("Data provider wrote " + pack.relativize(file)));
		write(pack, "blaze.json", "entity_lighting", "{\"entity\": \"blaze\", \"light\": {\"type\": \"fixed\", \"light\": 10}}");
		startGame(pack.resolve("assets"), "aether", "aether_ii", "artifacts", "curios");

		LivingEntity miner = spawn(new LivingEntity(ZOMBIE), 0);
		miner.getHandSlots().set(0, new ItemStack(SHARD));
		wearCurios(spawn(new LivingEntity(ZOMBIE), 20), new ItemStack(GAUNTLET));
		spawn(new LivingEntity(BLAZE), 40);
		spawn(new Display.BlockDisplay(entityType("block_display"), GLOWSTONE.defaultBlockState()), 60);
		for (int i = 0; i < 3; i++)
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
		Thread.sleep(300);
		for (Entity entity : Minecraft.m_91087_().level.entitiesForRendering())
		{
			BlockPos pos = ((IEntityLightSourcePos) entity.getType()).lucent$getLightSourcePos().getLightSourcePos(entity);
			System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(entity.getType()) + " at " + pos + ": light " + ChunkRenderDispatcherHooks.getDynamicLight(pos));
		}
		System.out.println("Sections marked dirty: " + Minecraft.m_91087_().f_91060_.dirtySections);
	}

	public static void generateData(Path pack)
	{
		DataGenerator generator = new DataGenerator(pack);
		MOD_BUS.addListener((GatherDataEvent event) -> event.getGenerator().addProvider(true, new ItemLightingProvider(event)
		{
			@Override
			protected void gatherData()
			{
				this.register(TORCH, ItemLighting.builder().item(ResourceKey.create(Registries.ITEM, new ResourceLocation("torch"))).light(14));
			}
		}));
		MOD_BUS.post(new GatherDataEvent(new ModContainer("lucent"), generator));
		generator.run();
	}

	/**
	 * Declares the mods, opens a level with its player, constructs the mod and posts the game's
	 * events up to the login.
	 */
	public static void startGame(Path assets, String... mods) throws Exception
	{
		ModList.get().addMods(mods);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.level = new ClientLevel();
		minecraft.level.registryAccess().registryOrThrow(Registries.TRIM_MATERIAL).register(new ResourceLocation("aether:ambrosium"), new TrimMaterial());
		minecraft.player = spawn(new LivingEntity(entityType("player")), -20);
		String modClass = ModList.get().getAllScanData().get(0).getAnnotations().stream()
				.filter(a -> a.annotationType().equals(Type.getType(Mod.class)) && "lucent".equals(a.annotationData().get("value")))
				.findFirst().orElseThrow().clazz().getClassName();
		Class.forName(modClass).getDeclaredConstructor().newInstance();

		ModLoadingContext.get().getConfigs().forEach(config -> MOD_BUS.post(new ModConfigEvent(config)));
		resources = new ResourceManager(assets);
		MOD_BUS.post(new RegisterClientReloadListenersEvent(resources));
		resources.reload();
		FMLLoadCompleteEvent loadComplete = new FMLLoadCompleteEvent();
		MOD_BUS.post(loadComplete);
		loadComplete.runEnqueuedWork();
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
	}

	public static <E extends Entity> E spawn(E entity, double x)
	{
		entity.setPos(x, 64, 0);
		Minecraft.m_91087_().level.addEntity(entity);
		return entity;
	}

	/**
	 * Gives the entity a Curios item handler with the stacks in slot order.
	 */
	public static void wearCurios(Entity wearer, ItemStack... stacks)
	{
		EntityCapability.createVoid(new ResourceLocation("curios:item_handler"), ResourceHandler.<ItemResource>asClass()).setProvider(entity -> entity != wearer ? null : new ResourceHandler<>()
		{
			@Override
			public int size()
			{
				return stacks.length;
			}

			@Override
			public ItemResource getResource(int index)
			{
				return new ItemResource(stacks[index]);
			}
		});
	}

	public static void write(Path pack, String name, String folder, String json) throws Exception
	{
		Path file = Files.createDirectories(pack.resolve("assets/lucent/lucent_data/" + folder)).resolve(name);
		Files.writeString(file, json);
	}

	public static Item item(String id)
	{
		return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item());
	}

	public static Block block(String id, int light)
	{
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), new Block(light));
	}

	public static EntityType<?> entityType(String id)
	{
		return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>(1.8F));
	}
}
