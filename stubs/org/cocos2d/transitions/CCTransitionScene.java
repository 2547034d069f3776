// Stand-in for cocos2d-android: a transition that, with no frame clock, hands over to its scene at once.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCTransitionScene extends CCScene {
	private final CCScene inScene;

	protected CCTransitionScene(float duration, CCScene scene) {
		inScene = scene;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		CCDirector.sharedDirector().replaceScene(inScene);
	}
}
