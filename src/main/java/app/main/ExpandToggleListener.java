package app.main;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import at.blogc.android.views.CollapseEndListener;
import at.blogc.android.views.CollapseHeightListener;
import at.blogc.android.views.ExpandEndListener;
import at.blogc.android.views.ExpandHeightListener;
import at.blogc.android.views.ExpandableTextView;

import com.melralor.park.spacetech.ExpandableText2;
import com.melralor.park.spacetech.R;

public final class ExpandToggleListener implements View.OnClickListener {
    public final ExpandableText2 fragment;
    public final ImageView icon;
    public final ExpandableTextView textView;

    public ExpandToggleListener(final ExpandableText2 fragment,
                                final ImageView icon, final ExpandableTextView textView) {
        this.fragment = fragment;
        this.icon = icon;
        this.textView = textView;
    }

    @Override
    public final void onClick(final View view) {
        Context context;
        int iconRes;
        if (textView.s) {
            context = fragment.requireContext();
            iconRes = R.drawable.ic_down;
        } else {
            context = fragment.requireContext();
            iconRes = R.drawable.ic_up;
        }
        icon.setImageDrawable(context.getDrawable(iconRes));
        boolean expanded = textView.s;
        if (expanded) {
            // Collapse back to the collapsed height
            if (expanded && !textView.r && textView.p >= 0) {
                for (ExpandableTextView.a listener : textView.m) {
                    listener.b(textView);
                }
                int measuredHeight = textView.getMeasuredHeight();
                textView.r = true;
                ValueAnimator animator = ValueAnimator.ofInt(measuredHeight, textView.t);
                animator.addUpdateListener(new CollapseHeightListener(textView));
                animator.addListener(new CollapseEndListener(textView));
                animator.setInterpolator(textView.o);
                animator.setDuration(textView.q).start();
            }
        } else if (!expanded && !textView.r && textView.p >= 0) {
            // Measure collapsed and full heights, then animate between them
            for (ExpandableTextView.a listener : textView.m) {
                listener.a(textView);
            }
            textView.measure(View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(), 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            textView.t = textView.getMeasuredHeight();
            textView.r = true;
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.measure(View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(), 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredHeight = textView.getMeasuredHeight();
            ValueAnimator animator = ValueAnimator.ofInt(textView.t, measuredHeight);
            animator.addUpdateListener(new ExpandHeightListener(textView));
            animator.addListener(new ExpandEndListener(textView));
            animator.setInterpolator(textView.n);
            animator.setDuration(textView.q).start();
        }
    }
}
