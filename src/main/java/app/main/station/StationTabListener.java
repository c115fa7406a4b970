package app.main.station;

import com.melralor.park.spacetech.stations.StationPage;

/** Listener whose only effect is reading a static field of StationPage. */
public final class StationTabListener implements e.f.b.a.a.v.c_2 {

    /**
     * Shared stateless instance.
     */
    public static final StationTabListener INSTANCE = new StationTabListener();

    @Override
    public final void a(final e.f.b.a.a.v.b_2 tab) {
        // Only reads the static field; the selected tab is ignored.
        final int NONE = StationPage.NONE;
    }

}
