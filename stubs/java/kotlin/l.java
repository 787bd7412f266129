// Stand-in for kotlin.Pair: hands on to kotlin-stdlib's Pair.
package kotlin;

/**
 * Unlike kotlin.Pair, equals compares identity, not contents.
 */
public final class l<A, B> {
    private final kotlin.Pair<A, B> pair;

    public l(A first, B second) {
        pair = new kotlin.Pair<>(first, second);
    }

    public A getFirst() {
        return pair.getFirst();
    }

    public B getSecond() {
        return pair.getSecond();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
