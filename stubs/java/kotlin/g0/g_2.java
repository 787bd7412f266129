// Stand-in for kotlin.coroutines.CoroutineContext (kotlin-stdlib).
package kotlin.g0;

public interface g_2 extends kotlin.coroutines.CoroutineContext {
}
