// Stand-in for cocos2d-android: plays one track at a time through Android's MediaPlayer.
package org.cocos2d.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * One shared player; changing track or context releases the previous one.
 */
public class SoundEngine {
	private static final SoundEngine engine = new SoundEngine();
	private MediaPlayer player;
	private Context context;
	private int resId;

	public static SoundEngine sharedEngine() {
		return engine;
	}

	public void playSound(Context ctx, int id, boolean loop) {
		if (player == null || ctx != context || id != resId) {
			if (player != null)
				player.release();
			player = MediaPlayer.create(ctx, id);
			context = ctx;
			resId = id;
		}
		player.setLooping(loop);
		player.start();
	}

	public void pauseSound() {
		if (player != null && player.isPlaying())
			player.pause();
	}
}
