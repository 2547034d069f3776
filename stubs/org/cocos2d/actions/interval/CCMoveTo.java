// Stand-in for cocos2d-android: a move that, with no frame clock, ends at once.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo {
	private CGPoint end;

	public static CCMoveTo action(float duration, CGPoint pos) {
		CCMoveTo action = new CCMoveTo();
		action.end = pos;
		return action;
	}

	public void startWithTarget(CCNode target) {
		target.setPosition(end);
	}
}
