/*
 * Shows an adaptive banner ad in an activity. loadBanner creates an AdView and sizes it from the
 * container width and the screen height. It adds the view to the window over the content and pads
 * the content when the ad loads so the banner does not cover it. The adHidden flag, set by the
 * purchase listeners, stops that padding. destroyBanner, pauseBanner, resumeBanner and the
 * activity lifecycle overrides all act on the same adView, and each does nothing until loadBanner
 * has run.
 */
package app.main;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melralor.park.spacetech.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdHost extends AppCompatActivity {
    public FrameLayout adContainer;
    public AdView adView;
    public boolean adHidden = false;

    public BannerAdHost() {
        new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * istop sets whether the banner sits at the top or the bottom of the window and which content
     * edge gets the banner height as padding; the activity must contain a view with id
     * ad_view_container, because that view is cleared and its width is read.
     */
    public void loadBanner(final Activity activity, final boolean istop) {
        //Create ads
        adView = new AdView(activity);
        //Set banner
        final String unit = activity.getResources().getString(R.string.banner);
        adView.setAdUnitId(unit);
        //Set parameters
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        if (istop) {
            // Gravity values are bit flags that don't overlap here, so adding TOP and
            // CENTER_HORIZONTAL gives the same value as or-ing them.
            lp.gravity = Gravity.TOP + Gravity.CENTER_HORIZONTAL;
        } else {
            lp.gravity = Gravity.BOTTOM + Gravity.CENTER_HORIZONTAL;
        }
        adContainer = activity.findViewById(R.id.ad_view_container);
        // Clearing drops any child views already in the container before the new banner is set up.
        adContainer.removeAllViews();
        adContainer.setBackgroundColor(Color.RED);

        // Get the width of the ad container (or the screen width if container width is 0)
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float density  = outMetrics.density;

        // getWidth is in pixels, e.g. a 1080 px wide container at density 3.0 gives an adWidth of
        // 360 dp below, and the int cast truncates any fraction.
        float containerWidth = adContainer.getWidth();
        if (containerWidth == 0) {
            containerWidth = outMetrics.widthPixels;
        }

        // Convert the ad container's width to dp units
        int adWidth = (int) (containerWidth / density);

        // Screen height in dp for the current orientation
        final Resources resources = (activity.getApplicationContext() != null
                ? activity.getApplicationContext() : activity).getResources();
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int screenHeight;
        // If the resources, display metrics or configuration are null, screenHeight becomes -1,
        // which then selects AdSize.INVALID.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            screenHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels
                    : displayMetrics.widthPixels) / displayMetrics.density);
        } else {
            screenHeight = -1;
        }

        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The ad may take at most 15% of the screen height, capped at 90
            int maxAdContentHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // 81 is kept for widths 633 to 655; wider banners scale 728x90, widths 527 to 632
            // scale 468x60, 433 to 526 use 68, and narrower ones scale 320x50, e.g. adWidth 360
            // gives round(360 / 320 * 50) = 56.
            int adHeight = 81;
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth <= 632) {
                if (adWidth > 526) {
                    adHeight = Math.round(adWidth / 468.0F * 60.0F);
                } else if (adWidth > 432) {
                    adHeight = 68;
                } else {
                    adHeight = Math.round(adWidth / 320.0F * 50.0F);
                }
            }
            // The height is clamped to between 50 and maxAdContentHeight: a 780 dp screen caps at
            // min(90, 117) = 90, so 56 stays 56, while on a 240 dp screen the cap is 36 and the
            // floor of 50 wins.
            int minAdContentHeight = 50;
            // Adjust the height if it's below the minimum content height or above the max
            int adHeightOut = Math.max(Math.min(adHeight, maxAdContentHeight), minAdContentHeight);
            adSize = new AdSize(adWidth, adHeightOut);
        }
        adSize.n = true;
        adView.setAdSize(adSize);
        // The banner goes straight onto the window content with the gravity chosen above rather
        // than into adContainer, which is why destroyBanner removes it from its actual parent.
        activity.getWindow().addContentView(adView, lp);
        // A final copy is needed because the anonymous listener captures the size, and adSize is
        // assigned in two branches, so it is not effectively final.
        final AdSize finalAdSize = adSize;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Pad the content so the banner does not cover it
                if (!adHidden) {
                    // getHeightInPixels turns the chosen dp height back into pixels for this
                    // activity, so the padding matches the banner; only the edge next to the
                    // banner changes and the other three paddings are kept.
                    int bannerHeight = finalAdSize.getHeightInPixels(activity);
                    //Set padding
                    final View vg = ((ViewGroup) activity.getWindow()
                            .getDecorView().findViewById(android.R.id.content)).getChildAt(0);
                    final int paddingLeft = vg.getPaddingLeft();
                    if (istop) {
                        vg.setPadding(paddingLeft, bannerHeight, vg.getPaddingRight(),
                                vg.getPaddingBottom());
                    } else {
                        vg.setPadding(paddingLeft, vg.getPaddingTop(), vg.getPaddingRight(),
                                bannerHeight);
                    }
                }
            }
        });
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest build = new AdRequest(builder);
        adView.loadAd(build);
    }

    /**
     * The listener is detached first so a late load callback cannot pad content for a banner being
     * torn down; this needs loadBanner to have set adContainer and the adView to still have a
     * parent.
     */
    public void destroyBanner() {
        if (adView != null) {
            adView.setAdListener(null);

            //Destroy ad, take it off the window content it was added to, and clear container
            ((ViewGroup) adView.getParent()).removeView(adView);
            adContainer.removeAllViews();
            adView.destroy();
        }
    }

    public void pauseBanner() {
        if (adView != null) {
            adView.pause();
        }
    }

    public void resumeBanner() {
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Frees the banner before the activity is destroyed; does nothing if no banner was ever
     * loaded.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
