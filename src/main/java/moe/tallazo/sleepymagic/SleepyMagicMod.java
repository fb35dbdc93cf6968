/*
 * Sets up the mod: the constructor wires up the config, the lifecycle listeners and the event
 * handlers, and it sets the static Instance. Common setup then starts the proxy, world-gen
 * features, capabilities, networking and the custom socketable binding. Server start adds the
 * command and the server-side entity handlers. The nested RegistryEvents class fills each game
 * registry with this mod's items, blocks, effects, tile entity type, container type and biomes.
 * Its property helpers read Instance.itemGroup, so they rely on the constructor having already
 * run.
 */
package moe.tallazo.sleepymagic;

import com.google.common.collect.Multimap;

import moe.tallazo.sleepymagic.common.block.EssenceOre;
import moe.tallazo.sleepymagic.common.block.TalismanForgeBlock;
import moe.tallazo.sleepymagic.common.capability.entity.IMana;
import moe.tallazo.sleepymagic.common.capability.entity.IPlayerSave;
import moe.tallazo.sleepymagic.common.capability.entity.Mana;
import moe.tallazo.sleepymagic.common.capability.entity.ManaStorage;
import moe.tallazo.sleepymagic.common.capability.entity.PlayerSave;
import moe.tallazo.sleepymagic.common.capability.entity.PlayerSaveStorage;
import moe.tallazo.sleepymagic.common.container.TalismanForgeContainer;
import moe.tallazo.sleepymagic.common.effect.EffectAttributeMod;
import moe.tallazo.sleepymagic.common.effect.EffectTalismanFlight;
import moe.tallazo.sleepymagic.common.event.CapabilityRegistryEvents;
import moe.tallazo.sleepymagic.common.event.EntityEvents;
import moe.tallazo.sleepymagic.common.item.InscriptionBrush;
import moe.tallazo.sleepymagic.common.item.ManaStone;
import moe.tallazo.sleepymagic.common.item.TalismanArmour;
import moe.tallazo.sleepymagic.common.item.TalismanBaseItem;
import moe.tallazo.sleepymagic.common.item.TalismanBook;
import moe.tallazo.sleepymagic.common.item.TalismanEarthItem;
import moe.tallazo.sleepymagic.common.item.TalismanFireItem;
import moe.tallazo.sleepymagic.common.item.TalismanFlight;
import moe.tallazo.sleepymagic.common.item.TalismanMetalItem;
import moe.tallazo.sleepymagic.common.item.TalismanProtection;
import moe.tallazo.sleepymagic.common.item.TalismanTeleportation;
import moe.tallazo.sleepymagic.common.item.TalismanWaterItem;
import moe.tallazo.sleepymagic.common.item.TalismanWoodItem;
import moe.tallazo.sleepymagic.common.manatypes.ManaTypes;
import moe.tallazo.sleepymagic.common.network.PacketHandler;
import moe.tallazo.sleepymagic.common.socket.CustomSocketableHelper;
import moe.tallazo.sleepymagic.common.socket.custom.SocketableNetherStar;
import moe.tallazo.sleepymagic.common.tile.TalismanForgeTile;
import moe.tallazo.sleepymagic.common.worldgen.OreFeatures;
import moe.tallazo.sleepymagic.common.worldgen.biome.BiomeWildLands;
import moe.tallazo.sleepymagic.common.worldgen.biome.BiomeWildLandsDevestated;
import moe.tallazo.sleepymagic.proxy.ClientProxy;
import moe.tallazo.sleepymagic.proxy.IProxy;
import moe.tallazo.sleepymagic.proxy.ServerProxy;
import moe.tallazo.sleepymagic.referenceholders.BiomeList;
import moe.tallazo.sleepymagic.referenceholders.BlockList;
import moe.tallazo.sleepymagic.referenceholders.ItemList;
import moe.tallazo.sleepymagic.referenceholders.LootTableList;
import moe.tallazo.sleepymagic.server.command.SocketsComand;
import moe.tallazo.sleepymagic.server.event.ServerEntityEvents;
import moe.tallazo.sleepymagic.util.Config;
import moe.tallazo.sleepymagic.util.ModData;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("sleepymagic")
public class SleepyMagicMod
{
	/**
	 * Item group whose overridden method builds a new stack of ItemList.talisman_five_elements on
	 * every call. The field is read at call time, not at construction. As a non-static inner class
	 * it needs an outer mod instance, which the itemGroup field supplies.
	 */
	public final class SleepyMagicItemGroup extends ItemGroup
	{
		/**
		 * Passes the index and label straight to the superclass; the only construction here passes
		 * -1 and "sleepymagic".
		 */
		public SleepyMagicItemGroup(int index, String label)
		{
			super(index, label);
		}

		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(ItemList.talisman_five_elements);
		}
	}

    /**
     * Log4j logger named after the calling class; doClientStuff is its only user here.
     */
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Set once in the constructor. BasePropertiesItem and BasePropertiesTalisman dereference it,
     * so any registry handler running before construction would fail with a null pointer.
     */
    public static SleepyMagicMod Instance;

    /**
     * Stays null until IPlayerSave is registered with CapabilityManager in setup, after which
     * Forge injects the capability instance.
     */
    @CapabilityInject(IPlayerSave.class)
    public static Capability<IPlayerSave> PLAYER_SAVE = null;

    /**
     * Injected the same way as PLAYER_SAVE once IMana is registered in setup; code reading it
     * earlier sees null.
     */
    @CapabilityInject(IMana.class)
    public static Capability<IMana> CAP_MANA = null;

    /**
     * Created at class load, but its register() call is deferred to common setup.
     */
    public static PacketHandler Network = new PacketHandler();

    /**
     * DistExecutor runs only the supplier for the current physical side, yielding ClientProxy on a
     * client and ServerProxy on a dedicated server. The double lambda keeps the other side's proxy
     * class from being loaded. The container factory later relies on this proxy for the client
     * world and player.
     */
    public static IProxy proxy = DistExecutor.runForDist(
    		() -> () -> {return new ClientProxy();},
    		() -> () -> {return new ServerProxy();});

    /**
     * Shared creative group; every item built through the two property helpers below is placed in
     * it.
     */
    public SleepyMagicItemGroup itemGroup = new SleepyMagicItemGroup(-1, "sleepymagic");

    /**
     * The order matters: Instance is assigned first so anything reached afterwards can use it,
     * listeners are attached before Forge fires the setup events, and the config file is loaded
     * last.
     */
    public SleepyMagicMod()
    {
        SleepyMagicMod.Instance = this;

        // Registers the COMMON spec with Forge so it is tracked as this mod's common config.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_CONFIG);
        // Mod-bus listeners: setup runs on both sides during common setup, while doClientStuff
        // only fires on a client.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        // Registering the instance hooks up its non-static @SubscribeEvent methods, here
        // onServerStarting. The two class registrations below hook up static handlers only.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(EntityEvents.class);
        MinecraftForge.EVENT_BUS.register(CapabilityRegistryEvents.class);

        // Reads sleepymagic-common.toml from the config directory into COMMON_CONFIG during
        // construction, so values are available before any setup event.
        Config.loadConfig(Config.COMMON_CONFIG, FMLPaths.CONFIGDIR.get().resolve("sleepymagic-common.toml"));
    }

    /**
     * Runs once in common setup. Capabilities are registered here, so PLAYER_SAVE and CAP_MANA are
     * only usable after this point.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
    	// Proxy initialisation runs first, ahead of everything else in setup.
    	proxy.init();

    	OreFeatures.init();

    	// Each capability gets a storage object for saving and a constructor reference that
    	// creates the default instance; this registration is what lets Forge fill the
    	// @CapabilityInject fields.
    	CapabilityManager.INSTANCE.register(IPlayerSave.class, new PlayerSaveStorage(), PlayerSave::new);
    	CapabilityManager.INSTANCE.register(IMana.class, new ManaStorage(), Mana::new);

    	// Sets up the packet channel held by the static Network instance.
    	Network.register();

    	// Loot table handlers are registered only from common setup onward, so loot events fired
    	// earlier reach no handler of theirs.
    	MinecraftForge.EVENT_BUS.register(LootTableList.class);

    	// Binds the vanilla item Items.field_151156_bN to a SocketableNetherStar handler in the
    	// shared CustomSocketableHelper instance.
    	CustomSocketableHelper.Instance.SetCustomSocketable(Items.field_151156_bN, new SocketableNetherStar());
    }

    /**
     * Client-only diagnostic: it logs field_71474_y of the Minecraft instance from the event's
     * supplier and changes no state.
     */
    private void doClientStuff(final FMLClientSetupEvent event)
    {
        LOGGER.info("Got game settings {}", event.getMinecraftSupplier().get().field_71474_y);
    }

    /**
     * Reached through the register(this) call in the constructor, and runs on each server start.
     */
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event)
    {
    	// Adds the sockets command to this server's dispatcher.
    	SocketsComand.register(event.getCommandDispatcher());

    	// ServerEntityEvents handlers are attached only once a server starts, so they receive no
    	// events before that.
    	MinecraftForge.EVENT_BUS.register(ServerEntityEvents.class);
    }

    /**
     * Forge subscribes the static methods to the mod bus automatically; each method fills one
     * registry type.
     */
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents
    {
    	/**
    	 * Builds a fresh Properties per call because the builder setters mutate and return the
    	 * same object. Sharing one object would carry a setting chained for one item, such as
    	 * func_200917_a(1), over to every later item.
    	 */
    	static Item.Properties BasePropertiesItem()
    	{
    		return new Item.Properties().func_200916_a(SleepyMagicMod.Instance.itemGroup);
    	}

    	/**
    	 * Sets the burn length before the inherited group setter. The cast is needed because that
    	 * setter is declared on Item.Properties and returns that type. Burn lengths passed below
    	 * range from 50 to 800.
    	 */
    	static TalismanBaseItem.TalismanProperties BasePropertiesTalisman(final int burnTime)
    	{
    		return (TalismanBaseItem.TalismanProperties)new TalismanBaseItem.TalismanProperties()
    				.SetBurnLength(burnTime).func_200916_a(SleepyMagicMod.Instance.itemGroup);
    	}

    	/**
    	 * Registers every item in one call. Plain essences share the base properties, and mana
    	 * stones differ only by ManaTypes. Talisman variants are either dedicated classes or
    	 * anonymous subclasses that override tick, attribute or description hooks. The three
    	 * teleportation talismans differ only in SetMaxDistance (250, 0, unset) and
    	 * SetUsableBetweenDimensions. Each BlockItem wraps a BlockList field, so those fields must
    	 * already hold blocks registered under matching names in onBlocksRegistry.
    	 */
    	@SubscribeEvent
        public static void onItemsRegistry(final RegistryEvent.Register<Item> itemRegistryEvent)
        {
    		itemRegistryEvent.getRegistry().registerAll(
    				new TalismanBook(BasePropertiesItem().func_200917_a(1)).setRegistryName(ModData.Loc("talisman_book")),
    				new InscriptionBrush(BasePropertiesItem().func_200917_a(1).func_200918_c(128)).setRegistryName(ModData.Loc("inscription_brush")),
    				new Item(BasePropertiesItem()).setRegistryName(ModData.Loc("essence_fire")),
    				new Item(BasePropertiesItem()).setRegistryName(ModData.Loc("essence_water")),
    				new Item(BasePropertiesItem()).setRegistryName(ModData.Loc("essence_earth")),
    				new Item(BasePropertiesItem()).setRegistryName(ModData.Loc("essence_wood")),
    				new Item(BasePropertiesItem()).setRegistryName(ModData.Loc("essence_metal")),
    				new ManaStone(BasePropertiesItem(), ManaTypes.Fire).setRegistryName(ModData.Loc("mana_stone_fire")),
    				new ManaStone(BasePropertiesItem(), ManaTypes.Water).setRegistryName(ModData.Loc("mana_stone_water")),
    				new ManaStone(BasePropertiesItem(), ManaTypes.Wood).setRegistryName(ModData.Loc("mana_stone_wood")),
    				new ManaStone(BasePropertiesItem(), ManaTypes.Earth).setRegistryName(ModData.Loc("mana_stone_earth")),
    				new ManaStone(BasePropertiesItem(), ManaTypes.Metal).setRegistryName(ModData.Loc("mana_stone_metal")),
    				new TalismanBaseItem(BasePropertiesTalisman(200))
				{
					// Blank talisman adds 1 by ADDITION to field_188791_g. The modifier UUID is
					// taken from the GetArmourUUID(ADDITION) array at the equipment slot's index,
					// so each slot's modifier gets its own id.
					@Override
					public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot)
					{
						 map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Blank Talisman", 1 , AttributeModifier.Operation.ADDITION));
					}

					@Override
    			    public String getDescription(ItemStack stack)
    			    {
    			        // Appends the bonus text to the inherited description rather than
    			        // replacing it.
    			        return super.getDescription(stack) + "(Armor +1)";
    			    }

				}.setRegistryName(ModData.Loc("talisman_blank")),
    			new TalismanFireItem(BasePropertiesTalisman(400)).setRegistryName(ModData.Loc("talisman_fire")),
    			new TalismanWaterItem(BasePropertiesTalisman(50)).setRegistryName(ModData.Loc("talisman_water")),
    			new TalismanEarthItem(BasePropertiesTalisman(200)).setRegistryName(ModData.Loc("talisman_earth")),
    			new TalismanWoodItem(BasePropertiesTalisman(800)).setRegistryName(ModData.Loc("talisman_wood")),
    			new TalismanMetalItem(BasePropertiesTalisman(200)).setRegistryName(ModData.Loc("talisman_metal")),
    			new TalismanBaseItem(BasePropertiesTalisman(200))
    			{
					// Called with the wearer each armour tick. The effect is applied only when
					// absent, with a 120 tick duration and amplifier 0; the two false flags are
					// ambient and show-particles. It is not refreshed while active, so it lapses
					// after 120 ticks and is reapplied on the next tick.
					@Override
					public void OnArmourTick(ItemStack socketed, ItemStack armour, PlayerEntity entity, int socketSlot)
					{
						if(!entity.func_70644_a(Effects.field_76422_e))
						{
							entity.func_195064_c(new EffectInstance(Effects.field_76422_e, 120, 0, false, false));
						}
					}

					@Override
			        public String getDescription(ItemStack stack)
					{
			            return super.getDescription(stack) + "(Haste I)";
			        }

					@Override
					public String getGUIDescription(ItemStack item)
					{
						// Returns a fixed key string instead of the inherited GUI description.
						return "socketable.sleepymagic.talisman_five_elements_desc";
					}
				}.setRegistryName(ModData.Loc("talisman_five_elements")),
				new TalismanFlight(BasePropertiesTalisman(200)).setRegistryName(ModData.Loc("talisman_flight")),
				new TalismanFlight(BasePropertiesTalisman(200))
    			{
    	            // Greater flight reuses TalismanFlight but swaps its tick behaviour for the
    	            // same apply-when-absent pattern with Effects.field_76430_j for 120 ticks. The
    	            // instance is also given setLength(3600) after construction.
    	            @Override public void OnArmourTick(ItemStack socketed, ItemStack armour, PlayerEntity entity, int socketSlot)
    	            {
    	            	if(!entity.func_70644_a(Effects.field_76430_j))
    	            	{
    	            		entity.func_195064_c(new EffectInstance(Effects.field_76430_j, 120, 0, false, false));
    	            	}
    	            }

    	            @Override public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot)
    	            {
    	            	// Adds 0.5 by ADDITION to field_193334_e, with the modifier id chosen per
    	            	// slot as in the blank talisman.
    	            	map.put(SharedMonsterAttributes.field_193334_e.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()],  "Greater Flight Talisman", 0.5d, AttributeModifier.Operation.ADDITION));
    	            }

    	            @Override
       			    public String getDescription(ItemStack stack)
    	            {
    	                // Unlike the blank and five-elements talismans, this builds its text from
    	                // stack.func_200301_q() and does not call super.getDescription, so the
    	                // parent text is replaced.
    	                return stack.func_200301_q().getString() + "(Jump Boost I, Flying Speed +0.5)";
    	            }

					@Override
					public String getGUIDescription(ItemStack item)
					{
						// Key string used in place of the inherited GUI description.
						return "socketable.sleepymagic.talisman_greater_flight_desc";
					}
    			}.setLength(3600).setRegistryName(ModData.Loc("talisman_greater_flight")),
    			new TalismanProtection(BasePropertiesTalisman(200)).setDuration(3000).setRegistryName(ModData.Loc("talisman_protection")),
    			new TalismanProtection(BasePropertiesTalisman(200))
    			{
    				// Greater protection adds two modifiers, 4 to field_189429_h and 2 to
    				// field_188791_g. Both use the same slot-indexed UUID but sit under different
    				// attribute keys. The instance is then configured with setAmplifier(3) and
    				// setDuration(3000).
    				@Override
    				public void getAttributeModifiers(ItemStack socketed, ItemStack armour, EquipmentSlotType equipmentSlot, Multimap<String, AttributeModifier> map, int socketSlot)
    				{
    					map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Greater Protection Talisman", 4d, AttributeModifier.Operation.ADDITION));
    					map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ModData.GetArmourUUID(AttributeModifier.Operation.ADDITION)[equipmentSlot.func_188454_b()], "Greater Protection Talisman", 2d, AttributeModifier.Operation.ADDITION));
    				}

    				@Override
     			    public String getDescription(ItemStack stack)
     			    {
     			        // Replaces, rather than appends to, the inherited description, the same
     			        // way the greater flight talisman does.
     			        return stack.func_200301_q().getString() + "(Armor +2, Armor Toughness +4)";
     			    }

					@Override
					public String getGUIDescription(ItemStack item)
					{
						return "socketable.sleepymagic.talisman_greater_protection_desc";
					}
    			}.setAmplifier(3).setDuration(3000).setRegistryName(ModData.Loc("talisman_greater_protection")),
    			new TalismanTeleportation(BasePropertiesTalisman(200)).SetMaxDistance(250).SetUsableBetweenDimensions(false).setRegistryName(ModData.Loc("talisman_minor_teleportation")),
    			new TalismanTeleportation(BasePropertiesTalisman(200)).SetMaxDistance(0).SetUsableBetweenDimensions(false).setRegistryName(ModData.Loc("talisman_teleportation")),
    			new TalismanTeleportation(BasePropertiesTalisman(200)).SetUsableBetweenDimensions(true).setRegistryName(ModData.Loc("talisman_greater_teleportation")),

    			new BlockItem(BlockList.talisman_forge, BasePropertiesItem()).setRegistryName(ModData.Loc("talisman_forge")),
    			new BlockItem(BlockList.essence_fire_ore, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_fire_ore")),
    			new BlockItem(BlockList.essence_earth_ore, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_earth_ore")),
    			new BlockItem(BlockList.essence_wood_ore, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_wood_ore")),
    			new BlockItem(BlockList.essence_water_ore, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_water_ore")),
    			new BlockItem(BlockList.essence_metal_ore, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_metal_ore")),
    			new BlockItem(BlockList.essence_fire_block, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_fire_block")),
    			new BlockItem(BlockList.essence_earth_block, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_earth_block")),
    			new BlockItem(BlockList.essence_wood_block, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_wood_block")),
    			new BlockItem(BlockList.essence_water_block, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_water_block")),
    			new BlockItem(BlockList.essence_metal_block, BasePropertiesItem()).setRegistryName(ModData.Loc("essence_metal_block")),

    			new TalismanArmour(EquipmentSlotType.HEAD, BasePropertiesItem()).setRegistryName(ModData.Loc("talisman_armour_helmet")),
    			new TalismanArmour(EquipmentSlotType.CHEST, BasePropertiesItem()).setRegistryName(ModData.Loc("talisman_armour_chest")),
    			new TalismanArmour(EquipmentSlotType.LEGS, BasePropertiesItem()).setRegistryName(ModData.Loc("talisman_armour_leggings")),
    			new TalismanArmour(EquipmentSlotType.FEET, BasePropertiesItem()).setRegistryName(ModData.Loc("talisman_armour_boots"))
    			);
        }

    	/**
    	 * The five ores differ only in the DyeColor given with their material. The five essence
    	 * storage blocks share one property set. The registry names match the BlockItems
    	 * registered in onItemsRegistry.
    	 */
    	@SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent)
        {
    		blockRegistryEvent.getRegistry().registerAll(
	    			new TalismanForgeBlock(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151574_g).func_200943_b(3.5f)).setRegistryName(ModData.Loc("talisman_forge")),
	    			new EssenceOre(Block.Properties.func_200952_a(net.minecraft.block.material.Material.field_151576_e, DyeColor.RED).func_200943_b(5f)).setRegistryName(ModData.Loc("essence_fire_ore")),
	    			new EssenceOre(Block.Properties.func_200952_a(net.minecraft.block.material.Material.field_151576_e, DyeColor.BROWN).func_200943_b(5f)).setRegistryName(ModData.Loc("essence_earth_ore")),
	    			new EssenceOre(Block.Properties.func_200952_a(net.minecraft.block.material.Material.field_151576_e, DyeColor.GREEN).func_200943_b(5f)).setRegistryName(ModData.Loc("essence_wood_ore")),
	    			new EssenceOre(Block.Properties.func_200952_a(net.minecraft.block.material.Material.field_151576_e, DyeColor.BLUE).func_200943_b(5f)).setRegistryName(ModData.Loc("essence_water_ore")),
	    			new EssenceOre(Block.Properties.func_200952_a(net.minecraft.block.material.Material.field_151576_e, DyeColor.GRAY).func_200943_b(5f)).setRegistryName(ModData.Loc("essence_metal_ore")),
	    			new Block(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200943_b(3f)).setRegistryName(ModData.Loc("essence_fire_block")),
	    			new Block(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200943_b(3f)).setRegistryName(ModData.Loc("essence_earth_block")),
	    			new Block(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200943_b(3f)).setRegistryName(ModData.Loc("essence_wood_block")),
	    			new Block(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200943_b(3f)).setRegistryName(ModData.Loc("essence_water_block")),
	    			new Block(Block.Properties.func_200945_a(net.minecraft.block.material.Material.field_151576_e).func_200943_b(3f)).setRegistryName(ModData.Loc("essence_metal_block"))
	    		);
        }

        /**
         * The effect names talisman_flight and talisman_protection repeat item names but live in a
         * separate registry, so they do not clash. The protection effect carries two ADDITION
         * modifiers, 5.0 and 2.0, under fixed UUIDs from ModData, so reapplying it updates them
         * rather than stacking new ones.
         */
        @SubscribeEvent
        public static void onEffectRegistry(final RegistryEvent.Register<Effect> effectRegistryEvent)
        {
        	effectRegistryEvent.getRegistry().registerAll(
        			new EffectTalismanFlight().setRegistryName(ModData.Loc("talisman_flight")),
        			new EffectAttributeMod(EffectType.BENEFICIAL, 0x514248).func_220304_a(SharedMonsterAttributes.field_188791_g, ModData.ARMOUR_TALISMAN_PROTECTION_UUID, 5.0D, AttributeModifier.Operation.ADDITION)
        											   .func_220304_a(SharedMonsterAttributes.field_189429_h, ModData.ARMOUR_TOUGHNESS_TALISMAN_PROTECTION_UUID, 2.0D, AttributeModifier.Operation.ADDITION)
        											   .setRegistryName(ModData.Loc("talisman_protection"))
        	);
        }

        /**
         * Binds TalismanForgeTile::new to the forge block taken from BlockList, which must already
         * hold the registered block; the builder's final call is given null.
         */
        @SubscribeEvent
        public static void onTileEntitiesRegistry(final RegistryEvent.Register<TileEntityType<?>> tileEntityRegistryEvent)
        {
        	tileEntityRegistryEvent.getRegistry().registerAll(
        			TileEntityType.Builder.func_223042_a(TalismanForgeTile::new, BlockList.talisman_forge).func_206865_a(null).setRegistryName(ModData.Loc("talisman_forge"))
        	);
        }

        /**
         * Client-side factory for the forge container. The opening side must have written the
         * block position into the extra data buffer, because this factory reads it back before
         * building the container.
         */
        @SubscribeEvent
        public static void onContainersRegistry(final RegistryEvent.Register<ContainerType<?>> containerRegistryEvent)
        {
        	containerRegistryEvent.getRegistry().register(IForgeContainerType.create((windowId, inv, data) ->
        	{
        	    // Reads the position written by the side that opened the screen; reading in a
        	    // different order from the writer would yield a wrong position.
        	    BlockPos pos = data.func_179259_c();
        	    // Uses the proxy's client world and player, so this path expects to run where the
        	    // ClientProxy is active.
        	    return new TalismanForgeContainer(windowId, SleepyMagicMod.proxy.getClientWorld(), pos, inv, SleepyMagicMod.proxy.getClientPlayer());
        	}).setRegistryName("talisman_forge"));
        }

        /**
         * The BiomeList fields are assigned inside the registerAll arguments, so they are set
         * before the dictionary and manager calls below dereference them.
         */
        @SubscribeEvent
        public static void registerBiomes(final RegistryEvent.Register<Biome> event)
        {
        	event.getRegistry().registerAll(
        			BiomeList.WildLands = (new BiomeWildLands()).setRegistryName(ModData.Loc("wildlands")),
        			BiomeList.WildLands_Devestated = (new BiomeWildLandsDevestated()).setRegistryName(ModData.Loc("wildlands_devestated"))
        	);

        	// Both biomes are tagged SAVANNA in the biome dictionary.
        	BiomeDictionary.addTypes(BiomeList.WildLands, BiomeDictionary.Type.SAVANNA);
        	BiomeDictionary.addTypes(BiomeList.WildLands_Devestated, BiomeDictionary.Type.SAVANNA);

        	// Both biomes go into the WARM list with weights 10 and 1, so between the two of them
        	// WildLands is picked about ten times as often as the devastated variant.
        	BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(BiomeList.WildLands, 10));
        	BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(BiomeList.WildLands_Devestated, 1));
        	// Both biomes are also added as valid player spawn biomes.
        	BiomeManager.addSpawnBiome(BiomeList.WildLands);
        	BiomeManager.addSpawnBiome(BiomeList.WildLands_Devestated);
        }
    }
}
