package app.main;

import static app.TestSupport.query;
import static app.TestSupport.registerStore;
import static app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.purchase.GroupPuStore;
import com.android.vending.billing.InAppBillingStandIn;
import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.R;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static final String REMOVE_ADS = "{\"productId\":\"st_remove_ads_1\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}";

    /** A store that answers as if the user had bought "remove ads": this lies among the tests alone. */
    static class PaidStore extends InAppBillingStandIn {
        final List<String> acknowledged = new ArrayList<>();

        PaidStore(Context context) {
            super(context);
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken, Bundle extras) {
            Bundle bundle = super.getPurchases(apiVersion, packageName, type, continuationToken, extras);
            if (type.equals("inapp")) {
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(Arrays.asList("st_remove_ads_1")));
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(REMOVE_ADS)));
                bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList("")));
            }
            return bundle;
        }

        @Override
        public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
            acknowledged.add(purchaseToken);
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 0);
            return bundle;
        }
    }

    private static MainActivity startConnected() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.skuDetailsMap.size() == 2
                && "0".equals(query("SELECT pu_date FROM group_pu WHERE pu_type='su'")));
        return activity;
    }

    @Test
    public void storeConnectionCollectsSkusAndRecordsNoPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        registerStore(new InAppBillingStandIn(app));
        // bought before, no longer owned: the store's answers set both back to 0
        Activity any = Robolectric.buildActivity(Activity.class).get();
        new GroupPuStore(any).setPurchaseDate(any, 1, "in");
        new GroupPuStore(any).setPurchaseDate(any, 1, "su");

        MainActivity activity = startConnected();
        assertNull(activity.adManager);
        assertTrue(((e.a.a.a.c_2) activity.billingClient).b());
        assertEquals("subs", activity.skuDetailsMap.get("space_tech_subscription").b());
        waitUntil(() -> "0".equals(query("SELECT pu_date FROM group_pu WHERE pu_type='in'")));
        assertTrue(!new GroupPuStore(app).isInPurchased() && !new GroupPuStore(app).isSuPurchased());
    }

    @Test
    public void drawerBuyIsRefusedByTheStoreAndNothingIsRecorded() throws Exception {
        registerStore(new InAppBillingStandIn(RuntimeEnvironment.getApplication()));
        MainActivity activity = startConnected();

        activity.findViewById(R.id.remove_ads).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refuses"));
        ShadowToast.reset();
        activity.findViewById(R.id.subscribe).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refuses"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("0", query("SELECT max(pu_date) FROM group_pu"));
    }

    @Test
    public void ownedPurchaseRemovesAdsAndUpdatedPurchaseIsAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaidStore store = new PaidStore(app);
        registerStore(store);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> "1".equals(query("SELECT pu_date FROM group_pu WHERE pu_type='in'")));
        waitUntil(() -> activity.adManager.adHidden);
        assertEquals(View.GONE, activity.adManager.adView.getVisibility());

        // the store reports a new, unacknowledged purchase
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(app.getPackageName())
                .putExtra("RESPONSE_CODE", 0)
                .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(REMOVE_ADS)))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Arrays.asList(""))));
        waitUntil(() -> !store.acknowledged.isEmpty());
        assertEquals("token-1", store.acknowledged.get(0));
        waitUntil(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedClientRefusesToReconnect() throws Exception {
        registerStore(new InAppBillingStandIn(RuntimeEnvironment.getApplication()));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitUntil(() -> ((e.a.a.a.c_2) activity.billingClient).b());
        controller.pause().stop().destroy();
        e.a.a.a.c_2 client = (e.a.a.a.c_2) activity.billingClient;
        assertEquals(3, client.a_4);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());

        activity.initBillingConnection();
        assertEquals(3, client.a_4);
        assertNull(client.g);
    }
}
