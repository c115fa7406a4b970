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
    public boolean expanded;
    public boolean animating;
    /** The line limit when collapsed. */
    public int maxLines;
    public int collapsedHeight;
    public List<OnExpandListener> onExpandListeners = new ArrayList<>();
    public TimeInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    public TimeInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();
    /** In ms. */
    public long animationDuration;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, d.a.b.a.a);
        animationDuration = values.getInt(0, 750);
        values.recycle();
        maxLines = getMaxLines();
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onCollapse(ExpandableTextView view);
    }
}
