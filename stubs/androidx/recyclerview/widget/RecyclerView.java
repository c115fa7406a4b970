// Stand-in for androidx.recyclerview's RecyclerView: a scrolling column with one holder per adapter item, bound at layout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private LinearLayoutManager layoutManager;
    private Adapter adapter;
    private boolean changed;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        bind();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.views.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        bind();
    }

    /** The rows are made again at the next layout, when the views around have their sizes. */
    void bind() {
        changed = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean layoutChanged, int l, int t, int r, int b) {
        if (changed) {
            changed = false;
            populate();
            rows.measure(MeasureSpec.makeMeasureSpec(r - l - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        super.onLayout(layoutChanged, l, t, r, b);
    }

    /** Creates and binds a holder for every item, last item first when the layout is reversed. */
    private void populate() {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        boolean reverse = layoutManager != null && layoutManager.reverseLayout;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int position = reverse ? count - 1 - i : i;
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
        if (layoutManager != null && (reverse ^ layoutManager.stackFromEnd)) {
            post(new Runnable() {
                @Override
                public void run() {
                    fullScroll(FOCUS_DOWN);
                }
            });
        }
    }

    public abstract static class Adapter {
        final Observable mObservable = new Observable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }
    }

    /** Tells the views showing an adapter that its data changed. */
    public static class Observable {
        final List<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.bind();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this holder is bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }
}
