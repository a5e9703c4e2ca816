/*
 * A container that shows its first child turned a quarter-turn counterclockwise. It measures the
 * child with the width and height limits exchanged, then rotates it into place. Only child 0 is
 * measured and laid out, and that child must exist.
 */
package br.com.jalrolia.stx2436bt.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SeekBarRotator extends ViewGroup {
    public SeekBarRotator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        // 8 is View.GONE; a gone child is neither rotated nor positioned.
        if (childAt.getVisibility() != 8) {
            childAt.setPivotX(0.0f);
            childAt.setPivotY(0.0f);
            childAt.setRotation(-90.0f);
            // The child is laid out with the parent's height as its width and its top edge at the
            // parent's bottom. Rotating it -90 degrees about its top-left corner swings it up into
            // the parent's box. For example, a 40x300 parent lays out the child as 300x40 at top
            // 300. After rotation the child covers 0..40 across and 0..300 down, with its start
            // end at the bottom.
            int height = bottom - top;
            childAt.layout(0, height, height, (right - left) + height);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View childAt = getChildAt(0);
        int measuredHeightAndState;
        int measuredWidthAndState;
        if (childAt.getVisibility() != 8) {
            // the child is rotated, so width and height specs are swapped
            measureChild(childAt, heightMeasureSpec, widthMeasureSpec);
            // The child's measured height becomes this view's width and its width becomes this
            // view's height, with the state bits carried along.
            measuredHeightAndState = childAt.getMeasuredHeightAndState();
            measuredWidthAndState = childAt.getMeasuredWidthAndState();
        } else {
            // A gone child takes no room: each side resolves 0 against its own spec, which gives 0
            // unless that spec is exact.
            measuredHeightAndState = View.resolveSizeAndState(0, widthMeasureSpec, 0);
            measuredWidthAndState = View.resolveSizeAndState(0, heightMeasureSpec, 0);
        }
        setMeasuredDimension(measuredHeightAndState, measuredWidthAndState);
    }
}
