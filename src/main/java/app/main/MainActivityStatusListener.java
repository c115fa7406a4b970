package app.main;

import com.melralor.park.spacetech.MainActivity;

public final class MainActivityStatusListener implements e.f.b.a.a.v.c_2 {
    public static final MainActivityStatusListener INSTANCE = new MainActivityStatusListener();

    @Override
    public final void a(final e.f.b.a.a.v.b_2 status) {
        int ignored = MainActivity.initStatus;
    }
}
