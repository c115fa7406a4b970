package app.main.spacecraft;

import com.melralor.park.spacetech.spacecrafts.SpacecraftPage;

/** Listener whose only effect is reading a static field of SpacecraftPage. */
public final class SpacecraftInitListener implements e.f.b.a.a.v.c_2 {

    /**
     * Shared stateless instance.
     */
    public static final SpacecraftInitListener INSTANCE = new SpacecraftInitListener();

    @Override
    public final void a(final e.f.b.a.a.v.b_2 status) {
        // Only reads the static field; the status is ignored.
        final int NONE = SpacecraftPage.NONE;
    }

}
