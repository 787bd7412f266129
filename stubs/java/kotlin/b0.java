// Stand-in for kotlin.Unit (kotlin-stdlib).
package kotlin;

public final class b0 {
}
