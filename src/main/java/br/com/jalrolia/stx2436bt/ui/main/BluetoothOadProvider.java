package br.com.jalrolia.stx2436bt.ui.main;

import android.content.ComponentCallbacks;

import connection.ConnectionPresenter;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the connection presenter on first access to the lazy value; the activity passes itself
 * as the scope owner.
 */
public final class BluetoothOadProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public BluetoothOadProvider(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    // resolves the connection presenter from the scope of the given component
    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(ConnectionPresenter.class), null, null);
    }
}
