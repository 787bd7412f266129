/*
 * Static forwarders over generic calls: b goes to m, c and e go to o, and every other method goes
 * to the superclass q. Each passes its arguments unchanged and returns the callee's result as is.
 * The generic bounds only shape what callers may pass, and no conversion is added.
 */
package kotlin.p0;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.b0;

public final class l extends q {
    /**
     * The block is handed to m.b as a reference and is not invoked here.
     */
    public static <T> i_2<T> b(kotlin.j0.c.p<? super k<? super T>, ? super kotlin.g0.d<? super b0>, ? extends Object> block) {
        return m.b(block);
    }

    public static <T> i_2<T> c(Iterator<? extends T> iterator) {
        return o.c(iterator);
    }

    public static <T> i_2<T> e(T initial, kotlin.j0.c.l<? super T, ? extends T> function) {
        return o.e(initial, function);
    }

    public static <T> Iterable<T> f(i_2<? extends T> sequence) {
        return q.f(sequence);
    }

    public static <T> int g(i_2<? extends T> sequence) {
        return q.g(sequence);
    }

    public static <T> i_2<T> h(i_2<? extends T> sequence, int i) {
        return q.h(sequence, i);
    }

    public static <T> T i(i_2<? extends T> sequence, int i) {
        return q.i(sequence, i);
    }

    public static <T> i_2<T> k(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, Boolean> function) {
        return q.k(sequence, function);
    }

    public static <T> i_2<T> m(i_2<? extends T> sequence) {
        return q.m(sequence);
    }

    public static <T> T n(i_2<? extends T> sequence) {
        return q.n(sequence);
    }

    public static <T, R> i_2<R> o(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, ? extends Iterable<? extends R>> function) {
        return q.o(sequence, function);
    }

    /**
     * The raw types drop generic checks, so the compiler will not catch a mismatched function or
     * sequence. All nine arguments, including the trailing int and Object, reach q.r in the same
     * order, and any IOException from it propagates.
     */
    public static String r(i_2 sequence, CharSequence first, CharSequence second, CharSequence third, int i,
            CharSequence fourth, kotlin.j0.c.l function, int extra, Object marker) throws IOException {
        return q.r(sequence, first, second, third, i, fourth, function, extra, marker);
    }

    public static <T, R> i_2<R> s(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, ? extends R> function) {
        return q.s(sequence, function);
    }

    public static <T, R> i_2<R> t(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, ? extends R> function) {
        return q.t(sequence, function);
    }

    public static <T> List<T> v(i_2<? extends T> sequence) {
        return q.v(sequence);
    }

    public static <T> Set<T> x(i_2<? extends T> sequence) {
        return q.x(sequence);
    }

    /**
     * The element type kotlin.l<T, R> combines both type parameters, and the returned value comes
     * entirely from q.y.
     */
    public static <T, R> i_2<kotlin.l<T, R>> y(i_2<? extends T> sequence, i_2<? extends R> other) {
        return q.y(sequence, other);
    }
}
