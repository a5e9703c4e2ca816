package br.com.jalrolia.stx2436bt;

import android.content.Context;

import androidx.activity.o_2;

import common.SharedValues;

import java.util.List;

import l1.b_2;

import x8.n_2;

/**
 * Initializer without dependencies that stores
 * the application context in a static field.
 */
public final class DummyInitializer implements b_2 {

    @Override
    public final Object b(Context context) {
        // The application context is stored rather than the given one, so the static field never
        // holds a short-lived context.
        Context appContext = context.getApplicationContext();
        o_2.l = appContext;
        return SharedValues.initResult;
    }

    /**
     * The dependencies reported to the initializer framework are the fixed list n_2.l.
     */
    @Override
    public final List<Class<? extends b_2<?>>> a() {
        return n_2.l;
    }
}
