// Stand-in for cocos2d-android: hands a touch to its layers by priority, lower number first.
package org.cocos2d.events;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;

public class CCTouchDispatcher {
	private static final CCTouchDispatcher dispatcher = new CCTouchDispatcher();
	private final ArrayList<Handler> handlers = new ArrayList<>();
	private final ArrayList<CCLayer> claimed = new ArrayList<>();

	private static class Handler {
		CCLayer delegate;
		int priority;
		boolean swallows;
	}

	public static CCTouchDispatcher sharedDispatcher() {
		return dispatcher;
	}

	public void addTargetedDelegate(CCLayer delegate, int priority, boolean swallows) {
		Handler h = new Handler();
		h.delegate = delegate;
		h.priority = priority;
		h.swallows = swallows;
		int i = 0;
		while (i < handlers.size() && handlers.get(i).priority <= priority)
			i++;
		handlers.add(i, h);
	}

	public void removeDelegate(CCLayer delegate) {
		handlers.removeIf(h -> h.delegate == delegate);
		claimed.remove(delegate);
	}

	/**
	 * Dispatches at once on the calling thread; cocos2d-android queues view events and hands them
	 * out on its render thread.
	 */
	public void touches(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			claimed.clear();
			for (Handler h : new ArrayList<>(handlers)) {
				if (handlers.contains(h) && h.delegate.ccTouchesBegan(event)) {
					claimed.add(h.delegate);
					if (h.swallows)
						break;
				}
			}
			return;
		}
		for (CCLayer delegate : new ArrayList<>(claimed)) {
			if (action == MotionEvent.ACTION_MOVE)
				delegate.ccTouchesMoved(event);
			else if (action == MotionEvent.ACTION_UP)
				delegate.ccTouchesEnded(event);
			else if (action == MotionEvent.ACTION_CANCEL)
				delegate.ccTouchesCancelled(event);
		}
	}
}
