package de.maxhenkel.camera;

import static de.maxhenkel.camera.ImageUrlDownloader.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.*;
import com.sun.net.httpserver.*;
import host.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import javax.imageio.*;
import net.minecraft.client.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.function.*;
import org.junit.jupiter.api.io.*;

/**
 * The mod as the example host loads it; images.example (src/test/resources/hosts) is a proxy on 127.0.0.1.
 */
class PictureCamTest {

    static final String IMAGES = "http://images.example/";
    /**
     * One directory for the whole class serves as the server directory, so uploaded images land
     * under it.
     */
    @TempDir
    static Path directory;
    static ServerPlayer dev;
    static List<ItemStack> inventory;
    static ServerConfig config;

    @BeforeAll
    static void start() throws IOException {
        var container = ExampleHost.loadMod();
        config = Main.SERVER_CONFIG;
        // Read before the server loads the config
        assertEquals(123, ConfigUtils.get(config.imageUrlMaxDownloadSize, 123));
        dev = ExampleHost.startServer(container, directory);
        inventory = dev.getInventory().getItems();
        // The album texture is the body for every path except /text; it is 256 pixels wide, which
        // downloads checks.
        byte[] png = PictureCamTest.class.getResourceAsStream("/assets/picturecam/textures/gui/album.png").readAllBytes();
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /hop/N redirects N times before it reaches the image
        proxy.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            boolean hop = path.matches("/hop/[1-9]");
            byte[] body = path.equals("/text") ? new byte[9] : png;
            // charAt(5) is the digit after /hop/, and subtracting '1' gives an int one lower. So
            // /hop/3 points to /hop/2, then /hop/1, then /hop/0, which no longer matches and gets
            // the PNG.
            if (hop) exchange.getResponseHeaders().add("Location", "/hop/" + (path.charAt(5) - '1'));
            exchange.sendResponseHeaders(hop ? 302 : path.equals("/missing") ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        proxy.start();
        // These JVM-wide properties send http connections that honour the standard proxy settings
        // to the local server, whatever host the URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + proxy.getAddress().getPort());
    }

    @BeforeEach
    void emptyInventory() {
        Collections.fill(inventory, ItemStack.EMPTY);
    }

    static int give(String arguments, int permission) throws CommandSyntaxException {
        return dev.server.getCommands().getDispatcher().execute("picturecam give " + arguments, dev.createCommandSourceStack().withPermission(permission));
    }

    static void use(Item item) {
        item.use(dev.level(), dev, InteractionHand.MAIN_HAND);
    }

    @Test
    void giveCommand() throws CommandSyntaxException {
        assertEquals(1, give("Dev camera 100", 2));
        give("@a \"PictureCam:FRAME\"", 2);
        give("@s album 2", 2);
        assertEquals("Unknown PictureCam item", assertThrows(CommandSyntaxException.class, () -> give("@a paper", 2)).getMessage());
        assertThrows(CommandSyntaxException.class, () -> give("Dev album 0", 2));
        assertThrows(CommandSyntaxException.class, () -> give("Dev album", 1));
        // The 100 cameras fill slot 0 with 64 and slot 1 with 36, and the frame takes slot 2. The
        // two albums stack to 1 each and take slots 3 and 4, so slot 5 stays empty.
        assertEquals(List.of(64, 36, 1, 1, 1, 0), inventory.subList(0, 6).stream().map(ItemStack::getCount).toList());
        assertSame(Main.FRAME_ITEM.get(), inventory.get(2).getItem());
        var suggestions = dev.server.getCommands().getDispatcher().getCompletionSuggestions("picturecam give Dev ", dev.createCommandSourceStack());
        // The trailing space leaves an empty last word, so every item name is suggested.
        assertEquals("[camera, album, image_frame]", suggestions.join().getList().stream().map(s -> s.getText()).toList().toString());
    }

    @Test
    void cameraTakesPicturesAsImageItems() throws IOException {
        use(Main.CAMERA.get());
        use(Main.CAMERA.get());
        // Each use yields a new UUID, so the two images differ in custom data.
        assertNotEquals(inventory.get(0).get(DataComponents.CUSTOM_DATA), inventory.get(1).get(DataComponents.CUSTOM_DATA));
        assertSame(Main.IMAGE.get(), inventory.get(1).getItem());
        UUID image = inventory.get(1).get(DataComponents.CUSTOM_DATA).copyTag().getUUID("image_id");
        assertEquals(240, ImageIO.read(directory.resolve("picturecam_images/" + image + ".png").toFile()).getHeight());
    }

    // Menu slots: 0-53 the album, 54-80 the inventory, 81-89 the hotbar
    @Test
    void albumKeepsTheImagesShiftClickedIn() {
        inventory.set(0, new ItemStack(Main.ALBUM.get(), 1));
        inventory.set(1, new ItemStack(Main.CAMERA.get(), 1));
        inventory.set(2, new ItemStack(Main.IMAGE.get(), 2));
        // Opening renders the screen, whose texture must be found
        use(Main.ALBUM.get());
        assertNotNull(Minecraft.getInstance().screen);
        // Menu slot 83 is hotbar slot 2, which holds the two images; slot 82 is the camera, which
        // the album does not take.
        dev.containerMenu.quickMoveStack(dev, 83);
        dev.containerMenu.quickMoveStack(dev, 82);
        assertSame(Main.CAMERA.get(), inventory.get(1).getItem());
        dev.closeContainer();
        use(Main.ALBUM.get());
        // The images come back to inventory index 8, the last hotbar slot (menu slot 89), so
        // moving items out of the album fills from the end.
        dev.containerMenu.quickMoveStack(dev, 0);
        assertEquals(2, inventory.get(8).getCount());
        dev.closeContainer();
    }

    static void assertRefused(String key, Executable call) {
        assertEquals("message.url_" + key, assertThrows(TranslatedIOException.class, call).getTranslationKey());
    }

    @Test
    void urlRules() throws IOException {
        config.imageUrlHttpsOnly.set(true);
        assertRefused("https_only", () -> validateUrlAllowed(IMAGES));
        validateUrlAllowed("https://images.example/a.png");
        // Local names and IP literals are refused even over https while the allow-list is empty.
        for (String host : List.of("localhost", "printer.local", "203.0.113.7", "[::1]")) {
            assertRefused("host_not_allowed", () -> validateUrlAllowed("https://" + host));
        }
        // Case does not matter: Example.COM admits img.example.com but not badexample.com, so a
        // subdomain matches only at a dot.
        config.imageUrlAllowedDomains.set(List.of(" ", "Example.COM"));
        validateUrlAllowed("https://img.example.com/a.png");
        assertRefused("host_not_allowed", () -> validateUrlAllowed("https://badexample.com/a.png"));
        config.imageUrlAllowedDomains.set(List.of());
    }

    @Test
    void downloads() throws IOException {
        config.imageUrlHttpsOnly.set(false);
        assertEquals(256, downloadImage(IMAGES + "hop/5").getWidth());
        // Six redirects are refused while five passed, so at most five are followed.
        assertRefused("bad_response", () -> downloadImage(IMAGES + "hop/6"));
        assertArrayEquals(new Object[] {404}, assertThrows(TranslatedIOException.class, () -> downloadImage(IMAGES + "missing")).getArgs());
        assertRefused("unsupported_format", () -> downloadImage(IMAGES + "text"));
        assertRefused("host_not_allowed", () -> downloadImage("http://loopback.example/a.png"));
        config.imageUrlMaxDownloadSize.set(10);
        // With a 10-byte limit, even the album PNG is too large.
        assertRefused("too_large", () -> downloadImage(IMAGES));
        // Unlike the first read, the loaded config now gives the set value instead of the fallback
        // 123.
        assertEquals(10, ConfigUtils.get(config.imageUrlMaxDownloadSize, 123));
    }

}
