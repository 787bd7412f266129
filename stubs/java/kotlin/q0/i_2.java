// Stand-in for kotlin.text (Indent in StringsKt): hands on to kotlin-stdlib.
package kotlin.q0;

import kotlin.text.StringsKt;

public final class i_2 {
    public static String f(String text) {
        return StringsKt.trimIndent(text);
    }

    public static String h(String text, String other, int i, Object marker) {
        return StringsKt.trimMargin(text, (i & 1) != 0 ? "|" : other);
    }
}
