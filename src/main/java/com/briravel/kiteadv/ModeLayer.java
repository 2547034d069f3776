/*
 * scene() returns a fresh scene whose only child is a new ModeLayer.
 */
package com.briravel.kiteadv;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;

public class ModeLayer extends CCLayer {

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new ModeLayer());
		return scene;
	}
}
