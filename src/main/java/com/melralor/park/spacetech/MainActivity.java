/*
 * Runs the app's main screen. onCreate refreshes the bundled SQLite database when the helper flags
 * an upgrade, reads the group names for the current region, and uses them as titles for a
 * four-page ViewPager. It also sets up the drawer, a rating dialog, a daily WorkManager job, the
 * billing connection and, for users without a purchase, a banner ad. Billing goes through
 * billingClient: initBillingConnection binds to the Play billing service, and on result code 0 it
 * queries two products and passes purchase listeners to the client. launchPurchaseFlow later reads
 * a product from skuDetailsMap and starts ProxyBillingActivity with the returned buy intent.
 * onDestroy sets the client's a_4 to 3, after which initBillingConnection refuses to reconnect it.
 */
package com.melralor.park.spacetech;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.a.a.a.b_2;
import e.a.a.a.f_2;
import e.a.a.a.l;
import e.a.a.a.o;
import e.a.a.a.p;
import e.a.a.a.t;
import e.a.a.a.w;
import e.a.a.a.y;
import app.main.SkuDetailsCollector;
import app.main.PurchaseAcknowledger;
import app.main.SubscriptionPurchaseListener;
import app.main.BannerAdHost;
import app.main.SpaceDatabaseHelper;
import app.main.LanguageRegionResolver;
import app.main.DrawerController;
import app.main.BooleanCallback;
import app.main.QuizFragment;
import app.main.FragmentTabAdapter;
import app.main.RelaunchActivityAction;
import app.main.OpenQuizMenuListener;
import app.main.NoOpCallback;
import app.main.RemoveAdsPurchaseListener;
import app.main.MenuActionHandler;
import app.main.groups.GroupListFragment;
import app.main.station.StationListFragment;
import app.main.booster.BoosterListFragment;
import app.purchase.GroupPuStore;
import app.quiz.IgnoreResultListener;
import com.melralor.park.spacetech.worker.MyWorker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/**
 * Also acts as a BooleanCallback, so objects that get this activity can show or hide the progress
 * spinner through onResult. The lifecycle methods below forward pause, resume and destroy to the
 * banner host when one exists.
 */
public class MainActivity extends AppCompatActivity implements BooleanCallback {

    public RelaunchActivityAction purchaseTracker;
    /**
     * Declared as b_2, but every use in this class casts it to c_2. It is assigned in onCreate
     * before initBillingConnection runs, and every billing method here dereferences it, so none of
     * them may be called earlier.
     */
    public b_2 billingClient;
    /**
     * Filled by showHelpGuide with this app's own package info. Only its versionCode is read.
     */
    public PackageInfo packageInfo;
    /**
     * Passed as the flags argument to getPackageInfo, so no extra sections such as activities or
     * signatures are requested.
     */
    public static final int defaultCode = 0;


    /**
     * Filled in onCreate with one entry per group_units row for the current region, in cursor
     * order. Indexes 0 to 3 become tab titles, so the table must give at least four rows for that
     * region.
     */
    public final ArrayList<String> groupNames = new ArrayList<>();
    public FloatingActionButton fab;
    public DrawerController navigator;
    public SpaceDatabaseHelper dbHelper;
    public ViewPager viewPager;

    /**
     * Keyed by product id. launchPurchaseFlow takes its entry from here, and a missing key makes
     * it throw "SKU cannot be null."
     */
    public final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * Asks the billing client for details of a single product of the given type ("inapp" or "subs"
     * in initBillingConnection). Every outcome goes to a new SkuDetailsCollector for this
     * activity: an error value from m when the client check fails or the type is empty, otherwise
     * whatever the asynchronous t task delivers.
     */
    public static void querySkuDetails(final MainActivity app, final String sku, String skuType) {
        List<String> listSubscriptionsId = new ArrayList<>();
        listSubscriptionsId.add(sku);
        // The one id is copied into the list that the validation loop walks, so adding more ids to
        // listSubscriptionsId would check and send each of them.
        List<String> skuDetailsList = new ArrayList<>(listSubscriptionsId);
        SkuDetailsCollector listener = new SkuDetailsCollector(app);
        e.a.a.a.c_2 client = (e.a.a.a.c_2) app.billingClient;
        // When client.b() is false, no request is made and the collector gets m.l with a null
        // list.
        if (!client.b()) {
            //результат отправляем в SkuDetailsCollector
            listener.storeSkuDetails(e.a.a.a.m.l, null);
        } else {
            if (TextUtils.isEmpty(skuType)) {
                e.f.b.a.f.f.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                listener.storeSkuDetails(e.a.a.a.m.f, null);
            } else {
                ArrayList skuParams = new ArrayList();
                for (String skuId : skuDetailsList) {
                    // An empty product id is a programming error: it throws instead of reporting
                    // through the collector, unlike an empty type.
                    if (TextUtils.isEmpty(skuId)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new e.a.a.a.n(skuId));
                }
                // Runs a t task on the client with a 30000 ms argument and a w wrapping the same
                // collector. If f returns null, no task is running and the collector gets
                // client.e() at once.
                if (((Future) client.f(new t(client, skuType, skuParams, listener), 30000L, new w(listener), client.c())) == null) {
                    //результат отправляем в SkuDetailsCollector
                    listener.storeSkuDetails(client.e(), null);
                }
            }
        }
    }

