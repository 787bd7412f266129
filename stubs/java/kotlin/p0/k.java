// Stand-in for kotlin.sequences.SequenceScope: m gives a caller one that hands on to kotlin-stdlib's scope.
package kotlin.p0;

import kotlin.b0;

public abstract class k<T> {
    public abstract Object yield(T value, kotlin.g0.d<? super b0> continuation);
}
