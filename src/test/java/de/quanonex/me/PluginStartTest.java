/*
 * Runs one scripted console session through the Bukkit stub before the tests and checks what the
 * plugin made it print. playSession seeds a one-key config, feeds five commands on standard input,
 * captures standard output and keeps its lines in seen, which both tests only search.
 */
package de.quanonex.me;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class PluginStartTest {
	private static final Path CONFIG = Paths.get("plugins", "AC-E", "config.yml");
	private static List<String> seen;

	@BeforeClass
	public static void playSession() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// configJoinQuitAndKick later expects eight keys with this value kept, so the session must
		// add the other seven.
		Files.write(CONFIG, Arrays.asList("Config.NormalJoinMessage: '&6Hi %join%'"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Each line gives an event, a player and an optional third word, which is the kick reason
		// or, in "die Steve Alex", the killer; "die Zoe" has no killer.
		System.setIn(new ByteArrayInputStream("join Steve\nquit Steve\nkick Alex Spam\ndie Steve Alex\ndie Zoe\n".getBytes()));
		// Using UTF-8 both here and when decoding keeps § and ö intact for the exact line matches
		// below.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Bukkit.main(null);
		} finally {
			System.setOut(out);
		}
		seen = Arrays.asList(printed.toString("UTF-8").split("\n"));
	}

	private static void assertSeen(String... lines) {
		for (String line : lines) {
			assertTrue(line, seen.contains(line));
		}
	}

	@Test
	public void configJoinQuitAndKick() throws Exception {
		Map<String, Object> config = new Yaml().load(Files.newBufferedReader(CONFIG));
		assertEquals(8, config.size());
		assertEquals("&6Hi %join%", config.get("Config.NormalJoinMessage"));
		assertSeen("[AC-E] Enable", "[AC-E] Disable", "[Steve chat] §6Hi Steve", "[Steve action bar] §a Willkommen auf unseren Netzwerk !",
				"[broadcast] Steve joined the game", "[broadcast] §3 Der Spieler §6Steve §3hat das Netzwerk verlassen !",
				"[broadcast] §3 Der Spieler §6 Alex §3wurde von Server gekickt wegen den Grund §c§l Spam !");
	}

	@Test
	public void deathWithAndWithoutPlayerKiller() {
		String death = "§3 Du wurdest von den Spieler §6 Alex §3 getötet";
		String kill = "§3 Du hast den Spieler §6 Steve §3 getötet";
		assertSeen("[Steve chat] " + death, "[Steve action bar] " + death, "[broadcast] " + death, "[Alex chat] " + kill,
				"[Alex action bar] " + kill, "[broadcast] Zoe died");
		// Zoe died without a killer, so neither her chat nor her action bar may receive a line.
		assertFalse(seen.toString().contains("[Zoe "));
	}
}
