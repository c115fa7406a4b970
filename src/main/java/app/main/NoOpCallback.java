package app.main;

public final class NoOpCallback implements e.d.a.d_2.a.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
