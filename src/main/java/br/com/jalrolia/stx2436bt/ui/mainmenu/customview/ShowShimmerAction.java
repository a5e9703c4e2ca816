package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import g9.l_2;

import h9.j_2;

/**
 * Supplies the fixed log tag for showing the shimmer.
 */
public final class ShowShimmerAction extends j_2 implements l_2 {
    public static final ShowShimmerAction instance;

    static {
        instance = new ShowShimmerAction();
    }

    @Override
    public Object j(Object obj) {
        return "_isViewClickable:showShimmer";
    }

    public ShowShimmerAction() {
        super(1);
    }
}
