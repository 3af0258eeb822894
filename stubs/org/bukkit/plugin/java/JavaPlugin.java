// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{

	private Server server;
	private FileConfiguration config;

	public void init(Server server, FileConfiguration config){
		this.server = server;
		this.config = config;
	}

	public void onEnable(){
	}

	public Logger getLogger(){
		return Logger.getGlobal();
	}

	public Server getServer(){
		return server;
	}

	public FileConfiguration getConfig(){
		return config;
	}

	public void saveConfig(){
		try{
			config.save();
		} catch(IOException e){
			// Throws here, unlike Bukkit, which logs the failure.
			throw new UncheckedIOException(e);
		}
	}

}
