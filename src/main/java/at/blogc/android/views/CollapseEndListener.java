package at.blogc.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import at.blogc.android.views.ExpandableTextView;

public class CollapseEndListener extends AnimatorListenerAdapter {

    public final ExpandableTextView a;

    public CollapseEndListener(final ExpandableTextView textView) {
        this.a = textView;
    }

    /**
     * After collapsing, expanded and animating are cleared, the line limit is restored from
     * maxLines and the height returns to WRAP_CONTENT.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        a.expanded = false;
        a.animating = false;
        a.setMaxLines(a.maxLines);
        final ViewGroup.LayoutParams lp = a.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        a.setLayoutParams(lp);
    }
}
