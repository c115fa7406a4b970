// Stand-in for androidx.lifecycle's MutableLiveData: a value whose observers hear of each change while their owner lives.
package c.q;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class q<T> {
    private final List<k_2> owners = new ArrayList<>();
    private final List<r<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    /** Sets the value now (main thread). */
    public void h(T value) {
        this.value = value;
        set = true;
        for (int i = 0; i < observers.size(); i++) {
            dispatch(i);
        }
    }

    /** Sets the value from any thread, on the main thread. */
    public void i(final T value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                h(value);
            }
        });
    }

    public void d(k_2 owner, r<? super T> observer) {
        owners.add(owner);
        observers.add(observer);
        if (set) {
            dispatch(observers.size() - 1);
        }
    }

    private void dispatch(int i) {
        k_2 owner = owners.get(i);
        boolean gone = owner instanceof Activity ? ((Activity) owner).isDestroyed()
                : owner instanceof Fragment && ((Fragment) owner).getActivity() == null;
        if (!gone) {
            observers.get(i).a(value);
        }
    }
}
