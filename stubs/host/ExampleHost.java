// Example host: does the game's part for PictureCam in one process, which is both the server and Dev's client.
package host;
import de.maxhenkel.camera.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;
public class ExampleHost {
    public static void main(String[] args) throws IOException {
        ServerPlayer dev = startServer(loadMod(), Path.of("run"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            int n = line.matches("\\w+ \\d+") ? Integer.parseInt(line.split(" ")[1]) : 0;
            try {
                if (line.startsWith("/")) dev.server.getCommands().getDispatcher().execute(line.substring(1), dev.createCommandSourceStack());
                if (line.equals("use")) dev.getMainHandItem().getItem().use(dev.level(), dev, InteractionHand.MAIN_HAND);
                if (line.startsWith("select")) dev.getInventory().selected = n;
                if (line.startsWith("click")) dev.containerMenu.quickMoveStack(dev, n);
                if (line.equals("close")) dev.closeContainer();
                // With a menu open its slots are listed, else the inventory's
                List<ItemStack> items = dev.containerMenu == null ? dev.getInventory().getItems() : dev.containerMenu.slots.stream().map(slot -> slot.getItem()).toList();
                for (int i = 0; i < items.size() && line.equals("inv"); i++) {
                    if (!items.get(i).isEmpty()) System.out.println("slot " + i + ": " + items.get(i).getCount() + "x " + items.get(i).getHoverName().getString());
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
            // As on a game tick, a menu that is no longer valid closes
            if (dev.containerMenu != null && !dev.containerMenu.stillValid(dev)) dev.closeContainer();
            if (Minecraft.getInstance().screen != null) ImageIO.write(Minecraft.getInstance().getMainRenderTarget().frame(), "png", new File("screen.png"));
        }
    }

    // Loads the mod as NeoForge does: constructs it, then posts the mod bus's registration events
    public static ModContainer loadMod() {
        IEventBus modBus = new IEventBus();
        ModContainer container = new ModContainer(new HashMap<>());
        Component.loadLanguage(Main.MODID);
        new Main(modBus, container);
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterMenuScreensEvent());
        return container;
    }

    // Starts a server, which loads the server config, with one player: Dev, who is also the client's
    public static ServerPlayer startServer(ModContainer container, Path directory) {
        MinecraftServer server = new MinecraftServer(directory);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        // Marks the config loaded without reading any config file, unlike a real server.
        container.configs().get(ModConfig.Type.SERVER).loaded = true;
        ServerPlayer dev = new ServerPlayer(server, "Dev");
        server.getPlayerList().getPlayers().add(dev);
        // Unlike the game, the client's player is this same ServerPlayer, so both sides share one
        // inventory.
        Minecraft.getInstance().player = dev;
        return dev;
    }
}
