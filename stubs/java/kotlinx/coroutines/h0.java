// Stand-in for kotlinx.coroutines.CoroutineStart: its constants map to the real ones by name.
package kotlinx.coroutines;

public enum h0 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
