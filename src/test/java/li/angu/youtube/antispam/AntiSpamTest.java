/*
 * Runs the AntiSpam chat plugin end to end through the stub Server. Before each test, a fresh
 * temporary plugins folder gets an edited config.yml, and then the plugin is loaded from it. Each
 * test sends chat through server.chat, whose result tells whether the message got through. It then
 * reads from TestPlayer what the plugin told the player.
 */
package li.angu.youtube.antispam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AntiSpamTest{

	/**
	 * spamMessage is left out, so startup has to add it from the bundled defaults.
	 */
	private static final String CONFIG = "prefix: '&a[G] '\ndelay: 1\nrepeatMessage: '&eRepeat'\nrepeatDelay: 2\n";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private final Server server = new Server();

	@Before
	public void start() throws Exception{
		Files.writeString(plugins.newFolder("AntiSpam").toPath().resolve("config.yml"), CONFIG);
		server.loadPlugin(plugins.getRoot());
	}

	@Test
	public void startFillsInConfigAndKeepsEditedSettings() throws Exception{
		// Edited keys keep their values and order, and the missing default is appended at the end.
		assertEquals(CONFIG + "spamMessage: '&7Slow down!'\n", Files.readString(plugins.getRoot().toPath().resolve("AntiSpam/config.yml")));
	}

	@Test
	public void floodIsCancelledUntilTheDelayHasPassed() throws Exception{
		TestPlayer player = new TestPlayer(false);
		assertTrue(server.chat(player, "one"));
		assertFalse(server.chat(player, "two"));
		// The & colour codes come back as § codes, with the prefix first.
		assertEquals("§a[G] §7Slow down!", player.told);
		Thread.sleep(2000);
		assertTrue(server.chat(player, "three"));
	}

	@Test
	public void repeatIsCancelledInAnyCase() throws Exception{
		TestPlayer player = new TestPlayer(false);
		assertTrue(server.chat(player, "Hello"));
		Thread.sleep(1200);
		assertFalse(server.chat(player, "HELLO"));
		assertEquals("§a[G] §eRepeat", player.told);
		// This passes straight after the cancelled repeat, so the test expects a cancelled message
		// not to restart the flood delay.
		assertTrue(server.chat(player, "Bye"));
		Thread.sleep(1200);
		assertFalse(server.chat(player, "bye"));
	}

	@Test
	public void permissionsLetAnOperatorThrough() throws Exception{
		TestPlayer player = new TestPlayer(true);
		assertTrue(server.chat(player, "spam"));
		assertTrue(server.chat(player, "spam"));
		Thread.sleep(2000);
		assertTrue(server.chat(player, "spam"));
	}

	private static class TestPlayer extends Player{

		/**
		 * Messages are concatenated, so an exact match also shows that just one was sent.
		 */
		private String told = "";

		public TestPlayer(boolean op){
			super("test", op);
		}

		@Override
		public void sendMessage(String message){
			told += message;
		}

	}

}
