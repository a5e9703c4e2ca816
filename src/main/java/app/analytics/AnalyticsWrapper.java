/*
 * Implements v5_2 by turning each call into a task object handed to the wrapped s1_2 client
 * through its b method. The void methods a, c, h, l and m only enqueue a task and return. The
 * other methods also create a k0_2 receiver, pass it into the task and read it back with a numeric
 * argument. b, d, e and k replace a null read with a default: a locally generated long, an empty
 * list, an empty map or 25.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.f1;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import t5.v5_2;

public final class AnalyticsWrapper implements v5_2 {
    /**
     * Shared by every method and never reassigned after construction.
     */
    public final s1_2 delegate;

    public AnalyticsWrapper(s1_2 client) {
        delegate = client;
    }

    @Override // t5.v5_2
    public final void a(String str) {
        s1_2 client = delegate;
        // getClass() throws NullPointerException on a null delegate before any task is built; the
        // same check opens every method below.
        client.getClass();
        client.b(new d1_2(client, str, 0));
    }

    @Override // t5.v5_2
    public final long b() {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        // The f1 task class also serves g and j; only the trailing int differs between the three
        // uses.
        client.b(new f1(client, receiver, 1));
        Long l = (Long) k0_2.F(receiver.f(500L), Long.class);
        if (l != null) {
            return l.longValue();
        }
        // No answer in time: fall back to a locally generated value
        long nanoTime = System.nanoTime();
        // getClass() on the client's b field throws if that field is null, so the fallback stops
        // there.
        client.b.getClass();
        // Bumps the counter f on the client so that two fallbacks with equal seeds still differ;
        // e.g. f going from 4 to 5 returns 5 plus the random long, wrapping on overflow.
        int counter = client.f + 1;
        client.f = counter;
        // The seed combines the monotonic clock and wall time by XOR.
        return counter + new Random(nanoTime ^ System.currentTimeMillis()).nextLong();
    }

    @Override // t5.v5_2
    public final void c(String str, String str2, Bundle bundle) {
        s1_2 client = delegate;
        client.getClass();
        client.b(new a1_2(client, str, str2, bundle));
    }

    @Override // t5.v5_2
    public final List d(String str, String str2) {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        client.b(new b1_2(client, str, str2, receiver));
        // A null read becomes an empty list, so d never returns null.
        List list = (List) k0_2.F(receiver.f(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override // t5.v5_2
    public final Map e(String str, String str2, boolean z) {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        client.b(new h1(client, str, str2, z, receiver));
        BaseBundle bundle = receiver.f(5000L);
        // Null and empty bundles both give an immutable empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(bundle.size());
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            Object value = bundle.get(key);
            // Keeps only Double, Long and String values and drops anything else, e.g. {a=1L,
            // b=true, c="x"} yields {a=1L, c="x"}.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                map.put(key, value);
            }
        }
        return map;
    }

    @Override // t5.v5_2
    public final String f() {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        client.b(new g1_2(client, receiver, 0));
        // This read passes 50, where g, i and j pass 500.
        return receiver.h(50L);
    }

    @Override // t5.v5_2
    public final String g() {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        client.b(new f1(client, receiver, 2));
        return receiver.h(500L);
    }

    @Override // t5.v5_2
    public final void h(String str) {
        s1_2 client = delegate;
        client.getClass();
        // The z0_2 task class also backs l, which builds it with a Bundle and 0.
        client.b(new z0_2(client, str, 1));
    }

    @Override // t5.v5_2
    public final String i() {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        client.b(new g1_2(client, receiver, 1));
        return receiver.h(500L);
    }

    @Override // t5.v5_2
    public final String j() {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        client.b(new f1(client, receiver, 0));
        return receiver.h(500L);
    }

    @Override // t5.v5_2
    public final int k(String str) {
        s1_2 client = delegate;
        client.getClass();
        k0_2 receiver = new k0_2();
        client.b(new i1_2(client, str, receiver));
        Integer num = (Integer) k0_2.F(receiver.f(10000L), Integer.class);
        // A null read makes k report 25 instead of failing.
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    @Override // t5.v5_2
    public final void l(Bundle bundle) {
        s1_2 client = delegate;
        client.getClass();
        client.b(new z0_2(client, bundle, 0));
    }

    @Override // t5.v5_2
    public final void m(String str, String str2, Bundle bundle) {
        s1_2 client = delegate;
        client.getClass();
        // c and m take the same three arguments but build different task classes, a1_2 and k1_2.
        client.b(new k1_2(client, str, str2, bundle));
    }
}
