package at.blogc.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import at.blogc.android.views.ExpandableTextView;

public class ExpandEndListener extends AnimatorListenerAdapter {

    public final ExpandableTextView a;

    public ExpandEndListener(final ExpandableTextView textView) {
        this.a = textView;
    }

    /**
     * After expanding, the height limits are lifted and the height returns to WRAP_CONTENT so the
     * text can resize freely; expanded ends true and animating false.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        a.setMaxHeight(Integer.MAX_VALUE);
        a.setMinHeight(0);
        final ViewGroup.LayoutParams lp = a.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        a.setLayoutParams(lp);
        a.expanded = true;
        a.animating = false;
    }
}
