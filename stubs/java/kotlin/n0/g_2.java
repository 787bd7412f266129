// Stand-in for kotlin.ranges (RangesKt): hands on to kotlin-stdlib.
package kotlin.n0;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public class g_2 {
    public g_2() {
    }

    public static float b(float first, float second) {
        return RangesKt.coerceAtLeast(first, second);
    }

    public static int c(int first, int second) {
        return RangesKt.coerceAtLeast(first, second);
    }

    public static long d(long first, long second) {
        return RangesKt.coerceAtLeast(first, second);
    }

    public static float e(float first, float second) {
        return RangesKt.coerceAtMost(first, second);
    }

    public static int f(int first, int second) {
        return RangesKt.coerceAtMost(first, second);
    }

    public static long g(long first, long second) {
        return RangesKt.coerceAtMost(first, second);
    }

    public static float h(float first, float second, float third) {
        return RangesKt.coerceIn(first, second, third);
    }

    public static int i(int first, int second, int third) {
        return RangesKt.coerceIn(first, second, third);
    }

    public static b j(int first, int second) {
        IntProgression progression = RangesKt.downTo(first, second);
        return new b(progression.getFirst(), progression.getLast(), progression.getStep());
    }

    public static b k(b source, int i) {
        IntProgression progression = RangesKt.step(source, i);
        return new b(progression.getFirst(), progression.getLast(), progression.getStep());
    }

    /**
     * Unlike kotlin.ranges.IntRange, the returned d has no contains, start or endInclusive; it
     * offers only IntProgression's members, such as first, last, step and isEmpty.
     */
    public static d l(int first, int second) {
        IntRange range = RangesKt.until(first, second);
        return new d(range.getFirst(), range.getLast());
    }
}
