// Stand-in for the Play Billing library's ProxyBillingActivity: runs the store's buy intent and broadcasts its result.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (Exception ex) {
            e.f.b.a.f.f.a.f("ProxyBillingActivity", "Could not start the buy intent: " + ex);
            Bundle error = new Bundle();
            error.putInt("RESPONSE_CODE", 6);
            sendResult(error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sendResult(data != null ? data.getExtras() : null);
    }

    private void sendResult(Bundle extras) {
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        update.setPackage(getPackageName());
        if (extras != null) {
            update.putExtras(extras);
        }
        sendBroadcast(update);
        finish();
    }
}
