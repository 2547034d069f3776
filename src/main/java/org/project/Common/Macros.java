/*
 * Static helpers place, scale and add nodes using the window size and scale that ChuckieActivity
 * stores at start-up, so those fields must be set before any helper runs.
 */
package org.project.Common;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

// Layout points are in a 320 x 480 space; m_szScale maps them to the window.
public class Macros {
	public static CGSize m_szWindow;
	public static CGSize m_szScale;

	public static void SCALE_NODE(CCNode node) {
		node.setScaleX(m_szScale.width);
		node.setScaleY(m_szScale.height);
	}

	public static void POSITION_NODE(CCNode node, CGPoint pt) {
		POSITION_NODE(node, pt.x, pt.y);
	}

	public static void POSITION_NODE(CCNode node, float x, float y) {
		// With scale 1.5 x 1.667, layout point (160, 240) lands at (240, 400).
		node.setPosition(x * m_szScale.width, y * m_szScale.height);
	}

	public static void LOCATE_NODE(CCNode parent, CCNode child, int z) {
		parent.addChild(child, z);
	}

	public static void LOCATE_NODE_CENTER(CCNode parent, CCNode child) {
		SCALE_NODE(child);
		// Centres on the window itself, so this point is not scaled.
		child.setPosition(m_szWindow.width / 2, m_szWindow.height / 2);
		parent.addChild(child);
	}
}
