// Stand-in for kotlin.text (StringsJVM in StringsKt): hands on to kotlin-stdlib.
package kotlin.q0;

import java.util.Comparator;

import kotlin.j0.d.d0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class p {
    public static boolean A(String text, String other, boolean flag, int i, Object marker) {
        return StringsKt.startsWith(text, other, (i & 2) != 0 ? false : flag);
    }

    public static boolean n(String text, String other, boolean flag, int i, Object marker) {
        return StringsKt.endsWith(text, other, (i & 2) != 0 ? false : flag);
    }

    public static boolean o(String text, String other, boolean flag) {
        return StringsKt.equals(text, other, flag);
    }

    /**
     * The d0 argument is ignored and StringCompanionObject.INSTANCE is passed instead. The
     * comparator is the same either way, because kotlin-stdlib does not read that receiver.
     */
    public static Comparator<String> p(d0 d) {
        return StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
    }

    public static boolean q(CharSequence sequence) {
        return StringsKt.isBlank(sequence);
    }

    public static String s(CharSequence sequence, int i) {
        return StringsKt.repeat(sequence, i);
    }

    public static String u(String text, String other, String third, boolean flag) {
        return StringsKt.replace(text, other, third, flag);
    }

    public static String v(String text, char c, char other, boolean flag, int i, Object marker) {
        return StringsKt.replace(text, c, other, (i & 4) != 0 ? false : flag);
    }

    public static String w(String text, String other, String third, boolean flag, int i, Object marker) {
        return StringsKt.replace(text, other, third, (i & 4) != 0 ? false : flag);
    }

    public static boolean x(String text, String other, int i, boolean flag) {
        return StringsKt.startsWith(text, other, i, flag);
    }

    public static boolean z(String text, String other, int i, boolean flag, int extra, Object marker) {
        return StringsKt.startsWith(text, other, i, (extra & 4) != 0 ? false : flag);
    }
}
