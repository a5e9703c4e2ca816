/*
 * Singleton one-argument function object that ignores its argument and always returns the fixed
 * message LevelCustomView.setViewClickable logs just before it shows the shimmer.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction extends Lambda implements Function1 {
    public static final ShowShimmerAction instance;

    static {
        instance = new ShowShimmerAction();
    }

    @Override
    public Object invoke(Object obj) {
        return "_isViewClickable:showShimmer";
    }

    public ShowShimmerAction() {
        super(1);
    }
}
