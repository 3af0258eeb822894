// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

public class Player{

	private final String name;
	private final boolean op;

	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}

	/**
	 * Only op decides here, unlike Bukkit.
	 */
	public boolean hasPermission(String permission){
		return op;
	}

	public void sendMessage(String message){
		System.out.println("[to " + name + "] " + message);
	}

}