    @Override
    public void onResult(Boolean bool) {
        // false shows the cyclic progress bar and true hides it. The two separate ifs never both
        // match one value.
        if (bool == false) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (bool == true) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Created in onCreate before the ad decision. Its isInPurchased and isSuPurchased results
     * decide whether banner ads load.
     */
    public GroupPuStore consentStatus;

    /**
     * Starts or reuses the billing connection. Each early outcome calls listener.a synchronously
     * with a fixed m value. A successful bind returns without calling it and leaves the listener
     * inside the l object stored in client.g. onCreate calls this once, after billingClient has
     * been created.
     */
    public final void initBillingConnection() {
        final e.a.a.a.d_2 listener = new e.a.a.a.d_2() {
            public void a(f_2 result) {
                // Only result code 0 continues: two product queries, then
                // SubscriptionPurchaseListener for "subs" and RemoveAdsPurchaseListener for
                // "inapp". Any other code does nothing, so no product details are collected and no
                // purchase listener is registered for that run.
                if (result.a == 0) {
                    MainActivity.querySkuDetails(MainActivity.this, "st_remove_ads_1", "inapp");
                    MainActivity.querySkuDetails(MainActivity.this, "space_tech_subscription", "subs");
                    MainActivity activity = MainActivity.this;
                    activity.billingClient.a("subs", new SubscriptionPurchaseListener(activity));
                    MainActivity inappActivity = MainActivity.this;
                    inappActivity.billingClient.a("inapp", new RemoveAdsPurchaseListener(inappActivity));
                }
            }
        };
        e.a.a.a.c_2 client = (e.a.a.a.c_2) billingClient;
        // When client.b() is true, the listener is called with m.k without touching a_4 or
        // rebinding.
        if (client.b()) {
            e.f.b.a.f.f.a.e("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.a(e.a.a.a.m.k);
        } else {
            // a_4 takes the values 0, 1 and 3 in this class: it is set to 1 before binding, reset
            // to 0 when binding fails, and set to 3 by onDestroy. A value of 1 returns m.d and a
            // value of 3 returns m.l, so a client closed in onDestroy is never reconnected here.
            if (client.a_4 == 1) {
                e.f.b.a.f.f.a.f("BillingClient", "Client is already in the process of connecting to billing service.");
                listener.a(e.a.a.a.m.d);
            } else {
                if (client.a_4 == 3) {
                    e.f.b.a.f.f.a.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    listener.a(e.a.a.a.m.l);
                } else {
                    // a_4 is set to 1 before any binding work, so a second call made while this
                    // one is in progress takes the branch above.
                    client.a_4 = 1;
                    p broadcastManager = client.d;
                    o receiver = broadcastManager.b;
                    Context context = broadcastManager.a_4;

                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // receiver.b guards registration so that the PURCHASES_UPDATED receiver is
                    // registered at most once per receiver, even across repeated connection
                    // attempts.
                    if (!receiver.b) {
                        context.registerReceiver(receiver.c.b, intentFilter);
                        receiver.b = true;
                    }
                    e.f.b.a.f.f.a.e("BillingClient", "Starting in-app billing setup.");
                    client.g = new l(client, listener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // Only the first service that resolves is considered. It must belong to the
                    // package "com.android.vending" and have a class name, or the code falls
                    // through to the failure path.
                    List<ResolveInfo> queryIntentServices = client.e_4.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String serviceName = serviceInfo.name;
                            if (!"com.android.vending".equals(packageName) || serviceName == null) {
                                e.f.b.a.f.f.a.f("BillingClient", "The device doesn't have valid Play Store.");
                            } else {
                                ComponentName componentName = new ComponentName(packageName, serviceName);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", client.b);
                                // The flag value 1 is Context.BIND_AUTO_CREATE. The intent carries
                                // the library version extra taken from client.b.
                                if (client.e_4.bindService(intent2, client.g, 1)) {
                                    e.f.b.a.f.f.a.e("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                e.f.b.a.f.f.a.f("BillingClient", "Connection to Billing service is blocked.");
                            }
                        }
                    }
                    // Reached when no service resolves, the resolved service is not in the
                    // expected package, or bindService returns false. a_4 goes back to 0 so a
                    // later call can retry, and the listener gets m.c.
                    client.a_4 = 0;
                    e.f.b.a.f.f.a.e("BillingClient", "Billing service unavailable on device.");
                    listener.a(e.a.a.a.m.c);
                }
            }
        }
    }

    public ProgressBar progressBar;

    public BannerAdHost adManager;

    /**
     * The banner is paused before super.onPause. adManager stays null when onCreate skipped ads,
     * hence the check.
     */
    @Override
    public void onPause() {
        if (this.adManager != null) {
            adManager.pauseBanner();
        }
        super.onPause();
    }

    /**
     * The banner is resumed before super.onResume, with the same null check, because adManager
     * exists only for users without a purchase.
     */
    @Override
    public void onResume() {
        if (adManager != null) {
            adManager.resumeBanner();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (adManager != null) {
            adManager.destroyBanner();
        }

        // Tears down the billing client in order: client.d.a() first, then clearing c and setting
        // b on the l connection under its a_4 lock, then unbinding and clearing the fields.
        e.a.a.a.c_2 client = (e.a.a.a.c_2) billingClient;
        try {
            client.d.a();
            if (client.g != null) {
                l connection = client.g;
                synchronized (connection.a_4) {
                    connection.c = null;
                    connection.b = true;
                }
            }
            // Unbinds only when both g and f are non-null. f is cleared afterwards in either case.
            if (client.g != null && client.f != null) {
                e.f.b.a.f.f.a.e("BillingClient", "Unbinding from service.");
                client.e_4.unbindService(client.g);
                client.g = null;
            }
            client.f = null;
            // client.q.shutdownNow() stops anything still queued on q, and the field is then
            // nulled so it is not shut down twice.
            if (client.q != null) {
                client.q.shutdownNow();
                client.q = null;
            }
        } catch (Exception ex) {
            String valueOf = String.valueOf(ex);
            e.f.b.a.f.f.a.f("BillingClient", new StringBuilder(valueOf.length() + 48).append("There was an exception while ending connection: ").append(valueOf).toString());
        } finally {
            // The finally block sets a_4 to 3 even after an exception, which makes
            // initBillingConnection report m.l for this client from then on.
            client.a_4 = 3;
        }
        super.onDestroy();
    }

    /**
     * Builds the request for one product from skuDetailsMap, checks what the client supports, runs
     * the buy-intent task, and on response code 0 starts ProxyBillingActivity with the returned
     * PendingIntent. Every failure is handed to billingFlow.d and ends the method without starting
     * any activity.
     */
    public void launchPurchaseFlow(String product) {
        SkuDetails skuDetails = skuDetailsMap.get(product);
        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
        skuDetailsList.add(skuDetails);
        if (skuDetailsList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int size = skuDetailsList.size();
        for (int i = 0; i < size; i++) {
            // A product that has no entry in skuDetailsMap puts null in the list, and this loop
            // throws IllegalArgumentException before anything is sent.
            if (skuDetailsList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        if (skuDetailsList.size() > 1) {
            SkuDetails firstListed = skuDetailsList.get(0);
            String firstType = firstListed.b();
            int typeCount = skuDetailsList.size();
            for (int i = 0; i < typeCount; i++) {
                SkuDetails otherDetails = skuDetailsList.get(i);
                if (!firstType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs") && !firstType.equals(otherDetails.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String firstPackage = firstListed.c();
            int packageCount = skuDetailsList.size();
            for (int i = 0; i < packageCount; i++) {
                SkuDetails otherDetails = skuDetailsList.get(i);
                if (!firstType.equals("play_pass_subs") && !otherDetails.b().equals("play_pass_subs") && !firstPackage.equals(otherDetails.c())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        e.a.a.a.e_2 flowParams = new e.a.a.a.e_2();
        // a is true when the first SKU's c() value is non-empty. b, c and d are null, e is 0 and g
        // is false, so in the support check below a is the only flag that can be set.
        flowParams.a = !skuDetailsList.get(0).c().isEmpty();
        flowParams.b = null;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = skuDetailsList;
        flowParams.g = false;
        e.a.a.a.c_2 billingFlow = (e.a.a.a.c_2) billingClient;
        // With client.b() false, billingFlow.d gets m.l and nothing is launched.
        if (!billingFlow.b()) {
            billingFlow.d(e.a.a.a.m.l);
            return;
        }
        ArrayList<SkuDetails> purchaseList = new ArrayList<>();
        purchaseList.addAll(flowParams.f);
        SkuDetails firstDetails = purchaseList.get(0);
        String skuType = firstDetails.b();
        // A "subs" product needs billingFlow.h. Without it, d gets m.n.
        if (skuType.equals("subs") && !billingFlow.h) {
            e.f.b.a.f.f.a.f("BillingClient", "Current client doesn't support subscriptions.");
            billingFlow.d(e.a.a.a.m.n);
            return;
        }
        // Given the values set above, this fails only when the SKU's c() is non-empty and
        // billingFlow.j is false. Example: c() is a non-empty string and j is false, so d gets m.g
        // and the method returns.
        if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a) && !billingFlow.j) {
            e.f.b.a.f.f.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
            billingFlow.d(e.a.a.a.m.g);
            return;
        }
        if (purchaseList.size() > 1 && !billingFlow.o) {
            e.f.b.a.f.f.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
            billingFlow.d(e.a.a.a.m.o);
            return;
        }
        // Joins the String.valueOf form of each SKU with ", " for log messages. With one SKU there
        // is no separator; with two the result is "X, Y".
        String skuNames = "";
        for (int i = 0; i < purchaseList.size(); i++) {
            String prefix = String.valueOf(skuNames);
            String item = String.valueOf(purchaseList.get(i));
            StringBuilder sb = new StringBuilder(prefix.length() + item.length());
            sb.append(prefix);
            sb.append(item);
            skuNames = sb.toString();
            if (i < purchaseList.size() - 1) {
                skuNames = String.valueOf(skuNames).concat(", ");
            }
        }
        int length = String.valueOf(skuNames).length();
        // 41 is the combined length of "Constructing buy intent for " (28) and ", item type: "
        // (13), so the builder starts large enough for the whole message.
        StringBuilder sb2 = new StringBuilder(length + 41 + skuType.length());
        sb2.append("Constructing buy intent for ");
        sb2.append(skuNames);
        sb2.append(", item type: ");
        sb2.append(skuType);
        e.f.b.a.f.f.a.e("BillingClient", sb2.toString());
        Callable callable;
        // When billingFlow.j is true, a y task is built with an extras Bundle and an API version.
        // Otherwise an s task is built from the first SKU and its type only.
        if (billingFlow.j) {
            boolean supportsNewerApi = billingFlow.k;
            boolean pendingPurchasesEnabled = billingFlow.p;
            String libraryVersion = billingFlow.b;
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", libraryVersion);
            int prorationMode = flowParams.e;
            if (prorationMode != 0) {
                extras.putInt("prorationMode", prorationMode);
            }
            if (!TextUtils.isEmpty(flowParams.b)) {
                extras.putString("accountId", flowParams.b);
            }
            if (!TextUtils.isEmpty(flowParams.d)) {
                extras.putString("obfuscatedProfileId", flowParams.d);
            }
            if (flowParams.g) {
                extras.putBoolean("vr", true);
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(flowParams.c)) {
                extras.putString("oldSkuPurchaseToken", flowParams.c);
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("paymentsPurchaseParams", null);
            }
            // enablePendingPurchases is added only when both k and p are true on the client.
            if (supportsNewerApi && pendingPurchasesEnabled) {
                extras.putBoolean("enablePendingPurchases", true);
            }
            ArrayList<String> skuDetailsTokens = new ArrayList<>();
            ArrayList<String> offerIdTokens = new ArrayList<>();
            ArrayList<String> offerIds = new ArrayList<>();
            ArrayList<Integer> offerTypes = new ArrayList<>();
            ArrayList<String> serializedDocids = new ArrayList<>();
            int purchaseCount = purchaseList.size();
            boolean hasOfferIdToken = false;
            boolean hasOfferId = false;
            boolean hasOfferType = false;
            boolean hasSerializedDocid = false;
            // Each of the four offer lists gets one entry per SKU, even an empty string or 0, so
            // positions match purchaseList order. Each list is attached only when at least one of
            // its entries is non-empty or non-zero.
            for (int i = 0; i < purchaseCount; i++) {
                SkuDetails details = purchaseList.get(i);
                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                    skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                }
                String originalJson = details.a;
                String offerIdToken = "";
                try {
                    // offer_id_token is read from the SKU's raw JSON in a, while the other offer
                    // fields come from the parsed object in b.
                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                } catch (JSONException e) {
                    // malformed JSON leaves the token empty
                }
                String offerId = details.b.optString("offer_id");
                int offerType = details.b.optInt("offer_type");
                String serializedDocid = details.b.optString("serializedDocid");
                offerIdTokens.add(offerIdToken);
                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                offerIds.add(offerId);
                hasOfferId |= !TextUtils.isEmpty(offerId);
                offerTypes.add(Integer.valueOf(offerType));
                hasOfferType |= offerType != 0;
                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                serializedDocids.add(serializedDocid);
            }
            if (!skuDetailsTokens.isEmpty()) {
                extras.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
            }
            if (hasOfferIdToken) {
                // A SKU that carries an offer id token needs billingFlow.m_2. Without it, d gets
                // m.h and no buy intent is requested.
                if (!billingFlow.m_2) {
                    billingFlow.d(e.a.a.a.m.h);
                    return;
                }
                extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
            }
            if (hasOfferId) {
                extras.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
            }
            if (hasOfferType) {
                extras.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
            }
            if (hasSerializedDocid) {
                extras.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
            }
            boolean hasPackageName = !TextUtils.isEmpty(firstDetails.c());
            if (hasPackageName) {
                extras.putString("skuPackageName", firstDetails.c());
            }
            if (!TextUtils.isEmpty(null)) {
                extras.putString("accountName", null);
            }
            // The first SKU is sent as firstDetails to the task. Only SKUs from index 1 on go into
            // additionalSkus and additionalSkuTypes, in matching order.
            if (purchaseList.size() > 1) {
                ArrayList<String> additionalSkus = new ArrayList<>(purchaseList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(purchaseList.size() - 1);
                for (int i = 1; i < purchaseList.size(); i++) {
                    additionalSkus.add(purchaseList.get(i).a());
                    additionalSkuTypes.add(purchaseList.get(i).b());
                }
                extras.putStringArrayList("additionalSkus", additionalSkus);
                extras.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
            }
            // Copies a PROXY_PACKAGE extra from the intent that launched this activity. If that
            // package is not installed, its version is recorded as "package not found" and the
            // request still goes ahead.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = getIntent().getStringExtra("PROXY_PACKAGE");
                extras.putString("proxyPackage", stringExtra);
                try {
                    extras.putString("proxyPackageVersion", billingFlow.e_4.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    extras.putString("proxyPackageVersion", "package not found");
                }
            }
            int apiVersion;
            // The API version is chosen in order: 15 when n is set and a package name was added,
            // else 9 when k is set, else 7 or 6 by g. Here g is false, so the last case gives 6.
            if (billingFlow.n && hasPackageName) {
                apiVersion = 15;
            } else if (billingFlow.k) {
                apiVersion = 9;
            } else {
                apiVersion = flowParams.g ? 7 : 6;
            }
            callable = new y(billingFlow, apiVersion, firstDetails, skuType, flowParams, extras);
        } else {
            callable = new e.a.a.a.s(billingFlow, firstDetails, skuType);
        }
        // The task is submitted with a 5000 ms argument and then awaited for up to 5000 ms. A
        // timeout or cancellation reports m.m, and any other exception reports m.l.
        Future future = billingFlow.f(callable, 5000L, null, billingFlow.c);
        try {
            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = e.f.b.a.f.f.a.a(response, "BillingClient");
            e.f.b.a.f.f.a.d(response, "BillingClient");
            // Any code other than 0 from e.f.b.a.f.f.a.a is wrapped in a new f_2 and passed to d.
            // 52 is the 41-character prefix plus the 11 characters of the longest int,
            // "-2147483648".
            if (responseCode != 0) {
                StringBuilder sb3 = new StringBuilder(52);
                sb3.append("Unable to buy item, Error response code: ");
                sb3.append(responseCode);
                e.f.b.a.f.f.a.f("BillingClient", sb3.toString());
                f_2 errorResult = new f_2();
                errorResult.a = responseCode;
                billingFlow.d(errorResult);
                return;
            }
            // The PendingIntent under BUY_INTENT is forwarded as-is to ProxyBillingActivity, which
            // is started from this activity.
            Intent intent = new Intent(this, ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
            startActivity(intent);
        } catch (TimeoutException | CancellationException ex) {
            // 68 is the total length of the fixed text around skuNames. The exception branch below
            // uses 69 because "Exception" is one character longer than "Time out".
            int length2 = String.valueOf(skuNames).length();
            StringBuilder sb4 = new StringBuilder(length2 + 68);
            sb4.append("Time out while launching billing flow: ; for sku: ");
            sb4.append(skuNames);
            sb4.append("; try to reconnect");
            e.f.b.a.f.f.a.f("BillingClient", sb4.toString());
            billingFlow.d(e.a.a.a.m.m);
            return;
        } catch (Exception ex) {
            int length3 = String.valueOf(skuNames).length();
            StringBuilder sb5 = new StringBuilder(length3 + 69);
            sb5.append("Exception while launching billing flow: ; for sku: ");
            sb5.append(skuNames);
            sb5.append("; try to reconnect");
            e.f.b.a.f.f.a.f("BillingClient", sb5.toString());
            billingFlow.d(e.a.a.a.m.l);
            return;
        }
        f_2 okResult = e.a.a.a.m.k;
    }

    /**
     * Shows a one-time guide over the floating button after each increase in the app's
     * versionCode. onCreate calls it last and catches any exception, so a failure here only logs
     * and never stops startup.
     */
    public void showHelpGuide() {
        final View view = findViewById(R.id.fab);
        Typeface myTypeface = ResourcesCompat.getFont(this, R.font.f10985);
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), defaultCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCode = packageInfo.versionCode;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Check for version code increase
        if (versionCode > prefs.getInt("version_code", 0)) {
            // Save the new version code for future reference before proceeding
            prefs.edit().putInt("version_code", versionCode).apply();

            String guideTitle = getApplicationContext().getString(R.string.show_form_quiz);

            // The guide targets the view with id fab. The typeface is applied only when the font
            // resource loads; otherwise the view keeps its default.
            final GuideView tapTargetGuideView = new GuideView(MainActivity.this, view, null);
            tapTargetGuideView.K = 1;
            tapTargetGuideView.L = 2;
            final float density = MainActivity.this.getResources().getDisplayMetrics().density;
            int titleSize = 24;
            tapTargetGuideView.setTitle(guideTitle);
            tapTargetGuideView.setTitleTextSize(titleSize);
            tapTargetGuideView.setContentTextSize(19);
            if (myTypeface != null) {
                tapTargetGuideView.setTitleTypeFace(myTypeface);
            }
            if (myTypeface != null) {
                tapTargetGuideView.setContentTypeFace(myTypeface);
            }
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tapTargetGuideView.setLayoutParams(lp);
            tapTargetGuideView.setClickable(false);
            // The guide is added to the window's decor view at full size, so it covers the whole
            // screen, toolbar included. It is non-clickable as a whole.
            ViewGroup decor = (ViewGroup) ((Activity) tapTargetGuideView.getContext()).getWindow().getDecorView();
            decor.addView(tapTargetGuideView);
            //animation
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(400);
            // fillAfter keeps alpha at 1.0 once the 400 ms fade ends, so the guide stays fully
            // visible instead of snapping back.
            fadeInAnimation.setFillAfter(true);
            tapTargetGuideView.startAnimation(fadeInAnimation);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FirebaseAnalytics.getInstance(this);
        dbHelper = new SpaceDatabaseHelper(this);
        try {
            // Replace the stored database when the helper asks for an update
            if (dbHelper.upgraded) {
                // The old file is deleted before copyDatabase writes a new one, and upgraded is
                // cleared only after the copy succeeds. An IOException stops the app with an
                // Error.
                File dbFile = new File(SpaceDatabaseHelper.databasePath + "db_space.db");
                if (dbFile.exists()) {
                    dbFile.delete();
                }
                dbHelper.copyDatabase();
                dbHelper.upgraded = false;
            }
        } catch (IOException e) {
            throw new Error("UnableToUpdateDatabase");
        }
        // The names are cleared before loading so each onCreate starts from the table contents
        // alone.
        groupNames.clear();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String idLangCondition = new LanguageRegionResolver().getRegionCode();
        // Filters group_units by id_lang equal to the region code. The rows come back in the
        // cursor's default order, which fixes the tab-title indexes used further down.
        Cursor cursor = db.query("group_units", new String[]{"group_name"}, "id_lang=" + idLangCondition, null, null, null, null);
        while (cursor.moveToNext()) {
            String groupName = cursor.getString(0);
            groupNames.add(groupName);
        }
        cursor.close();

        // The database is closed right after reading. The later info query in
        // onOptionsItemSelected opens its own helper and connection.
        db.close();

        /**rate-dialog**/
        RatingDialog.Builder ratingBuilder = new RatingDialog.Builder(this);
        ratingBuilder.session = 7;
        ratingBuilder.title = getApplicationContext().getString(R.string.feedback_how_app);
        ratingBuilder.titleTextColor = R.color.black;
        ratingBuilder.positiveText = getApplicationContext().getString(R.string.feed_not_now);
        ratingBuilder.negativeText = getApplicationContext().getString(R.string.feed_newer);
        ratingBuilder.positiveTextColor = R.color.grey_400;
        ratingBuilder.negativeTextColor = R.color.grey_500;
        ratingBuilder.formTitle = getApplicationContext().getString(R.string.feed_send_review);
        ratingBuilder.feedbackFormHint = getApplicationContext().getString(R.string.feed_what_to_improve);
        ratingBuilder.submitText = getApplicationContext().getString(R.string.feed_send);
        ratingBuilder.cancelText = getApplicationContext().getString(R.string.feed_cancel);
        ratingBuilder.ratingBarColor = R.color.grey_500;
        ratingBuilder.playstoreUrl = "https://play.google.com/store/apps/details?id=com.melralor.park.spacetech";
        ratingBuilder.ratingDialogFormListener = NoOpCallback.INSTANCE;
        RatingDialog ratingDialog = new RatingDialog(this, ratingBuilder);
        ratingDialog.show();

        progressBar = findViewById(R.id.progressBar_cyclic);
        Toolbar toolbarBottom = findViewById(R.id.bottom_app_bar);
        getDelegate().setSupportActionBar(toolbarBottom);

        /** Billing **/
        this.consentStatus = new GroupPuStore(this);
        // The acknowledger and the activity are passed into the client constructor.
        // initBillingConnection has to run after this assignment, as the next step does.
        PurchaseAcknowledger requestToConsumeCallback = new PurchaseAcknowledger(this);
        purchaseTracker = new RelaunchActivityAction(this);
        //подключение службы покупок
        billingClient = new e.a.a.a.c_2(null, true, this, requestToConsumeCallback);


        initBillingConnection();

        // MyWorker posts a notification about a random unit once a day
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("unit_notification", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(MyWorker.class, 1, TimeUnit.DAYS).build());

        // View menu navigation
        navigator = new DrawerController(this);
        // The drawer controller gets a MenuActionHandler for this activity as its callback.
        navigator.callback = new MenuActionHandler(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The layout must have a drawer on the start edge or this throws.
        View drawerView = drawer.findDrawerWithGravity(Gravity.START);
        if (drawerView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
        } else {
            // The drawer is closed with animation on every start, so the screen opens on the
            // pager.
            drawer.closeDrawer(drawerView, true);
        }

        // PagerTabStrip
        Typeface myTypeface = ResourcesCompat.getFont(this, R.font.f10985);
        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        PagerTabStrip pagerTabStrip = findViewById(R.id.pagerTabStrip);
        // Only TextView children that already exist get the font. A null typeface from getFont is
        // passed through to setTypeface unchanged.
        for (int i = 0; i < pagerTabStrip.getChildCount(); ++i) {
            if(pagerTabStrip.getChildAt(i) instanceof TextView){
                ((TextView) pagerTabStrip.getChildAt(i)).setTypeface(myTypeface);
            }
        }

        // Fragment pagerAdapter
        GroupListFragment groups_adapter = new GroupListFragment();
        StationListFragment stations_adapter = new StationListFragment();
        BoosterListFragment boosters_adapter = new BoosterListFragment();
        QuizFragment quiz = new QuizFragment();
        // Page order and title index differ. Example: rows [A, B, C, D] give tabs B (groups), A
        // (stations), C (boosters) and D (quiz). Fewer than four rows make get throw
        // IndexOutOfBoundsException.
        String groupsTitle = groupNames.get(1);
        pagerAdapter.fragments.add(groups_adapter);
        pagerAdapter.titles.add(groupsTitle);
        String stationsTitle = groupNames.get(0);
        pagerAdapter.fragments.add(stations_adapter);
        pagerAdapter.titles.add(stationsTitle);
        String boostersTitle = groupNames.get(2);
        pagerAdapter.fragments.add(boosters_adapter);
        pagerAdapter.titles.add(boostersTitle);
        String quizTitle = groupNames.get(3);
        pagerAdapter.fragments.add(quiz);
        pagerAdapter.titles.add(quizTitle);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);
        //first fragment
        viewPager.setCurrentItem(0);
        // The limit equals the adapter's page count, so the ViewPager keeps the pages beside the
        // current one instead of destroying and recreating them on swipes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        fab = findViewById(R.id.fab);
        fab = findViewById(R.id.fab);

        fab.setBackgroundResource(R.drawable.question);

        // A tap on the button is handled by OpenQuizMenuListener with this activity.
        fab.setOnClickListener(new OpenQuizMenuListener(this));

        // Ads initialise only when both purchase checks are false; the single & evaluates both.
        // Otherwise adManager stays null, and the lifecycle methods skip it.
        if (!this.consentStatus.isInPurchased() & !this.consentStatus.isSuPurchased()) {
            MobileAds.initialize(this, IgnoreResultListener.INSTANCE);
            boolean debugMode = true;
            this.adManager = new BannerAdHost();
            this.adManager.loadBanner(this, debugMode);
        }

        try {
            showHelpGuide();
        }catch (Exception e){
            Log.d("TAG","HelpGuid crash.");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the bottom app bar items. Returning true displays the menu.
        getMenuInflater().inflate(R.menu.bottomappbar_menu, menu);

        menu.findItem(R.id.app_bar_home);
        menu.findItem(R.id.app_bar_info);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Each branch returns true, including the default one that opens the drawer, so no
        // selection falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.app_bar_home:
                // User chose the "Home" item, show the app home UI...
                viewPager.setCurrentItem(0);
                break;

            case R.id.app_bar_info:
                // Get id fragment InfoFragment
                FragmentManager fm = getSupportFragmentManager();
                // The layout must hold an InfoFragment in info_container with its view created.
                // Otherwise frag or requireView fails below.
                InfoFragment frag = (InfoFragment) fm.findFragmentById(R.id.info_container);

                // Get data to display
                SpaceDatabaseHelper dbHelper = new SpaceDatabaseHelper(getApplication());
                // A separate helper built on the application context opens the database for this
                // query and closes it before the text is set.
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                String idLangCondition = new LanguageRegionResolver().getRegionCode();
                String table_name = "info";
                String where = "info.id_lang=" + idLangCondition;
                Cursor cursor = db.query(table_name, new String[]{"info"}, where, null, null, null, null);

                // Set data
                cursor.moveToFirst();
                String stringInfo = cursor.getString(0);
                cursor.close();
                db.close();
                TextView textViewInfo = frag.requireView().findViewById(R.id.textViewInfo);
                textViewInfo.setText(stringInfo);
                ((ConstraintLayout) frag.requireView().findViewById(R.id.constraintLayoutInfo)).setVisibility(View.VISIBLE);
                break;

            default:
                // Any other item, such as the navigation icon, opens the start drawer. A layout
                // without one throws IllegalArgumentException, as in onCreate.
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                View drawerView = drawer.findDrawerWithGravity(Gravity.START);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                }
                drawer.openDrawer(drawerView, true);

        }
        return true;
    }


}
