package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import g9.l_2;

import h9.j_2;

/**
 * Supplies the fixed log tag for hiding the shimmer.
 */
public final class HideShimmerAction extends j_2 implements l_2 {
    public static final HideShimmerAction instance;

    static {
        instance = new HideShimmerAction();
    }

    @Override
    public Object j(Object obj) {
        return "_isViewClickable:hideShimmer";
    }

    public HideShimmerAction() {
        super(1);
    }
}
