// Stand-in for cocos2d-android: a horizontal flip to another scene.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFlipXTransition extends CCTransitionScene {
	public CCFlipXTransition(float duration, CCScene scene, int orientation) {
		super(duration, scene);
	}
}
