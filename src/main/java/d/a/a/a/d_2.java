package d.a.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import at.blogc.android.views.ExpandableTextView;

public class d_2 extends AnimatorListenerAdapter {

    public final ExpandableTextView a;

    public d_2(final ExpandableTextView textView) {
        this.a = textView;
    }

    /**
     * After collapsing, s and r are cleared, the line limit is restored from p and the height
     * returns to WRAP_CONTENT.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
        a.s = false;
        a.r = false;
        a.setMaxLines(a.p);
        final ViewGroup.LayoutParams lp = a.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        a.setLayoutParams(lp);
    }
}
