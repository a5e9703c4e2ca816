package br.com.jalrolia.stx2436bt.ui.main;

import android.content.ComponentCallbacks;

import connection.BluetoothOad;

import di.ScopeLookup;

import functions.NoArgFunction;

import runtime.ClassRefs;
import runtime.LambdaBase;

/**
 * Supplies the BluetoothOad instance on first access to the lazy value; the activity passes itself
 * as the scope owner.
 */
public final class BluetoothOadProvider extends LambdaBase implements NoArgFunction {
    public final ComponentCallbacks callbacks;

    public BluetoothOadProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    // resolves the bluetooth instance from the scope of the given component
    @Override
    public final Object invoke() {
        return ScopeLookup.scopeOf(callbacks).get(null, ClassRefs.classOf(BluetoothOad.class), null);
    }
}
