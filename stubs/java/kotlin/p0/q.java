// Stand-in for kotlin.sequences (SequencesKt): hands on to kotlin-stdlib.
package kotlin.p0;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.sequences.SequencesKt;

public class q {
    public q() {
    }

    public static <T> Iterable<T> f(i_2<? extends T> sequence) {
        return SequencesKt.asIterable(sequence);
    }

    public static <T> int g(i_2<? extends T> sequence) {
        return SequencesKt.count(sequence);
    }

    public static <T> i_2<T> h(i_2<? extends T> sequence, int i) {
        return SequencesKt.<T>drop(sequence, i)::iterator;
    }

    public static <T> T i(i_2<? extends T> sequence, int i) {
        return SequencesKt.elementAt(sequence, i);
    }

    public static <T> i_2<T> k(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, Boolean> function) {
        return SequencesKt.<T>filter(sequence, function)::iterator;
    }

    public static <T> i_2<T> m(i_2<? extends T> sequence) {
        return SequencesKt.<T>filterNotNull(sequence)::iterator;
    }

    public static <T> T n(i_2<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    public static <T, R> i_2<R> o(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, ? extends Iterable<? extends R>> function) {
        return SequencesKt.<T, R>flatMapIterable(sequence, function)::iterator;
    }

    /**
     * joinToString$default: bit i of extra set means parameter i takes Kotlin's default.
     */
    public static String r(i_2 sequence, CharSequence first, CharSequence second, CharSequence third, int i,
            CharSequence fourth, kotlin.j0.c.l function, int extra, Object marker) throws IOException {
        return SequencesKt.joinToString(sequence,
                (extra & 1) != 0 ? ", " : first,
                (extra & 2) != 0 ? "" : second,
                (extra & 4) != 0 ? "" : third,
                (extra & 8) != 0 ? -1 : i,
                (extra & 16) != 0 ? "..." : fourth,
                (extra & 32) != 0 ? null : function);
    }

    public static <T, R> i_2<R> s(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, ? extends R> function) {
        return SequencesKt.<T, R>map(sequence, function)::iterator;
    }

    public static <T, R> i_2<R> t(i_2<? extends T> sequence, kotlin.j0.c.l<? super T, ? extends R> function) {
        return SequencesKt.<T, R>mapNotNull(sequence, function)::iterator;
    }

    public static <T> List<T> v(i_2<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    public static <T> Set<T> x(i_2<? extends T> sequence) {
        return SequencesKt.toSet(sequence);
    }

    /**
     * Each zipped pair is a kotlin.l made by its constructor, and l keeps identity equality,
     * unlike the kotlin.Pair that zip gives; so a set built from this result keeps equal-valued
     * pairs apart.
     */
    public static <T, R> i_2<kotlin.l<T, R>> y(i_2<? extends T> sequence, i_2<? extends R> other) {
        return SequencesKt.<T, R, kotlin.l<T, R>>zip(sequence, other, kotlin.l::new)::iterator;
    }
}
