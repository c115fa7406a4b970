package com.melralor.park.spacetech;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerTabStrip;

import app.main.ThemeAttrs;

public class PagerTabStripCustom extends PagerTabStrip {
    public PagerTabStripCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour comes from the first entry of ThemeAttrs.ATTRS, with #5C8AAE when the theme
        // leaves it unset.
        TypedArray ta = context.obtainStyledAttributes(attrs, ThemeAttrs.ATTRS);
        setTabIndicatorColor(ta.getColor(0, Color.parseColor("#5C8AAE")));
        ta.recycle();

    }
}
