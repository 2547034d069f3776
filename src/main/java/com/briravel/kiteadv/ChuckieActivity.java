/*
 * Starts the game by setting a full-screen engine view as content, laying an ad banner over its
 * bottom edge, and attaching the view to the shared director. The window size and per-axis scale
 * go into Macros before the title scene runs, because every Macros helper reads them.
 */
package com.briravel.kiteadv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGSize;
import org.project.Common.Macros;

import ads.AdBanner;
import ads.Interstitial;

public class ChuckieActivity extends Activity {

	public static Context ctx;

	AdBanner adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept static for displayInterstitial; it refers to the most recently created activity.
		ctx = this;

		CCGLSurfaceView glView = new CCGLSurfaceView(this);
		setContentView(glView);

		adView = new AdBanner(this);
		addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		CCDirector.sharedDirector().attachInView(glView);
		Macros.m_szWindow = CCDirector.sharedDirector().winSize();
		// A 480 x 800 window gives a scale of 1.5 x 1.667.
		Macros.m_szScale = CGSize.make(Macros.m_szWindow.width / 320, Macros.m_szWindow.height / 480);

		CCDirector.sharedDirector().runWithScene(TitleLayer.scene());
	}

	public static void displayInterstitial() {
		Interstitial.show(ctx);
	}

	public void setVisibleAds(int visibility) {
		adView.setVisibility(visibility);
	}
}
