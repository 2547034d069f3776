// Stand-in for the ad network: an interstitial that shows no ad and counts the times it was shown.
package ads;

import android.content.Context;

public class Interstitial {
	public static int shown;

	public static void show(Context context) {
		shown++;
	}
}
