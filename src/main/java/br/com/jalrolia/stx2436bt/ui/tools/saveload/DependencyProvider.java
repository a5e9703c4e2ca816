/*
 * Each time it is invoked, resolves a SaveLoadInteractor from the Koin scope tied to the given
 * ComponentCallbacks, with no qualifier or parameters. SaveLoadDialogFragment wraps it in a
 * synchronized lazy, so the lookup runs on first access only.
 */
package br.com.jalrolia.stx2436bt.ui.tools.saveload;

import android.content.ComponentCallbacks;

import app.device.decode.SaveLoadInteractor;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DependencyProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DependencyProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SaveLoadInteractor.class), null, null);
    }
}
