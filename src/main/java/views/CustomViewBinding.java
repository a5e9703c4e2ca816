/*
 * Carries a layout root and its three children as plain Objects, plus the kind number. Nothing
 * here ties kind to the objects held, so a reader must choose its casts from kind.
 */
package views;

/**
 * Views of a small layout with three bound children; kind tells which layout: 3 custom_view_delay,
 * 4 custom_view_level, 5 include_save_load_loadmobile, 6 include_save_load_select, 7
 * include_fragment_update_complete. The children keep their layout types, so readers cast them.
 */
public final class CustomViewBinding {
    public final Object root;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;
    public final int kind;

    public CustomViewBinding(Object root, Object firstChild, Object secondChild, Object thirdChild, int kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.kind = kind;
    }
}
