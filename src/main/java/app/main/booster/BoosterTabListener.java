package app.main.booster;

import com.melralor.park.spacetech.boosters.BoosterPage;

/** Listener whose only effect is reading a static field of BoosterPage. */
public final class BoosterTabListener implements e.f.b.a.a.v.c_2 {

    /**
     * Shared stateless instance.
     */
    public static final BoosterTabListener INSTANCE = new BoosterTabListener();

    @Override
    public final void a(final e.f.b.a.a.v.b_2 tab) {
        // Only reads the static field; the selected tab is ignored.
        final int ZERO = BoosterPage.ZERO;
    }

}
