/*
 * Button with two looks, muted and active, each made of a background drawable plus a square icon
 * on its right side. The XML attribute at styleable index 0 picks the starting look, and setMuted
 * switches it later by rebuilding both the background and the icon.
 */
package br.com.jalrolia.stx2436bt.ui.mainmenu.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import br.com.jalrolia.stxbt.R;


public final class LevelButtonCustomView extends AppCompatButton {
    /**
     * Icon edge length in pixels; the constructor replaces it with the styleable attribute at
     * index 1, falling back to 33.
     */
    public int iconSize = 33;
    public boolean muted;

    public LevelButtonCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // index 0: muted flag, index 1: icon size
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LevelButtonCustomView, 0, 0);
        muted = array.getBoolean(0, false);
        iconSize = array.getInt(1, 33);
        // The TypedArray is recycled only after both values are read, because reading from a
        // recycled array is not allowed.
        array.recycle();

        setBackgroundResource(muted ? R.drawable.button_custom_level_off : R.drawable.button_custom_level_on);

        Drawable drawable = ContextCompat.getDrawable(getContext(), muted ? R.drawable.icon_level_off : R.drawable.icon_level_on);
        // setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic
        // size, so the bounds must be set first; with iconSize 33 the icon fills a 33 by 33 box.
        if (drawable != null) drawable.setBounds(0, 0, iconSize, iconSize);

        setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Repeats the constructor's styling so the flag, background and icon stay in step; the icon
     * takes the current iconSize.
     */
    public final void setMuted(boolean isMuted) {
        muted = isMuted;
        setBackgroundResource(muted ? R.drawable.button_custom_level_off : R.drawable.button_custom_level_on);
        Drawable drawable = ContextCompat.getDrawable(getContext(), muted ? R.drawable.icon_level_off : R.drawable.icon_level_on);
        if (drawable != null) drawable.setBounds(0, 0, iconSize, iconSize);
        setCompoundDrawables(null, null, drawable, null);
    }
}
