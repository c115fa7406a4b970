// Stand-in for the expandable text view library: holds the expand/collapse state; the app animates it.
package at.blogc.android.views;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ExpandableTextView extends TextView {
    /** Expanded. */
    public boolean s;
    /** Animating. */
    public boolean r;
    /** Collapsed max lines. */
    public int p;
    /** Collapsed height. */
    public int t;
    public List<a> m = new ArrayList<>();
    /** Expand interpolator. */
    public TimeInterpolator n = new AccelerateDecelerateInterpolator();
    /** Collapse interpolator. */
    public TimeInterpolator o = new AccelerateDecelerateInterpolator();
    /** Animation duration in ms. */
    public long q;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, d.a.b.a.a);
        q = values.getInt(0, 750);
        values.recycle();
        p = getMaxLines();
    }

    public void setAnimationDuration(long duration) {
        q = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        n = interpolator;
        o = interpolator;
    }

    /** Expand (a) and collapse (b) listener. */
    public interface a {
        void a(ExpandableTextView v);

        void b(ExpandableTextView v);
    }
}
