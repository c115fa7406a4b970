/*
 * Plain holder of flags, strings, a SkuDetails list and a counter e that starts at zero.
 */
package e.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class e_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public ArrayList<SkuDetails> f;
    public boolean g;
    public int e = 0;
}
