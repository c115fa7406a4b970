package com.melralor.park.spacetech;

import static app.TestSupport.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.purchase.GroupPuStore;
import at.blogc.android.views.ExpandableTextView;
import com.melralor.park.spacetech.boosters.BoosterPage;
import com.melralor.park.spacetech.spacecrafts.SpacecraftPage;
import com.melralor.park.spacetech.stations.StationPage;

@RunWith(RobolectricTestRunner.class)
public class UnitPagesTest {

    private static <T extends Activity> T open(Class<T> page, int unitId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("id_unit", unitId);
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    private static String pageText(int unitId, String column) {
        return query("SELECT " + column + " FROM unit_page WHERE id_lang=3 AND id_unit=?", String.valueOf(unitId));
    }

    private static String expandableText(Activity activity, int fragmentId) {
        return ((ExpandableText2) ((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(fragmentId)).requireView().<TextView>findViewById(R.id.expandableTextView).getText().toString();
    }

    private static boolean hasPicture(Activity activity, int viewId) {
        return ((ImageView) activity.findViewById(viewId)).getDrawable() != null;
    }

    @Test
    public void stationPageShowsUnitAndBackShowsTheLoadedInterstitial() {
        StationPage page = open(StationPage.class, 3);
        assertEquals("Mir", text(page, R.id.textViewTittle));
        assertEquals(pageText(3, "text_1"), expandableText(page, R.id.expandableText1));
        assertEquals(pageText(3, "text_3"), expandableText(page, R.id.expandableText3));
        assertEquals(pageText(3, "text_4"), text(page, R.id.textView4));
        assertEquals("374 km", text(page, R.id.textViewApogee));
        assertTrue(hasPicture(page, R.id.imageViewTittle) && hasPicture(page, R.id.imageView1) && hasPicture(page, R.id.imageView3));
        assertNotNull(page.adController.adView.getParent());
        assertNotNull(page.interstitialHelper.interstitialAd);

        page.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void spacecraftPageShowsUnitWithAds() {
        SpacecraftPage page = open(SpacecraftPage.class, 5);
        assertEquals("Vostok", text(page, R.id.textViewTittle));
        assertEquals(pageText(5, "text_2"), expandableText(page, R.id.expandableText2));
        assertEquals(query("SELECT unit_launch_vehicle FROM unit_characteristic_spacecraft WHERE id_lang=3 AND id_unit=5"),
                text(page, R.id.textViewLaunchVehicle));
        assertTrue(hasPicture(page, R.id.imageViewCharacteristics) && hasPicture(page, R.id.imageView3));
        assertNotNull(page.adController);
    }

    @Test
    public void boosterPageShowsUnitWithAds() {
        BoosterPage page = open(BoosterPage.class, 9);
        assertEquals("R-7", text(page, R.id.textViewTittleBooster));
        assertEquals(pageText(9, "text_4"), text(page, R.id.textViewBoosterDesc));
        assertEquals(pageText(9, "text_1"), expandableText(page, R.id.expandableText1));
        assertEquals("RD-107, RD-108", text(page, R.id.textViewEngine));
        assertTrue(hasPicture(page, R.id.imageViewBooster));
        assertNotNull(page.adManager);
        assertNotNull(page.backPressHandler.interstitialAd);
    }

    @Test
    public void buyerSeesNoAdsOnPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new GroupPuStore(activity).setPurchaseDate(activity, 1, "su");
        StationPage page = open(StationPage.class, 1);
        assertNull(page.adController);
        page.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        BoosterPage boosterPage = open(BoosterPage.class, 10);
        assertNull(boosterPage.adManager);
    }

    @Test
    public void arrowExpandsAndCollapsesText() {
        StationPage page = open(StationPage.class, 4);
        ExpandableText2 fragment = (ExpandableText2) page.getSupportFragmentManager().findFragmentById(R.id.expandableText2);
        ExpandableTextView text = fragment.requireView().findViewById(R.id.expandableTextView);
        View arrow = fragment.requireView().findViewById(R.id.buttonUpDown);

        arrow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text.expanded);
        assertEquals(R.drawable.ic_up, shadowOf(((ImageView) arrow).getDrawable()).getCreatedFromResId());

        arrow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(text.expanded);
        assertEquals(3, text.getMaxLines());
    }
}
