// Stand-in for cocos2d-android: a node of the scene tree; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	protected final ArrayList<CCNode> children = new ArrayList<>();
	protected CCNode parent;
	protected CGPoint position = CGPoint.zero();
	protected CGPoint anchorPoint = CGPoint.zero();
	protected CGSize contentSize = CGSize.make(0, 0);
	protected float scaleX = 1, scaleY = 1;
	protected boolean isRunning;
	private int tag;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	/**
	 * z is ignored and children keep insertion order, whereas cocos2d-android sorts children by z.
	 */
	public void addChild(CCNode child, int z) {
		children.add(child);
		child.parent = this;
		if (isRunning)
			child.onEnter();
	}

	public List<CCNode> getChildren() {
		return children;
	}

	/**
	 * cleanup is ignored; in cocos2d-android, true also stops the node's actions and scheduled
	 * calls.
	 */
	public void removeFromParentAndCleanup(boolean cleanup) {
		parent.children.remove(this);
		parent = null;
		if (isRunning)
			onExit();
	}

	public void onEnter() {
		isRunning = true;
		for (CCNode child : new ArrayList<>(children))
			child.onEnter();
	}

	public void onExit() {
		isRunning = false;
		for (CCNode child : new ArrayList<>(children))
			child.onExit();
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		position = CGPoint.make(x, y);
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setTag(int t) {
		tag = t;
	}

	public int getTag() {
		return tag;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public CGPoint convertToNodeSpace(CGPoint p) {
		CGPoint q = parent == null ? p : parent.convertToNodeSpace(p);
		return CGPoint.make((q.x - position.x) / scaleX + anchorPoint.x * contentSize.width,
				(q.y - position.y) / scaleY + anchorPoint.y * contentSize.height);
	}

	public CGPoint convertToWorldSpace(float x, float y) {
		CGPoint p = CGPoint.make(position.x + (x - anchorPoint.x * contentSize.width) * scaleX,
				position.y + (y - anchorPoint.y * contentSize.height) * scaleY);
		return parent == null ? p : parent.convertToWorldSpace(p.x, p.y);
	}

	public void runAction(CCMoveTo action) {
		action.startWithTarget(this);
	}
}
