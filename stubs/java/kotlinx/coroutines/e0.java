// Stand-in for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core-jvm).
package kotlinx.coroutines;

public interface e0 extends CoroutineScope {
}
