/*
 * Builds the title screen: a background, a column of four buttons, a "more" button and a sound
 * toggle, each wired to a handler method by name. onEnter reads the stored sound setting, turns
 * sound on the first time the game runs, and starts the looping title music when sound is on. The
 * toggle is a one-item menu held in sndMenu; soundOff and soundOn remove it and add one with the
 * opposite action, updating both the stored "son" setting and MainInfo.bSoundOn. The
 * screen-changing handlers pause the music, hide ads and replace the scene with a transition.
 */
package com.briravel.kiteadv;

import android.util.Log;
import android.view.View;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.transitions.CCFlipXTransition;
import org.cocos2d.types.CGPoint;
import org.project.Common.GameSetting;
import org.project.Common.Macros;

//main option select


public class TitleLayer extends CCLayer {

	public static int SND_PHONE_X = 300;
	public static int SND_PHONE_Y = 20;
	public static int SND_PAD_X = 700;
	public static int SND_PAD_Y = 70;

	/**
	 * The current toggle menu, replaced on each toggle, so the toggle handlers rely on onEnter
	 * having built it first.
	 */
	CCMenu sndMenu;

	TitleLayer() {
	}

	public static CCScene scene() {
        CCScene scene = CCScene.node();

        TitleLayer layer = new TitleLayer();

        // add layer as a child to scene
        scene.addChild(layer);

        // return the scene
        return scene;
    }

