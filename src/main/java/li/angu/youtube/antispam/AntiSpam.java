/*
 * Loads the plugin's settings and hooks a chat listener into the server when the plugin is
 * enabled. The static instance is set first because scheduled cooldown tasks use it as their
 * owning plugin, and the settings are loaded before the listener so chat checks find them in
 * place.
 */
package li.angu.youtube.antispam;

import java.util.logging.Level;

import li.angu.youtube.antispam.config.AntiSpamConfig;
import li.angu.youtube.antispam.listener.ChatListener;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public class AntiSpam extends JavaPlugin{

	private static AntiSpam instance;
	
	public static AntiSpam getInstance(){
		return instance;
	}
	
	@Override
	public void onEnable() {
		getLogger().log(Level.FINE, "AntiSpam is starting...");
		instance = this;
		loadConfig();
		getLogger().log(Level.FINE, "Config loaded");
		loadListener();
		getLogger().log(Level.FINE, "Listener loaded");
		getLogger().log(Level.FINE, "AntiSpam started.");
		
	}
	
	private void loadConfig(){
		// Writes any keys missing from the saved config file back from the bundled defaults, so
		// the reads below find every key.
		getConfig().options().copyDefaults(true);
		saveConfig();
		// The constructor registers this object as the shared AntiSpamConfig instance, so it stays
		// reachable after this method returns.
		AntiSpamConfig config = new AntiSpamConfig();
		config.setPrefix(ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix")));
		config.setSpamMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("spamMessage")));
		config.setDelay(getConfig().getInt("delay"));
		config.setRepeatMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("repeatMessage")));
		config.setRepeatDelay(getConfig().getInt("repeatDelay"));
	}
	
	private void loadListener(){
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
	}
	
	
}
