// Stand-in for kotlin.text (_Strings in StringsKt): hands on to kotlin-stdlib.
package kotlin.q0;

import kotlin.text.StringsKt;

public class s {
    public s() {
    }

    public static String I0(String text, int i) {
        return StringsKt.take(text, i);
    }
}
