// Stand-in for kotlin.sequences (SequencesKt: asSequence, generateSequence): hands on to kotlin-stdlib.
package kotlin.p0;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class o {
    public static <T> i_2<T> c(Iterator<? extends T> iterator) {
        return SequencesKt.<T>asSequence(iterator)::iterator;
    }

    public static <T> i_2<T> e(T initial, kotlin.j0.c.l<? super T, ? extends T> function) {
        return SequencesKt.generateSequence(initial, function)::iterator;
    }
}
