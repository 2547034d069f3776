// Stand-in for the ad network: a banner view that shows no ad.
package ads;

import android.content.Context;
import android.view.View;

public class AdBanner extends View {
	public AdBanner(Context context) {
		super(context);
	}
}
