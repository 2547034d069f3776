/*
 * Tests SlidingMenuGrid, horizontal and vertical, alone in a running scene and driven by touches
 * on the engine view. Item activations call pick; six items fill a page and a seventh starts a
 * second.
 */
package com.briravel.kiteadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.junit.Test;
import org.project.Common.Macros;

public class SlidingMenuGridTest extends GameTest {
	final ArrayList<Object> picked = new ArrayList<>();
	final ArrayList<CCMenuItemSprite> items = new ArrayList<>();
	SlidingMenuGrid grid;

	public void pick(Object sender) {
		picked.add(sender);
	}

	CCMenuItemSprite item() {
		return CCMenuItemSprite.item(CCSprite.sprite("tm_05_00.png"), CCSprite.sprite("tm_05_01.png"), this, "pick");
	}

	/**
	 * A new activity per call keeps earlier grids and items out of each round.
	 */
	CCScene gridScene(boolean vertical, int count) {
		start();
		items.clear();
		for (int i = 0; i < count; i++)
			items.add(item());
		grid = new SlidingMenuGrid();
		grid.menuWithArray(items, 3, 2, CGPoint.zero(), CGPoint.make(90, 100), vertical);
		CCScene scene = CCScene.node();
		scene.addChild(grid);
		CCDirector.sharedDirector().replaceScene(scene);
		return scene;
	}

	/**
	 * The grid must track the finger exactly while it is down; only the release settles it on a
	 * page.
	 */
	void swipe(float dx, float dy) {
		CGPoint before = grid.getPosition();
		CGPoint from = CGPoint.make(160, 240), to = CGPoint.make(160 + dx, 240 + dy);
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		assertEquals(before.x + dx, grid.getPosition().x, 0.01f);
		assertEquals(before.y + dy, grid.getPosition().y, 0.01f);
		touch(MotionEvent.ACTION_UP, to);
	}

	@Test
	public void laysOutTaggedPagesAndSwipesWithinThem() {
		// From each resting place, -30 reaches page 1, another -30 stays on the last page, +8
		// keeps the page, then +30 returns to page 0 and stays there.
		float[] moves = { -30, -30, 8, 30, 30 };
		int[] pages = { 1, 1, 1, 0, 0 };
		for (boolean vertical : new boolean[] { false, true }) {
			gridScene(vertical, 7);
			CGPoint first = items.get(0).getPosition(), seventh = items.get(6).getPosition();
			// The seventh item is one window width right of the first, or one window height above
			// it when vertical.
			assertEquals(vertical ? 0 : 320 * Macros.m_szScale.width, seventh.x - first.x, 0.01f);
			assertEquals(vertical ? Macros.m_szWindow.height : 0, seventh.y - first.y, 0.01f);
			for (int i = 0; i < 7; i++)
				assertEquals(i + 1, items.get(i).getTag());

			CGPoint origin = grid.getPosition();
			for (int i = 0; i < moves.length; i++) {
				swipe(vertical ? 0 : moves[i], vertical ? moves[i] : 0);
				CGPoint at = grid.getPosition();
				// Page n means the grid moved n window widths left, or n window heights down when
				// vertical.
				assertEquals(vertical ? origin.y - pages[i] * Macros.m_szWindow.height : origin.x - pages[i] * Macros.m_szWindow.width,
						vertical ? at.y : at.x, 0.01f);
			}
		}
		assertEquals(0, picked.size());
	}

	@Test
	public void fullLastPageAddsNoEmptyPage() {
		for (boolean vertical : new boolean[] { false, true }) {
			gridScene(vertical, 6);
			CGPoint origin = grid.getPosition();
			// A single full page leaves a -30 swipe nowhere to go, so the grid settles back at its
			// origin.
			swipe(vertical ? 0 : -30, vertical ? -30 : 0);
			assertEquals(origin.x, grid.getPosition().x, 0.01f);
			assertEquals(origin.y, grid.getPosition().y, 0.01f);
		}
	}

	@Test
	public void tapActivatesTheItemAndLeavesTheBackArea() {
		CCScene scene = gridScene(false, 7);
		CCMenuItemSprite back = item();
		back.setPosition(25, 25);
		scene.addChild(CCMenu.menu(back));
		// A 5-point grid drag that ends over the back button keeps page 0 and activates nothing.
		touch(MotionEvent.ACTION_DOWN, CGPoint.make(60, 60));
		touch(MotionEvent.ACTION_MOVE, CGPoint.make(55, 60));
		touch(MotionEvent.ACTION_UP, CGPoint.make(25, 25));
		assertEquals(0, grid.getPosition().x, 0.01f);

		tap(centre(items.get(4)));
		tap(CGPoint.make(25, 25));
		assertEquals(2, picked.size());
		assertSame(items.get(4), picked.get(0));
		assertSame(back, picked.get(1));
	}

	@Test
	public void gotoThisPageStepsWithinThePages() {
		gridScene(false, 7);
		// Steps clamp at both ends: forward reaches page 1 and stays there, back reaches page 0
		// and stays there.
		boolean[] forward = { true, true, false, false };
		int[] pages = { 1, 1, 0, 0 };
		for (int i = 0; i < 4; i++) {
			grid.gotoThisPage(forward[i]);
			assertEquals(-pages[i] * Macros.m_szWindow.width, grid.getPosition().x, 0.01f);
		}
	}
}
