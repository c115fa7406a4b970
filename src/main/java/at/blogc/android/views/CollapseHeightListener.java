/*
 * On every animation frame, sets the text view's fixed height to the animator's current value,
 * which must be an Integer or the cast throws.
 */
package at.blogc.android.views;

import android.animation.ValueAnimator;

import at.blogc.android.views.ExpandableTextView;

public class CollapseHeightListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableTextView a;

    public CollapseHeightListener(final ExpandableTextView textView) {
        this.a = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        a.setHeight((Integer) animation.getAnimatedValue());
    }
}
