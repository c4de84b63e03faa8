/*
 * Drives the plug-in through server.Console and checks what it prints. Before each test the saved
 * config is deleted, standard output is captured, the plug-in is enabled again and Steve joins.
 * Each test therefore starts with the default config and one player who has joined. The tests
 * cover the first-join health roll, using and giving the re-roll item, fetching the resource pack,
 * the recipe built from config and the colour thresholds of HealthRollResult.
 */
package dev.ralririx.nemesissmp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import dev.ralririx.nemesissmp.util.HealthRollResult;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.attribute.Attribute;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;
import server.Console;

class NemesisSMPTest {

    private static final Path CONFIG = Path.of("plugins/NemesisSMP/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PlayerInventory inventory;

    @BeforeEach
    void enable() throws Exception {
        // Removes the config a previous test may have edited, so that test's changes are not read
        // on the next enable.
        Files.deleteIfExists(CONFIG);
        // Players and Console print their messages to System.out, so redirecting it lets each test
        // read every reply. Autoflush writes each println straight into out.
        System.setOut(new PrintStream(out, true, UTF_8));
        Console.enable();
        // Steve's first join happens here, so out already holds the health-roll message when a
        // test starts.
        Console.run("join Steve");
        inventory = Bukkit.getPlayerExact("Steve").getInventory();
    }

    /**
     * Clears the buffer first so the result holds only what this one line printed, which is an
     * empty string when nothing was sent.
     */
    private String run(String line) {
        out.reset();
        Console.run(line);
        return out.toString(UTF_8);
    }

    @Test
    void firstJoinRollsHealthOnce() {
        final double rolled = Bukkit.getPlayerExact("Steve").getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue();
        // The roll must lie from 10 to 30 in steps of 0.5, so 23.5 passes and 23.25 fails.
        assertTrue(rolled >= 10 && rolled <= 30 && rolled % 0.5 == 0);
        // Hearts are half the rolled value: a roll of 23.0 must print "11.5 hearts" after a colour
        // code, in a message to Steve.
        assertTrue(out.toString(UTF_8).matches("\\[Steve] .*Steve.*§. ?" + rolled / 2 + " hearts.*\n"));
        // Steve has now played before, so a second join must print nothing, which shows the roll
        // happens only on the first join.
        assertEquals("", run("join Steve"));
    }

    @Test
    void rollItemIsUsedUpAndRerolls() {
        run("ngive Steve");
        assertTrue(run("use Steve").contains("re-rolled to"));
        // Using the item must consume it; the inventory drops stacks whose amount is below 1, so
        // an empty hand reads as null.
        assertNull(inventory.getItemInMainHand());
        final ItemStack book = new ItemStack(Material.BOOK);
        inventory.addItem(book);
        // A plain book is not the re-roll item, so using it prints nothing and leaves its amount
        // at 1.
        assertEquals("", run("use Steve"));
        assertEquals(1, book.getAmount());
    }

    @Test
    void giveCommand() {
        assertEquals("§aGave a re-roll item to Steve!\n", run("ngive Steve"));
        assertEquals("§cRe-roll", inventory.getItemInMainHand().getItemMeta().getDisplayName());
        // Alex never joined, so getPlayerExact gives null.
        assertEquals("§cPlayer Alex is not online!\n", run("ngive Alex"));
        assertEquals("§cUsage: /ngive <player>\n", run("ngive"));
    }

    @Test
    void packIsFetchedAtStartAndOnReload() throws Exception {
        // Port 0 lets the system pick a free port, and the server answers every path with the four
        // bytes "pack".
        final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("pack".getBytes());
            exchange.close();
        });
        server.start();
        final String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Replaces every "" in the config with this URL, and the next enable reads the edited
        // file.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("\"\"", url));
        Console.enable();
        final ResourcePackManager pack = NemesisSMP.getInstance().getResourcePackManager();
        // Polls up to 500 times with 10 ms sleeps, about five seconds, until the manager has a
        // hash; if it times out, the asserts below fail.
        for (int i = 0; i < 500 && pack.getHash() == null; i++) {
            Thread.sleep(10);
        }
        server.stop(0);
        final String sha1OfPack = " 6acd621280932e6f3f2f8783e06992590b6c7a53\n";
        // A player who joins afterwards must be sent the URL together with the hex SHA-1 of the
        // served bytes.
        assertTrue(run("join Alex").startsWith("[Alex] resource pack " + url + sha1OfPack));
        // After nreload reads a value that is not a URL, the manager must end up with no pack;
        // this is polled the same way as above.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace(url, "not a url"));
        assertEquals("§aConfig reloaded!\n", run("nreload"));
        for (int i = 0; i < 500 && pack.hasResourcePack(); i++) {
            Thread.sleep(10);
        }
        assertFalse(pack.hasResourcePack());
    }

    @Test
    void recipeFollowsConfig() {
        final ShapedRecipe recipe = (ShapedRecipe) Bukkit.getRecipe(NemesisSMP.getInstance().getRollItemKey());
        // The rows and the G ingredient must match the recipe section of the default config.
        assertArrayEquals(new String[] {"DGD", "GBG", "DGD"}, recipe.getShape());
        assertEquals(Material.GOLD_BLOCK, recipe.getIngredientMap().get('G').getType());
    }

    @Test
    void rollColourThresholds() {
        // With 10 and 20 as the first two arguments, these three values fix the boundaries: 16 is
        // green, 15 is yellow and 12.5 is red.
        assertEquals(ChatColor.GREEN, new HealthRollResult(10, 20, 16).getColor());
        assertEquals(ChatColor.YELLOW, new HealthRollResult(10, 20, 15).getColor());
        assertEquals(ChatColor.RED, new HealthRollResult(10, 20, 12.5).getColor());
    }

}
