// Stand-in for kotlin.sequences (SequenceBuilder, sequence { }): hands on to kotlin-stdlib.
package kotlin.p0;

import kotlin.b0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class m {
    /**
     * The real scope and continuation are wrapped in k and kotlin.g0.d before the block sees them.
     */
    public static <T> i_2<T> b(kotlin.j0.c.p<? super k<? super T>, ? super kotlin.g0.d<? super b0>, ? extends Object> block) {
        Sequence<T> sequence = SequencesKt.sequence((scope, continuation) -> block.invoke(new k<T>() {
            @Override
            public Object yield(T value, kotlin.g0.d<? super b0> next) {
                return scope.yield(value, (Continuation) next);
            }
        }, new kotlin.g0.d<b0>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        }));
        return sequence::iterator;
    }
}
