// Stand-in for kotlin.jvm.internal.StringCompanionObject (kotlin-stdlib).
package kotlin.j0.d;

public final class d0 {
    public static final d0 INSTANCE = new d0();

    private d0() {
    }
}
