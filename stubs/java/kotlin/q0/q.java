// Stand-in for kotlin.text (Strings in StringsKt): hands on to kotlin-stdlib.
package kotlin.q0;

import java.util.List;

import kotlin.text.StringsKt;

public final class q {
    public static String B0(String text, char c, String other, int i, Object marker) {
        return StringsKt.substringBefore(text, c, (i & 2) != 0 ? text : other);
    }

    public static String C0(String text, String other, String third, int i, Object marker) {
        return StringsKt.substringBefore(text, other, (i & 2) != 0 ? text : third);
    }

    public static boolean D(CharSequence sequence, CharSequence other, boolean flag) {
        return StringsKt.contains(sequence, other, flag);
    }

    public static Boolean D0(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }

    public static boolean E(CharSequence sequence, char c, boolean flag, int i, Object marker) {
        return StringsKt.contains(sequence, c, (i & 2) != 0 ? false : flag);
    }

    public static CharSequence E0(CharSequence sequence) {
        return StringsKt.trim(sequence);
    }

    public static boolean F(CharSequence sequence, CharSequence other, boolean flag, int i, Object marker) {
        return StringsKt.contains(sequence, other, (i & 2) != 0 ? false : flag);
    }

    public static CharSequence F0(CharSequence sequence) {
        return StringsKt.trimEnd(sequence);
    }

    public static CharSequence G0(CharSequence sequence) {
        return StringsKt.trimStart(sequence);
    }

    public static int K(CharSequence sequence) {
        return StringsKt.getLastIndex(sequence);
    }

    public static int P(CharSequence sequence, char c, int i, boolean flag, int extra, Object marker) {
        return StringsKt.indexOf(sequence, c, (extra & 2) != 0 ? 0 : i, (extra & 4) != 0 ? false : flag);
    }

    public static int Q(CharSequence sequence, String text, int i, boolean flag, int extra, Object marker) {
        return StringsKt.indexOf(sequence, text, (extra & 2) != 0 ? 0 : i, (extra & 4) != 0 ? false : flag);
    }

    public static int U(CharSequence sequence, char c, int i, boolean flag, int extra, Object marker) {
        return StringsKt.lastIndexOf(sequence, c, (extra & 2) != 0 ? StringsKt.getLastIndex(sequence) : i,
                (extra & 4) != 0 ? false : flag);
    }

    public static int V(CharSequence sequence, String text, int i, boolean flag, int extra, Object marker) {
        return StringsKt.lastIndexOf(sequence, text, (extra & 2) != 0 ? StringsKt.getLastIndex(sequence) : i,
                (extra & 4) != 0 ? false : flag);
    }

    public static String a0(String text, int i, char c) {
        return StringsKt.padStart(text, i, c);
    }

    public static String g0(String text, CharSequence sequence) {
        return StringsKt.removePrefix(text, sequence);
    }

    public static String h0(String text, CharSequence sequence) {
        return StringsKt.removeSuffix(text, sequence);
    }

    public static List<String> m0(CharSequence sequence, char[] chars, boolean flag, int i, int extra, Object marker) {
        return StringsKt.split(sequence, chars, (extra & 2) != 0 ? false : flag, (extra & 4) != 0 ? 0 : i);
    }

    public static List<String> n0(CharSequence sequence, String[] strings, boolean flag, int i, int extra, Object marker) {
        return StringsKt.split(sequence, strings, (extra & 2) != 0 ? false : flag, (extra & 4) != 0 ? 0 : i);
    }

    public static String v0(String text, char c, String other, int i, Object marker) {
        return StringsKt.substringAfter(text, c, (i & 2) != 0 ? text : other);
    }

    public static String w0(String text, String other, String third, int i, Object marker) {
        return StringsKt.substringAfter(text, other, (i & 2) != 0 ? text : third);
    }

    public static String y0(String text, char c, String other, int i, Object marker) {
        return StringsKt.substringAfterLast(text, c, (i & 2) != 0 ? text : other);
    }
}
