/*
 * Static forwarders for String and CharSequence calls: every method hands its arguments unchanged
 * to a same-named static method in another class and returns that result. The target differs per
 * method: most go to q or p, I0 goes to the superclass s, a goes to h_2, f and h go to i_2, and i
 * and k go to o. Trailing int and Object parameters are passed on like any others and are never
 * read here.
 */
package kotlin.q0;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import kotlin.j0.d.d0;

/**
 * Several method names match class names, such as method p and class p, or method q and class q.
 * In an expression like q.B0, Java resolves the qualifier as the class, so these calls never reach
 * methods of this class.
 */
public final class g_2 extends s {
    public static boolean A(String text, String other, boolean flag, int i, Object marker) {
        return p.A(text, other, flag, i, marker);
    }

    public static String B0(String text, char c, String other, int i, Object marker) {
        return q.B0(text, c, other, i, marker);
    }

    public static String C0(String text, String other, String third, int i, Object marker) {
        return q.C0(text, other, third, i, marker);
    }

    public static boolean D(CharSequence sequence, CharSequence other, boolean flag) {
        return q.D(sequence, other, flag);
    }

    /**
     * D0, i and k return boxed Boolean, Integer and Long, which can hold null, so callers should
     * test the value before unboxing it into a primitive.
     */
    public static Boolean D0(String text) {
        return q.D0(text);
    }

    public static boolean E(CharSequence sequence, char c, boolean flag, int i, Object marker) {
        return q.E(sequence, c, flag, i, marker);
    }

    public static CharSequence E0(CharSequence sequence) {
        return q.E0(sequence);
    }

    public static boolean F(CharSequence sequence, CharSequence other, boolean flag, int i, Object marker) {
        return q.F(sequence, other, flag, i, marker);
    }

    public static CharSequence F0(CharSequence sequence) {
        return q.F0(sequence);
    }

    public static CharSequence G0(CharSequence sequence) {
        return q.G0(sequence);
    }

    /**
     * I0 is the only method routed to the superclass s, so its target is the class this one
     * extends.
     */
    public static String I0(String text, int i) {
        return s.I0(text, i);
    }

    public static int K(CharSequence sequence) {
        return q.K(sequence);
    }

    public static int P(CharSequence sequence, char c, int i, boolean flag, int extra, Object marker) {
        return q.P(sequence, c, i, flag, extra, marker);
    }

    public static int Q(CharSequence sequence, String text, int i, boolean flag, int extra, Object marker) {
        return q.Q(sequence, text, i, flag, extra, marker);
    }

    public static int U(CharSequence sequence, char c, int i, boolean flag, int extra, Object marker) {
        return q.U(sequence, c, i, flag, extra, marker);
    }

    public static int V(CharSequence sequence, String text, int i, boolean flag, int extra, Object marker) {
        return q.V(sequence, text, i, flag, extra, marker);
    }

    /**
     * Appendable methods declare IOException, and this forwarder declares it too, so any such
     * exception reaches the caller.
     */
    public static <T> void a(Appendable appendable, T element, kotlin.j0.c.l<? super T, ? extends CharSequence> function)
            throws IOException {
        h_2.a(appendable, element, function);
    }

    public static String a0(String text, int i, char c) {
        return q.a0(text, i, c);
    }

    public static String f(String text) {
        return i_2.f(text);
    }

    public static String g0(String text, CharSequence sequence) {
        return q.g0(text, sequence);
    }

    public static String h(String text, String other, int i, Object marker) {
        return i_2.h(text, other, i, marker);
    }

    public static String h0(String text, CharSequence sequence) {
        return q.h0(text, sequence);
    }

    public static Integer i(String text) {
        return o.i(text);
    }

    public static Long k(String text) {
        return o.k(text);
    }

    /**
     * m0 and n0 return a raw List, so element types are unchecked and callers need a cast. The
     * array is passed on as the same reference.
     */
    public static List m0(CharSequence sequence, char[] chars, boolean flag, int i, int extra, Object marker) {
        return q.m0(sequence, chars, flag, i, extra, marker);
    }

    public static boolean n(String text, String other, boolean flag, int i, Object marker) {
        return p.n(text, other, flag, i, marker);
    }

    public static List n0(CharSequence sequence, String[] strings, boolean flag, int i, int extra, Object marker) {
        return q.n0(sequence, strings, flag, i, extra, marker);
    }

    public static boolean o(String text, String other, boolean flag) {
        return p.o(text, other, flag);
    }

    /**
     * The d0 argument is passed to p.p as is, and the Comparator returned is whatever p.p builds.
     */
    public static Comparator<String> p(d0 d) {
        return p.p(d);
    }

    public static boolean q(CharSequence sequence) {
        return p.q(sequence);
    }

    public static String s(CharSequence sequence, int i) {
        return p.s(sequence, i);
    }

    /**
     * u and w take the same three strings and boolean, w adds the trailing int and Object, and
     * both go to p.
     */
    public static String u(String text, String other, String third, boolean flag) {
        return p.u(text, other, third, flag);
    }

    public static String v(String text, char c, char other, boolean flag, int i, Object marker) {
        return p.v(text, c, other, flag, i, marker);
    }

    public static String v0(String text, char c, String other, int i, Object marker) {
        return q.v0(text, c, other, i, marker);
    }

    public static String w(String text, String other, String third, boolean flag, int i, Object marker) {
        return p.w(text, other, third, flag, i, marker);
    }

    public static String w0(String text, String other, String third, int i, Object marker) {
        return q.w0(text, other, third, i, marker);
    }

    public static boolean x(String text, String other, int i, boolean flag) {
        return p.x(text, other, i, flag);
    }

    public static String y0(String text, char c, String other, int i, Object marker) {
        return q.y0(text, c, other, i, marker);
    }

    public static boolean z(String text, String other, int i, boolean flag, int extra, Object marker) {
        return p.z(text, other, i, flag, extra, marker);
    }
}
