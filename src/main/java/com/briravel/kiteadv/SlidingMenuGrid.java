/*
 * Lays a list of menu items out as pages of a grid on one layer and lets the player drag between
 * pages or tap an item. menuWithArray stores the list and calls initWithArray, which wraps each
 * item in its own menu, sets defaults and positions the items through buildGrid or
 * buildGridVertical, which also count the pages. A touch that begins picks the item under the
 * finger and starts tracking. Each move drags the layer by the finger's offset from the current
 * page. When the touch ends, the layer either snaps to a neighbouring page or the selected item is
 * activated; gotoThisPage steps pages from code.
 */
package com.briravel.kiteadv;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.project.Common.Macros;

public class SlidingMenuGrid extends CCLayer {
	public enum tCCMenuState 
	{
		kCCMenuStateWaiting,
		kCCMenuStateTrackingTouch
	}

	/**
	 * The caller's list itself, used for layout and for hit testing touches.
	 */
	ArrayList<CCMenuItemSprite> m_items;
	
	/**
	 * Layer position for page 0; every page position is this point shifted by whole window sizes.
	 */
	CGPoint menuOrigin;
	CCMenuItemSprite selectedItem;
	/**
	 * Began only acts in Waiting; ended and cancelled set it back to Waiting.
	 */
	tCCMenuState state;
	CGPoint	padding;
	
	// Paging
	int iPageCount;
	/**
	 * Zero-based; ended and gotoThisPage keep it between 0 and iPageCount - 1.
	 */
	int iCurrentPage;
	/**
	 * Set by any move event, so ended snaps pages instead of activating the item.
	 */
	boolean bMoving;
	boolean bSwipeOnlyOnMenu;
	boolean bVerticalPaging;
	float fMoveDeadZone;
	/**
	 * Signed finger offset along the paging axis from touchOrigin, as last computed by
	 * ccTouchesMoved.
	 */
	float fMoveDelta;
	float fAnimSpeed;
	
	CGPoint	touchOrigin;
	CGPoint	touchStop;
	
    public static CCScene scene()
    {
        CCScene scene = CCScene.node();
        
        SlidingMenuGrid layer = new SlidingMenuGrid();
        
        // add layer as a child to scene
        scene.addChild(layer);
        
        // return the scene
        return scene;
    }
    
    SlidingMenuGrid()
    {
    }
    
    public void menuWithArray(ArrayList<CCMenuItemSprite> items, int cols, int rows, CGPoint pos, CGPoint pad)
	{
		// initWithArray iterates this field rather than its parameter, so this assignment must
		// come first.
		this.m_items = items;
		initWithArray(items, cols, rows, pos, pad, false);
	}
	
	void menuWithArray(ArrayList<CCMenuItemSprite> items, int cols, int rows, CGPoint pos, CGPoint pad, boolean vertical)
	{
		this.m_items = items;
		initWithArray(items, cols, rows, pos, pad, vertical);
	}
	
	void initWithArray(ArrayList<CCMenuItemSprite> items, int cols, int rows, CGPoint pos, CGPoint pad, boolean vertical)
	{
		int z = 1;
		// Each item gets its own menu at 0,0, so positions set later are in layer coordinates;
		// tags run 1..n in list order.
		for(CCMenuItemSprite oitem : m_items)
		{
			CCMenu menu = CCMenu.menu(oitem);
			menu.setPosition(0, 0);
			oitem.setTag(z);
			this.addChild(menu);	
			z++;
		}
		
		setIsTouchEnabled(true);
		this.state = tCCMenuState.kCCMenuStateWaiting;
		
		this.padding = pad;
		this.iCurrentPage = 0;
		this.bMoving = false;
		this.bSwipeOnlyOnMenu = false;
		this.menuOrigin = CGPoint.make(0, -80 * Macros.m_szScale.height);
		this.fMoveDeadZone = 10.0f;
		this.bVerticalPaging = vertical;
		this.fAnimSpeed = 1.0f;
		
		// Layout runs before setPosition below, so buildGridVertical reads the layer position as
		// it stands before menuOrigin is applied.
		if(bVerticalPaging)
			buildGridVertical(cols, rows);
		else
			buildGrid(cols, rows);
		
		setPosition(menuOrigin);
	}

