// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration{

	private final Map<String, Object> defaults;
	private final Map<String, Object> values;
	private final File file;

	public FileConfiguration(InputStream defaults, File file) throws IOException{
		this.defaults = new Yaml().load(defaults);
		this.values = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : new LinkedHashMap<>();
		this.file = file;
	}

	public FileConfiguration options(){
		return this;
	}

	public void copyDefaults(boolean copyDefaults){
		if(copyDefaults){
			defaults.forEach(values::putIfAbsent);
		}
	}

	public String getString(String path){
		// A missing key gives the text "null" here, unlike Bukkit, which returns null.
		return String.valueOf(values.getOrDefault(path, defaults.get(path)));
	}

	public int getInt(String path){
		// A missing key throws here, unlike Bukkit, which returns 0.
		return (Integer) values.getOrDefault(path, defaults.get(path));
	}

	public void save() throws IOException{
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
	}

}
