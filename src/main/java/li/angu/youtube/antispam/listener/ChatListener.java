/*
 * Runs each chat message through the spam detector and, when it is flagged, cancels it and tells
 * the sender why.
 */
package li.angu.youtube.antispam.listener;

import li.angu.youtube.antispam.SpamDetector;
import li.angu.youtube.antispam.SpamDetector.Type;
import li.angu.youtube.antispam.config.AntiSpamConfig;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener{

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent event){
		Type type = SpamDetector.getInstance().getSpam(event.getPlayer(), event.getMessage());
		if(type == Type.NONE){
			// Allowed messages leave the event untouched.
			return;
		}
		if(type == Type.REPEAT){
			event.getPlayer().sendMessage(AntiSpamConfig.getInstance().getPrefix() + AntiSpamConfig.getInstance().getRepeatMessage());
		} else if(type == Type.DELAY){
			event.getPlayer().sendMessage(AntiSpamConfig.getInstance().getPrefix() + AntiSpamConfig.getInstance().getSpamMessage());
		}
		// Cancelling keeps the flagged message from being broadcast; the sender only receives the
		// warning above.
		event.setCancelled(true);
	}
	
}
