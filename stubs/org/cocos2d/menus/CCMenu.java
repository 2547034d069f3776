// Stand-in for cocos2d-android: a layer of menu items that activates the item tapped.
package org.cocos2d.menus;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenu extends CCLayer {
	public static final int kCCMenuTouchPriority = 2;
	private CCMenuItem selectedItem;

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		menu.setIsTouchEnabled(true);
		return menu;
	}

	public void alignItemsVertically(float padding) {
		float height = -padding;
		for (CCNode item : children)
			height += item.getContentSize().height * item.getScaleY() + padding;
		float y = height / 2;
		for (CCNode item : children) {
			float h = item.getContentSize().height * item.getScaleY();
			item.setPosition(0, y - h / 2);
			y -= h + padding;
		}
	}

	@Override
	protected void registerWithTouchDispatcher() {
		CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, kCCMenuTouchPriority, true);
	}

	private CCMenuItem itemForTouch(MotionEvent event) {
		CGPoint p = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		for (CCNode node : children) {
			CCMenuItem item = (CCMenuItem) node;
			CGRect r = item.rect();
			r.origin = CGPoint.zero();
			if (item.isEnabled() && CGRect.containsPoint(r, item.convertToNodeSpace(p)))
				return item;
		}
		return null;
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		selectedItem = itemForTouch(event);
		if (selectedItem == null)
			return false;
		selectedItem.selected();
		return true;
	}

	/**
	 * Without move tracking, this activates only if the touch ends on the item it began on;
	 * cocos2d-android reselects under a moving touch and activates whichever item is selected at
	 * the end.
	 */
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		selectedItem.unselected();
		if (itemForTouch(event) == selectedItem)
			selectedItem.activate();
		return true;
	}

	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		selectedItem.unselected();
		return true;
	}
}
