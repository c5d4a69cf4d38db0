/*
 * Drives the plugin through Bukkit.main, which turns each argument into a weather event or command
 * and prints the outcome, and run captures that output. removeConfig deletes the config after each
 * test and throws if the file is absent.
 */
package misatra;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class MisaTraTest {
	Path config = Path.of("plugins/MisaTra/config.yml");

	@After
	public void removeConfig() throws Exception {
		Files.delete(config);
	}

	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Bukkit.main(lines);
		return out.toString();
	}

	@Test
	public void enable() throws Exception {
		run();
		Files.writeString(config, "maxrain: 0");
		assertEquals("rain cancelled\nrain not cancelled\n", run("rain", "rain"));
		// A non-numeric maxrain makes enabling fail with NumberFormatException, which reaches the
		// test through Bukkit.main.
		Files.writeString(config, "maxrain: x");
		assertThrows(NumberFormatException.class, () -> run());
	}

	@Test
	public void rainSkipping() throws Exception {
		assertEquals("rain cancelled\nrain cancelled\nrain cancelled\nrain not cancelled\nclear not cancelled\nrain cancelled\n", run("rain", "rain", "rain", "rain", "clear", "rain"));
	}

	@Test
	public void ratoggle() throws Exception {
		assertEquals("MisaTra functions turned off\nrain not cancelled\nMisaTra functions turned on\n", run("/ratoggle", "rain", "/ratoggle"));
		// Bukkit keeps its world list in a static field, so this reads the world that the run
		// changed.
		assertEquals(1, Bukkit.getWorlds().get(0).weatherDuration);
	}

	@Test
	public void rastats() throws Exception {
		assertEquals("rain cancelled\nMax times to skip rain set to 3\nRain / Thunder skipped 1 times.\nCurrently MisaTra funcations are On\n", run("rain", "/rastats"));
	}
}
