// Stand-in for kotlin.jvm.functions.Function2 (kotlin-stdlib).
package kotlin.j0.c;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
