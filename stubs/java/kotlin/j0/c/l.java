// Stand-in for kotlin.jvm.functions.Function1 (kotlin-stdlib).
package kotlin.j0.c;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
