/*
 * Turns drawer menu action names into billing purchase flows: "offAds" starts the remove-ads
 * product and "subscribe" starts the subscription, each passed to the activity as a product id.
 * Any exception while starting a flow is printed and shown as a short billing-error toast, and
 * other action names are ignored.
 */
package app.main;

import android.widget.Toast;

import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.R;

public final class MenuActionHandler implements DrawerController.NavigationCallback {
    public final MainActivity activity;

    public MenuActionHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMenuAction(final String action) {
        if (action.equals("offAds")) {
            try {
                activity.launchPurchaseFlow("st_remove_ads_1");
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_billing), 0).show();
            }
        }
        if (action.equals("subscribe")) {
            try {
                activity.launchPurchaseFlow("space_tech_subscription");
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_billing), 0).show();
            }
        }
    }
}
