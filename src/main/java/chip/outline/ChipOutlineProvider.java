package chip.outline;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

/**
 * An outline provider for the Chip shape.
 *
 * <p>Delegates to the chip's drawable; without a drawable the outline is made fully transparent.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {

    /**
     * The {@code Chip} whose outline is provided.
     */
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    /**
     * ViewOutlineProvider exists only from Lollipop, matching the target API.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(View view, Outline outline) {
        // Read on every call, so a drawable set on the chip later is used for the next outline.
        ChipDrawable drawable = chip.p;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0);
        }
    }
}
