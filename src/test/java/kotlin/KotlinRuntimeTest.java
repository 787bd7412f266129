/*
 * Calls helpers in the kotlin and kotlinx.coroutines packages straight from Java and pins down the
 * results each call must give. Where parameters have defaults, each call passes a trailing int
 * mask and null.
 */
package kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.k0.a;
import kotlin.n0.e;
import kotlin.p0.l;
import kotlin.q0.g_2;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.d;
import kotlinx.coroutines.h0;
import kotlinx.coroutines.j1;
import org.junit.Test;

public class KotlinRuntimeTest {
    @Test
    public void mathRoundsAndTakesSign() {
        assertEquals(3, a.c(2.5));
        assertEquals(-1, a.b(-7L));
    }

    @Test
    public void rangesCoerceAndStepDown() {
        assertEquals(5, e.c(3, 5));
        assertEquals(10, e.i(12, 0, 10));
        List<Integer> seen = new ArrayList<>();
        // The loop must see 10, 7, 4, 1 for a start of 10, an end of 1 and a step of 3.
        for (int x : e.k(e.j(10, 1), 3)) {
            seen.add(x);
        }
        assertEquals(List.of(10, 7, 4, 1), seen);
    }

    @Test
    public void sequencesFilterJoinZipAndBuild() throws Exception {
        assertEquals(List.of(2, 4), l.v(l.k(l.c(List.of(1, 2, 3, 4).iterator()), x -> x % 2 == 0)));
        // Only the receiver is passed, and mask 63 marks the six arguments after it as defaulted.
        // The expected text shows a comma-and-space separator with no prefix or suffix.
        assertEquals("1, 2", l.r(l.c(List.of(1, 2).iterator()), null, null, null, 0, null, null, 63, null));
        assertEquals("[(1, a), (2, b)]",
                l.v(l.y(l.c(List.of(1, 2).iterator()), l.c(List.of("a", "b").iterator()))).toString());
        assertEquals(List.of("x"), l.v(l.<String>b((scope, c) -> scope.yield("x", c))));
    }

    @Test
    public void stringsTrimSplitParseAndCompare() {
        assertEquals("a", g_2.E0(" a ").toString());
        assertEquals(List.of("a", "b", "c"), g_2.m0("a,b;c", new char[] {',', ';'}, false, 0, 6, null));
        assertNull(g_2.i("12x"));
        assertTrue(g_2.p(kotlin.j0.d.d0.INSTANCE).compare("b", "A") > 0);
    }

    @Test
    public void coroutinesLaunchAndSwitchContext() {
        CoroutineName name = new CoroutineName("w");
        // The proxy answers every call on the context interface by invoking the same method on the
        // CoroutineName, so the inner block should find that name in its context.
        kotlin.g0.g_2 context = (kotlin.g0.g_2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {kotlin.g0.g_2.class}, (proxy, method, args) -> method.invoke(name, args));
        List<Object> seen = new ArrayList<>();
        j1 job = d.b(Dispatchers::getUnconfined, null, null, (scope, c) -> d.c(context,
                (inner, next) -> seen.add(inner.getCoroutineContext().get(CoroutineName.Key)),
                (kotlin.g0.d) c), 3, null);
        // This is checked straight after the launch call with no waiting, so the whole block,
        // inner switch included, must run within that call.
        assertTrue(job.isCompleted());
        assertEquals(List.of(name), seen);
    }

    @Test
    public void defaultMasksLeaveOutOrUseParameters() {
        // Mask 2 marks the second argument after the receiver as defaulted, so the 0 passed there
        // is ignored and the result is 3. Mask 0 keeps the 2 that is passed, giving 1. The next
        // two pairs follow the same rule.
        assertEquals(3, g_2.U("a.b.c", '.', 0, false, 2, null));
        assertEquals(1, g_2.U("a.b.c", '.', 2, false, 0, null));
        assertFalse(g_2.A("Ab", "a", true, 2, null));
        assertTrue(g_2.A("Ab", "a", true, 0, null));
        assertEquals("abc", g_2.B0("abc", ',', "x", 2, null));
        assertEquals("x", g_2.B0("abc", ',', "x", 0, null));
        // A job built with h0.LAZY must not have run yet when it is returned.
        assertFalse(d.b(Dispatchers::getUnconfined, null, h0.LAZY, (scope, c) -> null, 1, null).isCompleted());
    }
}