	/**
	 * Helper method to build the grid
	 */
	void buildGrid(int cols, int rows)
	{
		int col = 0;
		int row = 0;
		this.iPageCount = 0;
		
		for(CCMenuItemSprite item : m_items)
		{
			// Columns use a fixed 90-point pitch from x 70 and each page is offset by 320, while
			// rows step down from 393 by padding.y. With cols 3, rows 2 and padding.y 100, the
			// seventh item starts page 1 at x 390, y 393.
			Macros.POSITION_NODE(item, CGPoint.make((col*90) + 70 + (iPageCount*320), 393.0f - (row*padding.y)));

			col++;
			if(col == cols)
			{
				col = 0;
				row++;
				if(row == rows)
				{
					this.iPageCount++;
					col = 0;
					row = 0;
				}
			}
		}
		
		// Add 1 for a partly filled last page
		if(col > 0 || row > 0)	iPageCount++;
	}
	
	/**
	 * Helper method to build the vertical grid
	 */
	void buildGridVertical(int cols, int rows)
	{
		// Later pages stack upward by one window height each.
		CGSize m_szWindow = Macros.m_szWindow;
		int col = 0;
		int row = 0;
		this.iPageCount = 0;
		
		for(CCMenuItemSprite item : this.m_items)
		{
			// Columns use padding.x here, unlike the fixed pitch of the horizontal layout.
			item.setPosition(this.getPosition().x + (col*padding.x), this.getPosition().y - (row*padding.y) + (iPageCount*m_szWindow.height));
			
			col++;
			if(col == cols)
			{
				col = 0;
				row++;
				if(row == rows)
				{
					this.iPageCount++;
					col = 0;
					row = 0;
				}
			}
		}
		
		// Seven items at 3 by 2 leave one item on a second page, so the count is 2; an empty list
		// gives 0 pages.
		if(col > 0 || row > 0)	iPageCount++;
	}
	
	void addChild(CCMenuItem child, int z, int aTag)
	{
				// The child goes through Macros.LOCATE_NODE with the given z before the tag is
				// set.
				Macros.LOCATE_NODE(this, child, z);
				child.setTag(aTag);
	}
	
	/**
	 * Helper method to find the item they swiped on
	 */
	CCMenuItemSprite GetItemWithinTouch(CGPoint touch)
	{
		for(CCMenuItemSprite item : this.m_items)
		{
			// The rect's origin is zeroed so the test uses only the item's size in its own space;
			// the first item in list order wins, and null means no hit.
			CGPoint local = item.convertToNodeSpace(touch);
			CGRect r = item.rect();
			r.origin = CGPoint.zero();
			
			if(CGRect.containsPoint(r, local)) return item;
		}
		return null;
	}
	
	//
	// Override Touch Delegates
	//

