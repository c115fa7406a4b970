// Stand-in for androidx.viewpager's PagerTabStrip: the titles of the previous, current and next page; a tap on one shows it.
package androidx.viewpager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PagerTabStrip extends LinearLayout {
    private final TextView[] titles = new TextView[3];
    private final Paint indicator = new Paint();

    public PagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        for (int i = 0; i < titles.length; i++) {
            final int step = i - 1;
            titles[i] = new TextView(context);
            titles[i].setGravity(Gravity.CENTER);
            titles[i].setPadding(0, 24, 0, 24);
            titles[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewPager pager = (ViewPager) getParent();
                    pager.setCurrentItem(pager.getCurrentItem() + step);
                }
            });
            addView(titles[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setTabIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void update(ViewPager pager) {
        for (int i = 0; i < titles.length; i++) {
            int page = pager.getCurrentItem() + i - 1;
            boolean exists = page >= 0 && page < pager.getAdapter().getCount();
            titles[i].setText(exists ? pager.getAdapter().getPageTitle(page) : "");
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(titles[1].getLeft(), getHeight() - 8, titles[1].getRight(), getHeight(), indicator);
    }
}
