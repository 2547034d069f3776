// Stand-in for cocos2d-android: a point.
package org.cocos2d.types;

/**
 * A mutable point.
 */
public class CGPoint {
	public float x, y;

	public static CGPoint make(float x, float y) {
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static CGPoint zero() {
		return make(0, 0);
	}
}
