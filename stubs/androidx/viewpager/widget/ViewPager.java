// Stand-in for androidx.viewpager's ViewPager: shows the current page of its adapter below its title strip.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Arrays;

public class ViewPager extends LinearLayout {
    private FragmentPagerAdapter adapter;
    private Object[] pages = new Object[0];
    private int current;
    private int offscreenPageLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(this::populate);
        populate();
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        populate();
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        populate();
    }

    /** Builds the pages within the offscreen limit of the current one and shows only the current one. */
    private void populate() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        pages = Arrays.copyOf(pages, adapter.getCount());
        current = Math.max(0, Math.min(current, pages.length - 1));
        for (int i = Math.max(0, current - offscreenPageLimit); i <= Math.min(pages.length - 1, current + offscreenPageLimit); i++) {
            if (pages[i] == null) {
                pages[i] = adapter.instantiateItem(this, i);
            }
        }
        adapter.setPrimaryItem(this, current, pages[current]);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PagerTabStrip) {
                ((PagerTabStrip) child).update(this);
            } else {
                child.setVisibility(adapter.isViewFromObject(child, pages[current]) ? VISIBLE : GONE);
            }
        }
    }
}
