package quac.essentials;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

/**
 * Starts the server stand-in with the plugin, as its console does, with the operator Steve and
 * the player Alex online.
 */
abstract class StandInTest {
    @TempDir
    File dir;
    Server server;
    Console console;
    Player steve, alex;

    @BeforeEach
    void start() throws Exception {
        server = new Server(dir, System.out);
        server.load();
        console = new Console(server);
        server.setOp("Steve");
        steve = server.join("Steve");
        alex = server.join("Alex");
    }

    void run(String... lines) {
        for (String line : lines) console.run(line);
    }

    /** Whether a message the player got holds the text, colour codes left out. */
    static boolean got(Player player, String text) {
        return player.messages.stream().anyMatch(message -> message.replaceAll("\u00A7.", "").contains(text));
    }
}
