// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{

	public static BukkitScheduler getScheduler(){
		return new BukkitScheduler();
	}

	public static class BukkitScheduler{

		/**
		 * Returns void here, unlike Bukkit, which returns a BukkitTask.
		 */
		public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long delay){
			Thread thread = new Thread(() -> {
				try{
					Thread.sleep(delay * 50);
					task.run();
				} catch(InterruptedException e){
				}
			});
			thread.setDaemon(true);
			thread.start();
		}

	}

}
