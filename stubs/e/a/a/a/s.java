// Stand-in for the Play Billing library's plain buy-intent task.
package e.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class s implements Callable<Bundle> {
    private final c_2 client;
    private final SkuDetails details;
    private final String skuType;

    public s(c_2 client, SkuDetails details, String skuType) {
        this.client = client;
        this.details = details;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() throws Exception {
        return client.f.getBuyIntent(3, client.e_4.getPackageName(), details.a(), skuType, null);
    }
}
