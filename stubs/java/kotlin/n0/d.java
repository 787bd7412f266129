// Stand-in for kotlin.ranges.IntRange: an IntProgression of kotlin-stdlib with step 1.
package kotlin.n0;

public final class d extends b {
    public d(int first, int last) {
        super(first, last, 1);
    }
}
