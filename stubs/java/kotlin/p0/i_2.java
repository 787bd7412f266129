// Stand-in for kotlin.sequences.Sequence (kotlin-stdlib).
package kotlin.p0;

public interface i_2<T> extends kotlin.sequences.Sequence<T> {
}
