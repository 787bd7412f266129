/*
 * Static forwarders: each method hands its arguments, in the same order, to the same-named static
 * method of superclass g_2 and returns that result unchanged.
 */
package kotlin.n0;

public final class e extends g_2 {
    public static float b(float first, float second) {
        return g_2.b(first, second);
    }

    public static int c(int first, int second) {
        return g_2.c(first, second);
    }

    public static long d(long first, long second) {
        return g_2.d(first, second);
    }

    public static float e(float first, float second) {
        return g_2.e(first, second);
    }

    public static int f(int first, int second) {
        return g_2.f(first, second);
    }

    public static long g(long first, long second) {
        return g_2.g(first, second);
    }

    /**
     * The three-argument forms h and i also pass their values straight through, and no argument is
     * checked or reordered before the call.
     */
    public static float h(float first, float second, float third) {
        return g_2.h(first, second, third);
    }

    public static int i(int first, int second, int third) {
        return g_2.i(first, second, third);
    }

    public static b j(int first, int second) {
        return g_2.j(first, second);
    }

    public static b k(b source, int i) {
        return g_2.k(source, i);
    }

    public static d l(int first, int second) {
        return g_2.l(first, second);
    }
}
