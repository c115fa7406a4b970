/*
 * Keeps the stations list across configuration changes. The constructor publishes a one-item
 * placeholder list through units, and a loader thread later replaces it. onCleared interrupts that
 * thread.
 */
package app.main.station;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/** View model holding the stations list */
public class StationViewModel extends AndroidViewModel {

    public Thread loaderThread;
    public MutableLiveData<ArrayList<StationItem>> units;
    public ArrayList<StationItem> list;

    public StationViewModel(final Application application) {
        super(application);

        units = new MutableLiveData<>();

        list = new ArrayList<>();
        // The placeholder's final argument is a null year, which lets observers tell it apart from
        // loaded rows.
        list.add(new StationItem(
                1,
                "SPACE",
                null,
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
