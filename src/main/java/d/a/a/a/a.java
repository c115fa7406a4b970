package d.a.a.a;

import android.animation.ValueAnimator;

import at.blogc.android.views.ExpandableTextView;

public class a implements ValueAnimator.AnimatorUpdateListener {

    public final ExpandableTextView a;

    public a(final ExpandableTextView textView) {
        this.a = textView;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator must produce Integer values, as ofInt does, or this cast fails.
        a.setHeight((Integer) animation.getAnimatedValue());
    }
}
