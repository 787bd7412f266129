/*
 * Static forwarders: a, b and c pass their arguments unchanged to the same-named static methods of
 * e and return their results.
 */
package kotlinx.coroutines;

public final class d {
    public static final j1 a(e0 receiver, kotlin.g0.g_2 element, h0 option,
            kotlin.j0.c.p<? super e0, ? super kotlin.g0.d<? super kotlin.b0>, ? extends Object> function) {
        return e.a(receiver, element, option, function);
    }

    public static j1 b(e0 receiver, kotlin.g0.g_2 element, h0 option, kotlin.j0.c.p function, int extra, Object marker) {
        return e.b(receiver, element, option, function, extra, marker);
    }

    /**
     * c returns Object rather than T, so callers cast the value from e.c themselves.
     */
    public static final <T> Object c(kotlin.g0.g_2 element,
            kotlin.j0.c.p<? super e0, ? super kotlin.g0.d<? super T>, ? extends Object> function,
            kotlin.g0.d<? super T> callback) {
        return e.c(element, function, callback);
    }
}
