/*
 * Static forwarders: each method passes its one argument unchanged to the same-named static method
 * of superclass c and returns that result.
 */
package kotlin.k0;

public final class a extends c {
    public static int a(int i) {
        return c.a(i);
    }

    public static int b(long l) {
        return c.b(l);
    }

    public static int c(double d) {
        return c.c(d);
    }

    public static int d(float f) {
        return c.d(f);
    }
}
