// Stand-in for kotlin.math (MathKt): hands on to kotlin-stdlib.
package kotlin.k0;

import kotlin.math.MathKt;

public class c {
    public c() {
    }

    public static int a(int i) {
        return MathKt.getSign(i);
    }

    public static int b(long l) {
        return MathKt.getSign(l);
    }

    public static int c(double d) {
        return MathKt.roundToInt(d);
    }

    public static int d(float f) {
        return MathKt.roundToInt(f);
    }
}
