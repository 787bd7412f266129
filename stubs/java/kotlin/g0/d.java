// Stand-in for kotlin.coroutines.Continuation (kotlin-stdlib).
package kotlin.g0;

public interface d<T> extends kotlin.coroutines.Continuation<T> {
}
