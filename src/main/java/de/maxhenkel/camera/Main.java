/*
 * Entry point of the mod, constructed once with the mod event bus. Static fields create deferred
 * registers for four items and the album menu type. The constructor attaches them to the bus,
 * listens for payload and menu-screen registration, builds the server config spec and registers
 * CommandEvents on the game bus. A holder's get() works only after the registry events have run,
 * so code that reads the holders, such as the screen registration, runs later than the
 * constructor.
 */
package de.maxhenkel.camera;

import de.maxhenkel.camera.gui.AlbumInventoryContainer;
import de.maxhenkel.camera.gui.AlbumInventoryScreen;
import de.maxhenkel.camera.items.AlbumItem;
import de.maxhenkel.camera.items.CameraItem;
import de.maxhenkel.camera.items.ImageItem;
import de.maxhenkel.camera.net.PacketManager;
import de.maxhenkel.camera.net.payloads.MessageTakeImagePayload;
import de.maxhenkel.camera.net.payloads.MessageUploadCustomImagePayload;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(Main.MODID)
public class Main {

    public static final String MODID = "picturecam";

    public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

    private static final DeferredRegister<Item> ITEM_REGISTER = DeferredRegister.create(Registries.ITEM, MODID);
    /**
     * Camera and image keep the default stack size of 64, so giving 100 cameras fills two slots,
     * one with 64 and one with 36.
     */
    public static final DeferredHolder<Item, Item> CAMERA = ITEM_REGISTER.register("camera", () -> new CameraItem(new Item.Properties()));
    // An album keeps its images on its own stack, so albums never stack
    public static final DeferredHolder<Item, Item> ALBUM = ITEM_REGISTER.register("album", () -> new AlbumItem(new Item.Properties().stacksTo(1)));
    public static final DeferredHolder<Item, Item> IMAGE = ITEM_REGISTER.register("image", () -> new ImageItem(new Item.Properties()));
    public static final DeferredHolder<Item, Item> FRAME_ITEM = ITEM_REGISTER.register("image_frame", () -> new Item(new Item.Properties()));

    private static final DeferredRegister<MenuType<?>> MENU_REGISTER = DeferredRegister.create(Registries.MENU, MODID);
    /**
     * The menu type's factory builds the client's copy of the menu from a window id and the
     * player's inventory, the same constructor that AlbumItem calls on the server.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<AlbumInventoryContainer>> ALBUM_INVENTORY_CONTAINER = MENU_REGISTER.register("album_inventory", () -> new MenuType<>(AlbumInventoryContainer::new, FeatureFlags.VANILLA_SET));

    public static final PacketManager PACKET_MANAGER = new PacketManager();

    /**
     * Null until the constructor runs; its values come from the world's config file only after a
     * server loads it.
     */
    public static ServerConfig SERVER_CONFIG;

    public Main(IEventBus eventBus, ModContainer container) {
        ITEM_REGISTER.register(eventBus);
        MENU_REGISTER.register(eventBus);
        eventBus.addListener(RegisterPayloadHandlersEvent.class, this::onRegisterPayloadHandlers);
        // Only the client posts this event
        eventBus.addListener(RegisterMenuScreensEvent.class, this::onRegisterScreens);

        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        SERVER_CONFIG = new ServerConfig(builder);
        container.registerConfig(ModConfig.Type.SERVER, builder.build());

        // Passing a class registers its static event handlers.
        NeoForge.EVENT_BUS.register(CommandEvents.class);
    }

    private void onRegisterPayloadHandlers(RegisterPayloadHandlersEvent event) {
        // The take-image payload goes only from server to client and the upload only from client
        // to server, so each handle runs on the receiving side.
        event.registrar("1")
                .playToClient(MessageTakeImagePayload.TYPE, MessageTakeImagePayload.CODEC, MessageTakeImagePayload::handle)
                .playToServer(MessageUploadCustomImagePayload.TYPE, MessageUploadCustomImagePayload.CODEC, MessageUploadCustomImagePayload::handle);
    }

    private void onRegisterScreens(RegisterMenuScreensEvent event) {
        event.register(ALBUM_INVENTORY_CONTAINER.get(), AlbumInventoryScreen::new);
    }

}
