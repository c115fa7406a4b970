/*
 * Each frame of the animation copies the animator's current value into the text view's height; the
 * value is cast unchecked, so the animator must yield Integers.
 */
package at.blogc.android.views;

import android.animation.ValueAnimator;

import at.blogc.android.views.ExpandableTextView;

public class ExpandHeightListener implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableTextView a;

    public ExpandHeightListener(final ExpandableTextView textView) {
        this.a = textView;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        a.setHeight((Integer) animation.getAnimatedValue());
    }
}
