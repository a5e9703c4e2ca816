/*
 * Singleton one-argument function object that ignores its argument and always returns the fixed
 * message LevelCustomView.setViewClickable logs just before it hides the shimmer.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction extends Lambda implements Function1 {
    public static final HideShimmerAction instance;

    static {
        instance = new HideShimmerAction();
    }

    @Override
    public Object invoke(Object obj) {
        return "_isViewClickable:hideShimmer";
    }

    public HideShimmerAction() {
        super(1);
    }
}
