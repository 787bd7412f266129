// Stand-in for kotlinx.coroutines (BuildersKt: launch, withContext): hands on to kotlinx-coroutines-core-jvm.
package kotlinx.coroutines;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class e {
    public static final j1 a(e0 receiver, kotlin.g0.g_2 element, h0 option,
            kotlin.j0.c.p<? super e0, ? super kotlin.g0.d<? super kotlin.b0>, ? extends Object> function) {
        return b(receiver, element, option, function, 0, null);
    }

    /**
     * launch$default: bit 1 of extra leaves out the context (EmptyCoroutineContext), bit 2 the start
     * (DEFAULT). The real Job is handed back behind the j1 interface.
     */
    public static j1 b(e0 receiver, kotlin.g0.g_2 element, h0 option, kotlin.j0.c.p function, int extra, Object marker) {
        CoroutineContext context = (extra & 1) != 0 ? EmptyCoroutineContext.INSTANCE : element;
        CoroutineStart start = (extra & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.valueOf(option.name());
        Job job = BuildersKt.launch(receiver, context, start, wrap(function));
        return (j1) Proxy.newProxyInstance(j1.class.getClassLoader(), new Class<?>[] {j1.class},
                (proxy, method, args) -> {
                    try {
                        return method.invoke(job, args);
                    } catch (InvocationTargetException x) {
                        throw x.getCause();
                    }
                });
    }

    public static final <T> Object c(kotlin.g0.g_2 element,
            kotlin.j0.c.p<? super e0, ? super kotlin.g0.d<? super T>, ? extends Object> function,
            kotlin.g0.d<? super T> callback) {
        return BuildersKt.withContext(element, wrap(function), callback);
    }

    /**
     * The real scope and continuation are wrapped in e0 and kotlin.g0.d before the block sees them.
     */
    private static <T> Function2<CoroutineScope, Continuation<? super T>, Object> wrap(
            kotlin.j0.c.p<? super e0, ? super kotlin.g0.d<? super T>, ? extends Object> function) {
        return (scope, continuation) -> function.invoke((e0) scope::getCoroutineContext, new kotlin.g0.d<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}
