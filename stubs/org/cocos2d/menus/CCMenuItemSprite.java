// Stand-in for cocos2d-android: a menu item of sprites, sized by its normal image.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
	private CCMenuItemSprite(CCSprite normal, Object target, String selector) {
		super(target, selector);
		contentSize = normal.getContentSize();
	}

	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, Object target, String selector) {
		return new CCMenuItemSprite(normal, target, selector);
	}

	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, CCSprite disabled, Object target, String selector) {
		return new CCMenuItemSprite(normal, target, selector);
	}
}
