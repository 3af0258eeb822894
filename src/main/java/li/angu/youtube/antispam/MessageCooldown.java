/*
 * Scheduled task that later undoes one piece of spam-tracking state for a player, chosen by its
 * type.
 */
package li.angu.youtube.antispam;

import org.bukkit.entity.Player;

public class MessageCooldown implements Runnable{

	
	private SpamDetector.Type type;
	private Player player;
	private String message;
	
	public MessageCooldown(SpamDetector.Type type, Player player, String message){
		this.type = type;
		this.player = player;
		this.message = message;
	}

	@Override
	public void run() {
		if(type == SpamDetector.Type.DELAY){
			SpamDetector.getInstance().getCooldown().remove(player);
		} else if(type == SpamDetector.Type.REPEAT){
			// The two-argument remove clears the entry only if it still holds this message, so a
			// newer message stored since then is kept.
			SpamDetector.getInstance().getLastMessage().remove(player, message);
		}
		
	}
	
	
}
