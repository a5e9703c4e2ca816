package br.com.jalrolia.stx2436bt.ui.tools.saveload;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.LayoutViews;

import br.com.jalrolia.stxbt.R;

import app.delay.LevelButtonClickListener;

import app.soldevia.crossover.FragmentClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;

import logging.DebugLog;

import r9.z;

import w8.c_2;

import w9.d_2;

/**
 * Dialog whose binding is valid only between onCreateView and K2, which nulls it.
 */
public final class SaveLoadDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0x0;
    public LayoutViews binding;
    /**
     * The interactor is resolved lazily through DependencyProvider, so nothing is looked up until
     * first use.
     */
    public final c_2 lazyDependency = o_2.n(1, new DependencyProvider(this));
    public final d_2 scope = z.b();

    @Override
    public final void H2(Bundle bundle) {
        super.H2(bundle);
        DebugLog.log(OnCreateLogger.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container; the dialog adds the returned root itself.
        View view = inflater.inflate(R.layout.fragment_save_load_dialog, container, false);
        {
            // id is updated before each lookup so the exception names the missing view.
            int id = R.id.button_cancel;
            TextView cancelButton = (TextView) i5.a_2.s(view, id);
            if (cancelButton == null) {
            } else {
                id = R.id.button_restore;
                TextView restoreButton = (TextView) i5.a_2.s(view, id);
                if (restoreButton == null) {
                } else {
                    id = R.id.image_save_load_warn;
                    ImageView imageView = (ImageView) i5.a_2.s(view, id);
                    if (imageView == null) {
                    } else {
                        id = R.id.shimmer_view_container;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) i5.a_2.s(view, id);
                        if (shimmer == null) {
                        } else {
                            id = R.id.text_save_load_dialog_title;
                            TextView titleText = (TextView) i5.a_2.s(view, id);
                            if (titleText == null) {
                            } else {
                                // The cast assumes the layout root is a LinearLayout and throws
                                // ClassCastException otherwise.
                                LinearLayout root = (LinearLayout) view;
                                this.binding = new LayoutViews(root, cancelButton, restoreButton, imageView, shimmer, titleText);
                                return root;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void J2() {
        // The coroutine scope is cancelled before the superclass call, so no work started in it
        // keeps running after this point.
        z.c(this.scope, null);
        super.J2();
    }

    @Override
    public final void K2() {
        // Clearing the binding drops references to views that are being torn down; T2 must not run
        // after this.
        this.binding = null;
        super.K2();
    }

    @Override
    public final void R2() {
        Window window;
        super.R2();
        Dialog dialog = this.s0;
        if (!(dialog == null) && (window = dialog.getWindow()) != null) {
            // -0x2 is WRAP_CONTENT for both width and height, so the window sizes to its content.
            window.setLayout(-0x2, -0x2);
        }
    }

    /**
     * Relies on the binding set in onCreateView and dereferences it without a null check.
     */
    @Override
    public final void T2(View view) {
        ((ShimmerFrameLayout) this.binding.shimmerLayout).a();
        ((TextView) this.binding.middleView).setOnClickListener(new FragmentClickListener(10, this));
        ((TextView) this.binding.topView).setOnClickListener(new LevelButtonClickListener(13, this));
    }
}
