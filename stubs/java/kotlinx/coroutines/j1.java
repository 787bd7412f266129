// Stand-in for kotlinx.coroutines.Job (kotlinx-coroutines-core-jvm).
package kotlinx.coroutines;

public interface j1 extends Job {
}