	@Override
	public void onEnter() {
		super.onEnter();
		MainInfo.bSoundOn = GameSetting.getBooleanValue("son", false);

		// On first run "init_run" is absent and reads false; it is then stored true and sound is
		// forced on, while later runs keep the stored "son" value.
		boolean bInit = GameSetting.getBooleanValue("init_run", false);
		if(bInit == false)
		{
			GameSetting.putValue("init_run", true);
			// first run
			GameSetting.putValue("son", true);
			MainInfo.bSoundOn = true;
		}

		if(MainInfo.bSoundOn)
		{
			SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), R.raw.title, true);
		}

		CCSprite bg = CCSprite.sprite("splash.png");
		Macros.LOCATE_NODE_CENTER(this, bg);

		CCSprite spMM = CCSprite.sprite("more.png");
		// The selector string is looked up by name, so it must match a public method taking one
		// Object; renaming "loadgame" breaks the button.
		CCMenuItemSprite moreitem = CCMenuItemSprite.item(spMM, CCSprite.sprite("more.png"), this, "loadgame");
		moreitem.setScaleX(Macros.m_szScale.width * 0.48f);
		moreitem.setScaleY(Macros.m_szScale.height * 0.44f);

		// Index picks the button image; type 0 is the normal sprite and 1 the pressed one.
		CCMenuItemSprite item1 = CCMenuItemSprite.item(getMenuSprite(1,0), getMenuSprite(1, 1), this, "newgame");
		CCMenuItemSprite item2 = CCMenuItemSprite.item(getMenuSprite(7,0), getMenuSprite(7, 1), this, "score");
		CCMenuItemSprite item3 = CCMenuItemSprite.item(getMenuSprite(2,0), getMenuSprite(2, 1), this, "about");
		CCMenuItemSprite item4 = CCMenuItemSprite.item(getMenuSprite(3,0), getMenuSprite(3, 1), this, "buy");

		Macros.POSITION_NODE(moreitem, CGPoint.make(265, 467));
		Macros.SCALE_NODE(item1);
		Macros.SCALE_NODE(item2);
		Macros.SCALE_NODE(item3);
		Macros.SCALE_NODE(item4);

		CCMenu menu = CCMenu.menu(item1, item2, item3, item4);
		menu.alignItemsVertically(30);

		// Placed at the centre of the 320 by 480 layout coordinates used throughout this layer.
		Macros.POSITION_NODE(menu, 320 / 2, 480 / 2);

		CCMenu moreMenu = CCMenu.menu(moreitem);
		Log.v("", Macros.m_szWindow.width + ":" + Macros.m_szWindow.height);
		Macros.POSITION_NODE(moreMenu, 0, 0);

		this.addChild(menu);
		this.addChild(moreMenu);

		// sound toggle
		if (MainInfo.bSoundOn) {
			// The three sprites are normal, pressed and disabled states.
			CCMenuItemSprite sndM0 = CCMenuItemSprite.item(getMenuSprite(5, 0),
					getMenuSprite(5, 1), getMenuSprite(6, 0), this, "soundOff");
			Macros.SCALE_NODE(sndM0);
			Macros.POSITION_NODE(sndM0, CGPoint.make(40, 40));

			sndMenu = CCMenu.menu(sndM0);
			sndMenu.setPosition(0, 0);

			this.addChild(sndMenu);
		} else {

			CCMenuItemSprite sndM0 = CCMenuItemSprite.item(getMenuSprite(6, 0),
					getMenuSprite(6, 1), this, "soundOn");
			Macros.SCALE_NODE(sndM0);
			Macros.POSITION_NODE(sndM0, CGPoint.make(40, 40));

			sndMenu = CCMenu.menu(sndM0);
			sndMenu.setPosition(0, 0);

			this.addChild(sndMenu);
		}
	}

	CCSprite getMenuSprite(int _index, int _type)
	{
		// Index 7, type 1 gives "tm_07_01.png".
		return CCSprite.sprite(String.format("tm_%02d_%02d.png", _index, _type));
	}

	public void soundOff(Object sender) {
		// Pausing happens only if music was playing.
		if(MainInfo.bSoundOn) {
			SoundEngine.sharedEngine().pauseSound();
		}
		MainInfo.bSoundOn = false;
		GameSetting.putValue("son", false);

		// The old toggle is removed before the new one is added, so only one toggle is on screen.
		sndMenu.removeFromParentAndCleanup(true);
		CCMenuItemSprite sndM0 = CCMenuItemSprite.item(getMenuSprite(6, 0),
				getMenuSprite(6, 1), this, "soundOn");
		Macros.SCALE_NODE(sndM0);
		Macros.POSITION_NODE(sndM0, CGPoint.make(40, 40));

		sndMenu = CCMenu.menu(sndM0);
		sndMenu.setPosition(0, 0);

		this.addChild(sndMenu);
	}

	public void soundOn(Object sender) {
		GameSetting.putValue("son", true);
		// Music starts only when it was off, so a repeated call does not start a second track.
		if( MainInfo.bSoundOn == false )
		{
			// is not playing, so play it
			SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), R.raw.title, true);
		}
		MainInfo.bSoundOn = true;

		sndMenu.removeFromParentAndCleanup(true);
		CCMenuItemSprite sndM0 = CCMenuItemSprite.item(getMenuSprite(5, 0),
				getMenuSprite(5, 1), getMenuSprite(6, 0), this, "soundOff");
		Macros.SCALE_NODE(sndM0);
		Macros.POSITION_NODE(sndM0, CGPoint.make(40, 40));

		sndMenu = CCMenu.menu(sndM0);
		sndMenu.setPosition(0, 0);

		this.addChild(sndMenu);
	}

	public void addSoundItem(Object senderObj) {

	}

	public void loadgame(Object sender){

		ChuckieActivity.displayInterstitial();
	}

	public void newgame(Object sender) {
		if (MainInfo.bSoundOn){
			SoundEngine.sharedEngine().pauseSound();
		}

		MainInfo.bIsLoad = false;

		// The static context is cast to ChuckieActivity to reach its ad control.
		ChuckieActivity a = (ChuckieActivity)ChuckieActivity.ctx;
		a.setVisibleAds(View.GONE);

		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(.75f, ModeLayer.scene()));
	}

	public void score(Object sender) {
		Log.w("SRK", "Kemar Roach!!!!!!I am here!");
		if (MainInfo.bSoundOn)
			SoundEngine.sharedEngine().pauseSound();

		ChuckieActivity a = (ChuckieActivity)ChuckieActivity.ctx;
		a.setVisibleAds(View.GONE);

		// These flags are set before the scene change for the high score layer to read.
		MainInfo.bIsHiscoreLayer = true;
		MainInfo.bIsFromTitle = true;
		CCDirector.sharedDirector().replaceScene(new CCFlipXTransition(.75f, EndlessHighScoreLayer.scene(), 1));
	}

	public void about(Object sender) {

		if (MainInfo.bSoundOn)
			SoundEngine.sharedEngine().pauseSound();

		ChuckieActivity a = (ChuckieActivity)ChuckieActivity.ctx;
		a.setVisibleAds(View.GONE);

		CCDirector.sharedDirector().replaceScene(new CCFlipXTransition(.75f, AboutLayer.scene(), 1));
	}

	public void buy(Object sender) {
		if (MainInfo.bSoundOn)
			SoundEngine.sharedEngine().pauseSound();

		ChuckieActivity a = (ChuckieActivity)ChuckieActivity.ctx;
		a.setVisibleAds(View.GONE);

		CCDirector.sharedDirector().replaceScene(new CCFlipXTransition(.75f, RatenBuyLayer.scene(), 1));
	}
}
