package br.com.jalrolia.stx2436bt.ui.tools.saveload;

import android.content.ComponentCallbacks;

import device.SaveLoadInteractor;

import g9.a_2;

import h7.b_2;

import h9.j_2;
import h9.r_2;

/**
 * Looks up SaveLoadInteractor from the container tied to the given component, with no qualifier
 * and no parameters.
 */
public final class DependencyProvider extends j_2 implements a_2<SaveLoadInteractor> {
    public final ComponentCallbacks callbacks;

    public DependencyProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object b() {
        return b_2.k(this.callbacks).a(null, r_2.a(SaveLoadInteractor.class), null);
    }
}
