/*
 * Base class for the Robolectric game tests. Each test records every MediaPlayer created, can
 * start ChuckieActivity through full setup, reach scene nodes by child index paths, and send
 * touches to the engine view. Touch points are given in GL space, y up from the bottom, and
 * flipped into view coordinates before dispatch.
 */
package com.briravel.kiteadv;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	final ArrayList<MediaPlayer> players = new ArrayList<>();
	ChuckieActivity activity;

	@Before
	public void registerMedia() {
		// Every media source gets a 1000 ms track with no preparation delay, and each player
		// created is appended to players in order.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	void start() {
		activity = Robolectric.buildActivity(ChuckieActivity.class).setup().get();
	}

	View content(int i) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(i);
	}

	CCNode child(CCNode node, int... path) {
		for (int i : path)
			node = node.getChildren().get(i);
		return node;
	}

	void touch(int action, CGPoint gl) {
		float y = CCDirector.sharedDirector().winSize().height - gl.y;
		content(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, gl.x, y, 0));
	}

	CGPoint centre(CCNode node) {
		return node.convertToWorldSpace(node.getContentSize().width / 2, node.getContentSize().height / 2);
	}

	void tap(CGPoint gl) {
		touch(MotionEvent.ACTION_DOWN, gl);
		touch(MotionEvent.ACTION_UP, gl);
	}
}
