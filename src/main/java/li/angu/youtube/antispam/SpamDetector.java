/*
 * Decides whether a chat message is spam and keeps the per-player state behind that decision. A
 * player on cooldown is blocked first; otherwise a message equal to the player's last one is
 * blocked. A message that passes is recorded, and two delayed tasks later clear the cooldown and
 * the stored message.
 */
package li.angu.youtube.antispam;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import li.angu.youtube.antispam.config.AntiSpamConfig;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class SpamDetector {

	private static SpamDetector instance;
	private Map<Player, String> lastMessage = new ConcurrentHashMap<>();
	private List<Player> cooldown = new CopyOnWriteArrayList<>();
	
	private SpamDetector(){
		instance = this;
	}
	
	public static SpamDetector getInstance(){
		// Builds the detector on first use; the constructor stores it as the shared instance.
		return instance == null ? new SpamDetector() : instance;
	}
	
	public Map<Player, String> getLastMessage(){
		return lastMessage;
	}
	
	public List<Player> getCooldown(){
		return cooldown;
	}
	
	public Type getSpam(Player player, String message){
		if(cooldown.contains(player)){
			// A player with this permission passes, but nothing is recorded and no new cooldown
			// starts.
			if(player.hasPermission("antispam.ignoreDelay")){
				return Type.NONE;
			}
			return Type.DELAY;
		} else if(lastMessage.containsKey(player)){
			// Compared case-insensitively, so "Hi" after "hi" counts as a repeat.
			if(message.equalsIgnoreCase(lastMessage.get(player))){
				if(player.hasPermission("antispam.ignoreRepeat")){
					return Type.NONE;
				}
				return Type.REPEAT;
			}
		}
		cooldown.add(player);
		lastMessage.put(player, message);
		// Seconds are converted to server ticks at 20 per second; a delay of 3 clears the cooldown
		// after 60 ticks.
		Bukkit.getScheduler().runTaskLaterAsynchronously(AntiSpam.getInstance(), new MessageCooldown(Type.DELAY, player, message), 20 * AntiSpamConfig.getInstance().getDelay());
		Bukkit.getScheduler().runTaskLaterAsynchronously(AntiSpam.getInstance(), new MessageCooldown(Type.REPEAT, player, message), 20 * AntiSpamConfig.getInstance().getRepeatDelay());
		return Type.NONE;
	}
	
	public enum Type{
		DELAY, REPEAT, NONE;
	}
	
}
