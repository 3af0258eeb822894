// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, unlike Bukkit, where the plugin manager is a separate object.
	 */
	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public void loadPlugin(File pluginsFolder) throws Exception{
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		File config = new File(pluginsFolder, description.get("name") + "/config.yml");
		plugin.init(this, new FileConfiguration(plugin.getClass().getResourceAsStream("/config.yml"), config));
		plugin.onEnable();
	}

	public boolean chat(Player player, String message) throws ReflectiveOperationException{
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		for(Listener listener : listeners){
			// Every @EventHandler method gets the event whatever its parameter type, unlike
			// Bukkit, which dispatches by event type and priority.
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class)){
					method.invoke(listener, event);
				}
			}
		}
		return !event.isCancelled();
	}

	public static void main(String[] args) throws Exception{
		Server server = new Server();
		server.loadPlugin(new File("plugins"));
		Map<String, Player> players = new HashMap<>();
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()){
			String[] chat = input.nextLine().split(": ", 2);
			if(chat.length == 2){
				Player player = players.computeIfAbsent(chat[0], name -> new Player(name, List.of(args).contains(name)));
				if(server.chat(player, chat[1])){
					System.out.println("<" + chat[0] + "> " + chat[1]);
				}
			}
		}
	}

}
