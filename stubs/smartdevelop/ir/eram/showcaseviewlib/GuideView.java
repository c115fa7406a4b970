// Stand-in for the ShowCaseView library's GuideView: a translucent dark overlay with a title, removed by a tap.
package smartdevelop.ir.eram.showcaseviewlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GuideView extends FrameLayout {
    public int K;
    public int L;
    private final TextView title;
    private final TextView content;

    /** target is the view being explained; contentText may be null. */
    public GuideView(Context context, View target, String contentText) {
        super(context);
        setBackgroundColor(0xB3000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        content = new TextView(context);
        content.setTextColor(Color.WHITE);
        content.setText(contentText);
        content.setVisibility(contentText == null ? GONE : VISIBLE);
        box.addView(title);
        box.addView(content);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitleTextSize(int size) {
        title.setTextSize(size);
    }

    public void setContentTextSize(int size) {
        content.setTextSize(size);
    }

    public void setTitleTypeFace(Typeface typeface) {
        title.setTypeface(typeface);
    }

    public void setContentTypeFace(Typeface typeface) {
        content.setTypeface(typeface);
    }

    /** Takes every touch (the view may be set not clickable) and goes away when the finger lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getParent() instanceof ViewGroup) {
            clearAnimation();
            ((ViewGroup) getParent()).removeView(this);
        }
        return true;
    }
}
