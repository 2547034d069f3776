/*
 * Tests the title screen by TitleLayer child index: child 1 holds four buttons, child 2 an
 * interstitial button, and child 3 the sound toggle.
 */
package com.briravel.kiteadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.project.Common.GameSetting;

import ads.Interstitial;

public class TitleLayerTest extends GameTest {
	CCNode title() {
		return child(CCDirector.sharedDirector().getRunningScene(), 0);
	}

	CCNode soundToggle() {
		return child(title(), 3, 0);
	}

	@Test
	public void firstStartShowsTitleAndPlaysMusic() {
		start();
		assertTrue(title() instanceof TitleLayer);
		assertEquals(4, child(title(), 1).getChildren().size());
		assertEquals(1, child(title(), 2).getChildren().size());
		assertEquals(1, child(title(), 3).getChildren().size());
		assertTrue(GameSetting.getBooleanValue("init_run", false));
		assertTrue(GameSetting.getBooleanValue("son", false));
		assertEquals(1, players.size());
		assertTrue(players.get(0).isPlaying());
		assertTrue(players.get(0).isLooping());
	}

	@Test
	public void soundToggleSwitchesAndIsKeptForTheNextStart() {
		start();
		// Each tap flips the sound: off pauses the player and saves son as false, on plays it and
		// saves true, and the third tap leaves it off.
		tap(centre(soundToggle()));
		assertFalse(players.get(0).isPlaying());
		assertFalse(GameSetting.getBooleanValue("son", true));
		tap(centre(soundToggle()));
		assertTrue(GameSetting.getBooleanValue("son", false));
		assertTrue(players.get(0).isPlaying());
		tap(centre(soundToggle()));

		// With sound saved off, a restart makes no new player; switching it on then creates a
		// second one for the new activity.
		start();
		assertEquals(1, players.size());
		tap(centre(soundToggle()));
		assertTrue(GameSetting.getBooleanValue("son", false));
		assertTrue(players.get(1).isPlaying());
	}

	@Test
	public void moreShowsAnInterstitial() {
		start();
		// Interstitial.shown is static and keeps earlier tests' counts, so only the increase is
		// checked.
		int shown = Interstitial.shown;
		tap(centre(child(title(), 2, 0)));
		assertEquals(shown + 1, Interstitial.shown);
	}

	@Test
	public void menuButtonsLeaveForTheirScreens() {
		Class<?>[] screens = { ModeLayer.class, EndlessHighScoreLayer.class, AboutLayer.class, RatenBuyLayer.class };
		for (int i = 0; i < 4; i++) {
			// Each round starts a new activity, so its player is players.get(i).
			start();
			MainInfo.bIsLoad = true;
			MainInfo.bIsHiscoreLayer = false;
			MainInfo.bIsFromTitle = false;
			tap(centre(child(title(), 1, i)));
			assertFalse(players.get(i).isPlaying());
			assertEquals(View.GONE, content(1).getVisibility());
			CCScene scene = CCDirector.sharedDirector().getRunningScene();
			assertTrue(screens[i].isInstance(child(scene, 0)));
			// The ModeLayer button clears bIsLoad and the rest keep it; only the
			// EndlessHighScoreLayer button leaves bIsHiscoreLayer and bIsFromTitle both true.
			assertEquals(i != 0, MainInfo.bIsLoad);
			assertEquals(i == 1, MainInfo.bIsHiscoreLayer && MainInfo.bIsFromTitle);
		}
	}
}
