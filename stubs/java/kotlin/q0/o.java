// Stand-in for kotlin.text (StringNumberConversions in StringsKt): hands on to kotlin-stdlib.
package kotlin.q0;

import kotlin.text.StringsKt;

public final class o {
    public static Integer i(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long k(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
