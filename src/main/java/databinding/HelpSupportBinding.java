/*
 * Binds the help and support layout to typed fields for a caller that already has its view tree:
 * bind looks up two buttons, three shimmer layouts and four text views under the given root and
 * wraps them with the root ScrollView. There is no inflate here, so the caller inflates the layout
 * itself and passes the result in. The shimmer fields are ShimmerFrameLayout from the shimmer
 * library, and whatever starts or stops their effect does so through these fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.jalrolia.stxbt.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout fragment_help_support.
 */
public final class HelpSupportBinding implements ViewBinding {
    /**
     * Kept private behind getRoot(), whose return type is ScrollView, so callers get the scroll
     * container without a cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button buttonManual;

    @NonNull
    public final Button buttonSupport;

    @NonNull
    public final ShimmerFrameLayout shimmerDspData;

    @NonNull
    public final ShimmerFrameLayout shimmerFirmwareData;

    @NonNull
    public final ShimmerFrameLayout shimmerStackData;

    @NonNull
    public final TextView textAppData;

    @NonNull
    public final TextView textDspData;

    @NonNull
    public final TextView textFirmwareData;

    @NonNull
    public final TextView textStackData;

    private HelpSupportBinding(@NonNull ScrollView rootView, @NonNull Button buttonManual, @NonNull Button buttonSupport, @NonNull ShimmerFrameLayout shimmerDspData, @NonNull ShimmerFrameLayout shimmerFirmwareData, @NonNull ShimmerFrameLayout shimmerStackData, @NonNull TextView textAppData, @NonNull TextView textDspData, @NonNull TextView textFirmwareData, @NonNull TextView textStackData) {
        this.rootView = rootView;
        this.buttonManual = buttonManual;
        this.buttonSupport = buttonSupport;
        this.shimmerDspData = shimmerDspData;
        this.shimmerFirmwareData = shimmerFirmwareData;
        this.shimmerStackData = shimmerStackData;
        this.textAppData = textAppData;
        this.textDspData = textDspData;
        this.textFirmwareData = textFirmwareData;
        this.textStackData = textStackData;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Finds each view by id; a missing one throws NullPointerException naming its id.
     */
    @NonNull
    public static HelpSupportBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in a fixed order, and id is overwritten before each, so a break
        // reports only the first missing view even when several are absent.
        missingId: {
            id = R.id.button_manual;
            // ViewBindings.findChildViewById searches only under rootView, and the generic result
            // is cast to the local's type, so a view of the wrong class under this id throws
            // ClassCastException instead.
            Button buttonManual = ViewBindings.findChildViewById(rootView, id);
            if (buttonManual == null) {
                break missingId;
            }
            id = R.id.button_support;
            Button buttonSupport = ViewBindings.findChildViewById(rootView, id);
            if (buttonSupport == null) {
                break missingId;
            }
            id = R.id.shimmer_dsp_data;
            ShimmerFrameLayout shimmerDspData = ViewBindings.findChildViewById(rootView, id);
            if (shimmerDspData == null) {
                break missingId;
            }
            id = R.id.shimmer_firmware_data;
            ShimmerFrameLayout shimmerFirmwareData = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFirmwareData == null) {
                break missingId;
            }
            id = R.id.shimmer_stack_data;
            ShimmerFrameLayout shimmerStackData = ViewBindings.findChildViewById(rootView, id);
            if (shimmerStackData == null) {
                break missingId;
            }
            id = R.id.text_app_data;
            TextView textAppData = ViewBindings.findChildViewById(rootView, id);
            if (textAppData == null) {
                break missingId;
            }
            id = R.id.text_dsp_data;
            TextView textDspData = ViewBindings.findChildViewById(rootView, id);
            if (textDspData == null) {
                break missingId;
            }
            id = R.id.text_firmware_data;
            TextView textFirmwareData = ViewBindings.findChildViewById(rootView, id);
            if (textFirmwareData == null) {
                break missingId;
            }
            id = R.id.text_stack_data;
            TextView textStackData = ViewBindings.findChildViewById(rootView, id);
            if (textStackData == null) {
                break missingId;
            }

            // Reached only when all nine views were found; rootView must itself be the ScrollView
            // at the layout's top, or the cast fails.
            return new HelpSupportBinding((ScrollView) rootView, buttonManual, buttonSupport, shimmerDspData, shimmerFirmwareData, shimmerStackData, textAppData, textDspData, textFirmwareData, textStackData);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
