// Stand-in for the Play Billing library's result constants.
package e.a.a.a;

public final class m {
    public static final f_2 b = of(-2);
    public static final f_2 c = of(3);
    public static final f_2 d = of(5);
    public static final f_2 f = of(5);
    public static final f_2 g = of(-2);
    public static final f_2 h = of(-2);
    public static final f_2 i = of(5);
    public static final f_2 j = of(6);
    public static final f_2 k = of(0);
    public static final f_2 l = of(-1);
    public static final f_2 m = of(-3);
    public static final f_2 n = of(-2);
    public static final f_2 o = of(-2);

    private static f_2 of(int code) {
        f_2 result = new f_2();
        result.a = code;
        return result;
    }
}
