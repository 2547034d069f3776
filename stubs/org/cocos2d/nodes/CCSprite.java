// Stand-in for cocos2d-android: a sprite sized by its PNG in the assets; it draws nothing.
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	public static CCSprite sprite(String name) {
		try (DataInputStream in = new DataInputStream(CCDirector.sharedDirector().getActivity().getAssets().open(name))) {
			in.skipBytes(16);
			CCSprite sprite = new CCSprite();
			sprite.anchorPoint = CGPoint.make(0.5f, 0.5f);
			sprite.contentSize = CGSize.make(in.readInt(), in.readInt());
			return sprite;
		} catch (IOException e) {
			throw new IllegalArgumentException(name, e);
		}
	}
}
