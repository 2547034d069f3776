// Stand-in for cocos2d-android: a menu item that calls its target's method named by the selector; with nothing drawn, selection shows nothing.
package org.cocos2d.menus;

import java.lang.reflect.InvocationTargetException;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final String selector;
	/**
	 * Always true with no setter, whereas cocos2d-android items can be disabled.
	 */
	private final boolean isEnabled = true;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		this.selector = selector;
		anchorPoint = CGPoint.make(0.5f, 0.5f);
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void selected() {
	}

	public void unselected() {
	}

	public CGRect rect() {
		return CGRect.make(position.x - contentSize.width * anchorPoint.x, position.y - contentSize.height * anchorPoint.y,
				contentSize.width, contentSize.height);
	}

	public void activate() {
		try {
			target.getClass().getMethod(selector, Object.class).invoke(target, this);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(selector, e);
		}
	}
}
