package li.angu.youtube.antispam;

import org.bukkit.entity.Player;

public class MessageCooldown implements Runnable{

	
	private SpamDetector.Type type;
	private Player player;
	
	public MessageCooldown(SpamDetector.Type type, Player player){
		this.type = type;
		this.player = player;
	}

	@Override
	public void run() {
		if(type == SpamDetector.Type.DELAY){
			SpamDetector.getInstance().getCooldown().remove(player);
		} else if(type == SpamDetector.Type.REPEAT){
			SpamDetector.getInstance().getLastMessage().remove(player);
		}
		
	}
	
	
}
