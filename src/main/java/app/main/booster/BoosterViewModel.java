/*
 * Keeps the boosters list across configuration changes. The constructor publishes a one-item
 * placeholder list through units, and a loader thread later replaces it. onCleared interrupts that
 * thread.
 */
package app.main.booster;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/** View model holding the boosters list */
public class BoosterViewModel extends AndroidViewModel {

    public Thread loaderThread;
    public final MutableLiveData<ArrayList<BoosterItem>> units;
    public ArrayList<BoosterItem> list;

    public BoosterViewModel(final Application application) {
        super(application);

        units = new MutableLiveData<>();

        list = new ArrayList<>();
        // The placeholder's final argument is a null year, which lets observers tell it apart from
        // loaded rows.
        list.add(new BoosterItem(
                1,
                "SPACE",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        ));
        // setValue needs the main thread, where the view model is created from the fragment.
        units.setValue(list);
    }

    @Override
    public void onCleared() {
        if (loaderThread != null) {
            // Interrupting sets the thread's interrupt flag, and clearing the field drops the
            // reference.
            loaderThread.interrupt();
            loaderThread = null;
        }
    }

}
