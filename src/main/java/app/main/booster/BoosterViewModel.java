package app.main.booster;

import android.app.Application;

import c.q.q;

import java.util.ArrayList;

/** View model holding the boosters list */
public class BoosterViewModel extends c.q.a {

    /**
     * Kept so clearing the view model can interrupt it.
     */
    public Thread loaderThread;
    public final q<ArrayList<BoosterItem>> units;
    public ArrayList<BoosterItem> list;

    public BoosterViewModel(final Application application) {
        super(application);

        units = new q<>();

        list = new ArrayList<>();
        // Placeholder row with a null year; the fragment uses that null to skip drawing it.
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
