/*
 * Holds a screen layout's root, its frame container, five view groups and two plain views, each
 * assigned by position from the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenLayoutBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ViewGroup headerLayout, contentLayout, footerLayout, bottomLayout, sideLayout;
    public final View overlay, divider;

    /**
     * The five ViewGroup parameters share one type, so their order alone decides which lands in
     * header, content, footer, bottom and side; swapping two still compiles.
     */
    public ScreenLayoutBinding(
        ConstraintLayout root,
        FrameLayout container,
            ViewGroup viewGroup,
            ViewGroup viewGroup1,
            ViewGroup viewGroup2,
            ViewGroup viewGroup3,
            ViewGroup viewGroup4,
            View view,
            View view1,
            int i
    ) {
        this.root = root;
        this.container = container;
        this.headerLayout = viewGroup;
        this.contentLayout = viewGroup1;
        this.footerLayout = viewGroup2;
        this.bottomLayout = viewGroup3;
        this.sideLayout = viewGroup4;
        this.overlay = view;
        this.divider = view1;
    }
}
