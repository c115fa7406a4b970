/*
 * Callback that receives an f_2 result together with a list of Purchase objects.
 */
package e.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void a(f_2 billingResult, List<Purchase> purchases);


}
