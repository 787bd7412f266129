// Stand-in for kotlin.text (Appendable in StringsKt): hands on to kotlin-stdlib.
package kotlin.q0;

import java.io.IOException;

import kotlin.text.StringsKt;

public final class h_2 {
    public static <T> void a(Appendable appendable, T element, kotlin.j0.c.l<? super T, ? extends CharSequence> function)
            throws IOException {
        StringsKt.appendElement(appendable, element, function);
    }
}
