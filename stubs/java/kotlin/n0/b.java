// Stand-in for kotlin.ranges.IntProgression: extends kotlin-stdlib's IntProgression.
package kotlin.n0;

public class b extends kotlin.ranges.IntProgression {
    public b(int first, int last, int step) {
        super(first, last, step);
    }
}