    @Override
	protected void registerWithTouchDispatcher() {
		// Priority 1 with swallowing on, so a touch whose began call returns true is claimed by
		// this layer.
		CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, 1, true);
	}

	boolean isBackButtonArea(CGPoint pt){
		
		// Bottom-left 50 x 50 in GL coordinates; the touch handlers ignore points here, save the end
		// of a drag, and leave them to whatever sits there.
		CGRect rtArea = CGRect.make(0, 0, 50, 50);
		if(CGRect.containsPoint(rtArea, pt))	return true;
		else	return false;
	}
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		 // Returning false leaves the touch unclaimed: in the corner area, or when already
		 // tracking.
		 boolean bRet = false;
		 
		 touchOrigin = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		 if(isBackButtonArea(touchOrigin))	return bRet;
		 
		 if(this.state == tCCMenuState.kCCMenuStateWaiting)
		 {
			 selectedItem = GetItemWithinTouch(touchOrigin);
			 
			 if(selectedItem != null && selectedItem.isEnabled())
				 selectedItem.selected();
			 
			 // With bSwipeOnlyOnMenu off, tracking always starts; with it on, only when the touch
			 // hit an item, enabled or not.
			 if(!bSwipeOnlyOnMenu || (bSwipeOnlyOnMenu && selectedItem != null))
			 {
				 this.state = tCCMenuState.kCCMenuStateTrackingTouch;
				 bRet = true;
			 }
		 }
		 
		return bRet;
	}
	
	/**
	 * When paging is enabled, this will animate the menu back to a valid page
	 */
	void moveToCurrentPage()
	{
		// Half of fAnimSpeed, so 0.5 seconds by default.
		CCMoveTo action = CCMoveTo.action(fAnimSpeed*0.5f, GetPositionOfCurrentPage());
		runAction(action);
			
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		 boolean bRet = false;
		 
		 CGPoint ptEnd = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		 // A drag that ends in the corner area still snaps; only a plain tap there is ignored.
		 if(isBackButtonArea(ptEnd) && !bMoving)	return bRet;
		 
		 if(this.bMoving)
		 {
			 bMoving = false;
			 
			 // A delta of -40 against the default dead zone of 10 turns the page forward; a delta
			 // of 8 snaps back to the same page.
			 if(this.iPageCount > 1 && this.fMoveDeadZone < Math.abs(fMoveDelta)) {
				 
				// Handle any swipes/moves here
				 boolean bForward = (fMoveDelta < 0) ? true : false;
				 if(bForward && iPageCount > iCurrentPage+1)
				 {
					 iCurrentPage++;
					 
				 }
				 else if (!bForward && iCurrentPage > 0)
				 {
					 iCurrentPage--;
				 }
			 }
			 
			 // Do the move
			 moveToCurrentPage();
			 
			 if(selectedItem != null && selectedItem.isEnabled())
				 selectedItem.unselected();
		 }
		 else if(selectedItem != null && selectedItem.isEnabled())
		 {
			 selectedItem.unselected();
			 selectedItem.activate();
		 }
		 
		 this.state = tCCMenuState.kCCMenuStateWaiting;
		 bRet = true;
		return bRet;
	}
	
	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		 boolean bRet = false;
		 
		 CGPoint ptEnd = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		 // Same corner rule as ended; the item is unselected but never activated.
		 if(isBackButtonArea(ptEnd) && !bMoving)	return bRet;
		 
		 if(selectedItem != null)
				 selectedItem.unselected();
			 
			 this.state = tCCMenuState.kCCMenuStateWaiting;
			 bRet = true;

		 return bRet;
	}
	
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		
		boolean bRet = false;
		 
		 touchStop = CCDirector.sharedDirector().convertToGL(CGPoint.make(event.getX(), event.getY()));
		 if(isBackButtonArea(touchStop))	return bRet;
		 
			 // Measured from the began point, not the last move, so the layer follows the finger
			 // directly.
			 fMoveDelta = (this.bVerticalPaging) ? touchStop.y - touchOrigin.y : touchStop.x - touchOrigin.x;
			 
			 // On page 1 with a 480-wide window and a delta of -30, x becomes menuOrigin.x - 510.
			 setPosition(GetPositionOfCurrentPageWithOffset(fMoveDelta));
			 
			 this.bMoving = true;
			 bRet = true;
		return bRet;
	}
	
	/**
	 * Helper method to keep pages inline with the menu based on it's page
	 */
	CGPoint GetPositionOfCurrentPage()
	{
		CGSize m_szWindow = Macros.m_szWindow;
		// Page 2 in a 480-wide window puts x at menuOrigin.x - 960; vertical paging shifts y by
		// window heights instead.
		return (bVerticalPaging) ? CGPoint.make(menuOrigin.x, menuOrigin.y - (iCurrentPage*m_szWindow.height)) : CGPoint.make(menuOrigin.x - (iCurrentPage*m_szWindow.width), menuOrigin.y);
	}
	
	/**
	 * Helper method to keep menu centered with it's current and preview page
	 */
	CGPoint GetPositionOfCurrentPageWithOffset(float offset)
	{
		CGSize m_szWindow = Macros.m_szWindow;
		return (bVerticalPaging) ? CGPoint.make(menuOrigin.x, menuOrigin.y - (iCurrentPage*m_szWindow.height) + offset) : CGPoint.make(menuOrigin.x - (iCurrentPage*m_szWindow.width) + offset, menuOrigin.y);
	}
	
	boolean IsSwipingOnMenuOnlyEnabled(){
		return bSwipeOnlyOnMenu;
	}
	void SetSwipingOnMenuOnly(boolean bValue){
		bSwipeOnlyOnMenu = bValue;
	}
	
	float GetSwipeDeadZone(){
		return fMoveDeadZone;
	}
	void SetSwipeDeadZone(float fValue){
		fMoveDeadZone = fValue;
	}
	
	boolean IsVerticallyPaged(){
		return bVerticalPaging;
	}
	void SetVerticalPaging(boolean bValue)
	{
		// Only the flag changes; items keep the layout built by initWithArray.
		bVerticalPaging = bValue;
	}
	
	void gotoThisPage(boolean bForward){
		
		 // Same bounds as a swipe but without the dead zone; at either end it only re-animates to
		 // the current page.
		 if(this.iPageCount > 1 ) {
			 // Handle any swipes/moves here
			 if(bForward && iPageCount > iCurrentPage+1)
			 {
				 iCurrentPage++;
			 }
			 else if (!bForward && iCurrentPage > 0)
			 {
				 iCurrentPage--;
			 }
		 }
		 moveToCurrentPage();
	}

}
