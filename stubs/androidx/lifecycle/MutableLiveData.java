// Stand-in for androidx.lifecycle's MutableLiveData: a value whose observers hear of each change while their owner lives.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MutableLiveData<T> {
    private final List<LifecycleOwner> owners = new ArrayList<>();
    private final List<Observer<? super T>> observers = new ArrayList<>();
    private T value;
    private boolean set;

    /** Sets the value now (main thread). */
    public void setValue(T value) {
        this.value = value;
        set = true;
        for (int i = 0; i < observers.size(); i++) {
            dispatch(i);
        }
    }

    /** Sets the value from any thread, on the main thread. */
    public void postValue(final T value) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        owners.add(owner);
        observers.add(observer);
        if (set) {
            dispatch(observers.size() - 1);
        }
    }

    private void dispatch(int i) {
        if (owners.get(i).getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            observers.get(i).onChanged(value);
        }
    }
}
