package d.a.a.a;

import android.animation.ValueAnimator;

import at.blogc.android.views.ExpandableTextView;

public class c_2 implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableTextView a;

    public c_2(final ExpandableTextView textView) {
        this.a = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, as ofInt does, or this cast fails.
        a.setHeight((Integer) animation.getAnimatedValue());
    }
}
