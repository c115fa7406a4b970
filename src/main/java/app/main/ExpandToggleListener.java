/*
 * Toggles an ExpandableTextView between its line-limited and full height on click, swapping the
 * arrow icon and setting the view's own state fields directly. To expand, it measures the text
 * once at the current limit and once unlimited, then animates between the two heights. To
 * collapse, it animates from the current height back to the stored collapsed height. The animating
 * flag stops a second toggle from starting while one animation runs, and the view library's
 * end-listener classes are attached to each animator.
 */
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
        // An expanded view gets the down arrow and a collapsed one the up arrow, matching the
        // state the click moves it to.
        if (textView.expanded) {
            context = fragment.requireContext();
            iconRes = R.drawable.ic_down;
        } else {
            context = fragment.requireContext();
            iconRes = R.drawable.ic_up;
        }
        icon.setImageDrawable(context.getDrawable(iconRes));
        boolean expanded = textView.expanded;
        if (expanded) {
            // Collapse back to the collapsed height
            if (expanded && !textView.animating && textView.maxLines >= 0) {
                for (ExpandableTextView.OnExpandListener listener : textView.onExpandListeners) {
                    listener.onCollapse(textView);
                }
                // Animates from the current measured height down to the collapsedHeight saved by
                // the last expand in this listener.
                int measuredHeight = textView.getMeasuredHeight();
                textView.animating = true;
                ValueAnimator animator = ValueAnimator.ofInt(measuredHeight, textView.collapsedHeight);
                animator.addUpdateListener(new CollapseHeightListener(textView));
                animator.addListener(new CollapseEndListener(textView));
                animator.setInterpolator(textView.collapseInterpolator);
                animator.setDuration(textView.animationDuration).start();
            }
        } else if (!expanded && !textView.animating && textView.maxLines >= 0) {
            // Measure collapsed and full heights, then animate between them
            for (ExpandableTextView.OnExpandListener listener : textView.onExpandListeners) {
                listener.onExpand(textView);
            }
            // Measuring before and after setMaxLines gives the height at the current line limit
            // and the unlimited height, which become the animation's start and end.
            textView.measure(View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(), 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            // collapsedHeight must be read before setMaxLines lifts the limit, because the
            // collapse branch later animates back to this value.
            textView.collapsedHeight = textView.getMeasuredHeight();
            // animating is set before the animator starts, so a click during the run fails both
            // branches' guards and does nothing.
            textView.animating = true;
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.measure(View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(), 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredHeight = textView.getMeasuredHeight();
            ValueAnimator animator = ValueAnimator.ofInt(textView.collapsedHeight, measuredHeight);
            animator.addUpdateListener(new ExpandHeightListener(textView));
            animator.addListener(new ExpandEndListener(textView));
            animator.setInterpolator(textView.expandInterpolator);
            animator.setDuration(textView.animationDuration).start();
        }
    }
}
