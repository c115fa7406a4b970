// Stand-in for the Play Billing library's buy-intent task with extra params.
package e.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class y implements Callable<Bundle> {
    private final c_2 client;
    private final int apiVersion;
    private final SkuDetails details;
    private final String skuType;
    private final Bundle extras;

    public y(c_2 client, int apiVersion, SkuDetails details, String skuType, e_2 flowParams, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.details = details;
        this.skuType = skuType;
        this.extras = extras;
    }

    @Override
    public Bundle call() throws Exception {
        return client.f.getBuyIntentExtraParams(apiVersion, client.e_4.getPackageName(), details.a(), skuType, null,
                extras);
    }
}
