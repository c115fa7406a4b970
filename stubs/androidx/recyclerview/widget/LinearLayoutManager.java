// Stand-in for androidx.recyclerview's LinearLayoutManager: the order flags of a RecyclerView's column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    boolean reverseLayout;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        this.stackFromEnd = stackFromEnd;
    }
}
