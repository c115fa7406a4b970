package app.main.station;

import android.app.Application;

import c.q.q;

import java.util.ArrayList;

/** View model holding the stations list */
public class StationViewModel extends c.q.a {

    /**
     * Kept so clearing the view model can interrupt it.
     */
    public Thread loaderThread;
    public q<ArrayList<StationItem>> units;
    public ArrayList<StationItem> list;

    public StationViewModel(final Application application) {
        super(application);

        units = new q<>();

        list = new ArrayList<>();
        // Placeholder row with a null year; the fragment uses that null to skip drawing it.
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
        // Set at once, so the first observer has a value before loading ends.
        units.h(list);
    }

    @Override
    public void a() {
        // Interrupting only signals the thread; the loader never checks it.
        if (loaderThread != null) {
            loaderThread.interrupt();
            loaderThread = null;
        }
    }

}
