/*
 * scene() wraps a new, contentless AboutLayer in a fresh scene.
 */
package com.briravel.kiteadv;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;

public class AboutLayer extends CCLayer {

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		scene.addChild(new AboutLayer());
		return scene;
	}
}
