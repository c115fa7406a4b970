// Stand-in for the image loading library's bitmap transition options (a cross-fade; not played here).
package e.c.a.m.w.c;

public class g_2 {
    public static g_2 b() {
        return new g_2();
    }
}
