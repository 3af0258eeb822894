/*
 * Holds the plugin's message texts and delays. The last object constructed becomes the shared
 * instance, which stays null until the plugin loads its settings.
 */
package li.angu.youtube.antispam.config;

public class AntiSpamConfig {

	private static AntiSpamConfig instance;
	
	private String prefix;
	private String spamMessage;
	/**
	 * Seconds a player must wait between messages; SpamDetector turns it into ticks.
	 */
	private int delay;
	private String repeatMessage;
	/**
	 * Seconds before the same message may be sent again.
	 */
	private int repeatDelay;
	
	public AntiSpamConfig(){
		instance = this;
	}
	
	public static AntiSpamConfig getInstance(){
		return instance;
	}
	
	public String getRepeatMessage() {
		return repeatMessage;
	}
	
	public void setRepeatMessage(String repeatMessage) {
		this.repeatMessage = repeatMessage;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	public String getSpamMessage() {
		return spamMessage;
	}
	
	public void setSpamMessage(String spamMessage) {
		this.spamMessage = spamMessage;
	}
	
	public int getDelay() {
		return delay;
	}
	
	public void setDelay(int delay) {
		this.delay = delay;
	}

	public int getRepeatDelay() {
		return repeatDelay;
	}

	public void setRepeatDelay(int repeatDelay) {
		this.repeatDelay = repeatDelay;
	}
	
	
	
}
