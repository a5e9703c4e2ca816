/*
 * Shows a dialog in which onCreateView inflates the layout and binds two buttons, an image, a
 * shimmer container and a title. onViewCreated then stops the shimmer and attaches click listeners
 * to two of the bound views. The SaveLoadInteractor is resolved through Koin only when the lazy is
 * first read. A coroutine scope on the main dispatcher lives until onDestroy cancels it, and
 * onStart sizes the dialog window to wrap its content.
 */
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

import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.device.decode.SaveLoadInteractor;
import app.ui.binding.LayoutViews;

import br.com.jalrolia.stxbt.R;

import app.delay.LevelButtonClickListener;

import app.soldevia.crossover.FragmentClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;

import logging.DebugLog;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dialog whose binding is valid only between onCreateView and onDestroyView, which nulls it.
 */
public final class SaveLoadDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0x0;
    public LayoutViews binding;
    /**
     * SYNCHRONIZED makes concurrent first reads share a single resolution; nothing is looked up
     * until value is read.
     */
    public final Lazy<SaveLoadInteractor> lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this));
    /**
     * Tied to the fragment rather than its view, so it survives view recreation and ends only in
     * onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DebugLog.log(OnCreateLogger.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here, because onCreateView must return the view and the fragment adds it
        // itself.
        View view = inflater.inflate(R.layout.fragment_save_load_dialog, container, false);
        {
            // As in the other lookups, id is updated before each search so the exception below
            // names the first missing view.
            int id = R.id.button_cancel;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelButton == null) {
            } else {
                id = R.id.button_restore;
                TextView restoreButton = (TextView) ViewBindings.findChildViewById(view, id);
                if (restoreButton == null) {
                } else {
                    id = R.id.image_save_load_warn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView == null) {
                    } else {
                        id = R.id.shimmer_view_container;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                        if (shimmer == null) {
                        } else {
                            id = R.id.text_save_load_dialog_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleText == null) {
                            } else {
                                // The cast requires the layout root to be a LinearLayout; any
                                // other root type throws ClassCastException here.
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
    public final void onDestroy() {
        // Cancels the scope before super.onDestroy, which stops coroutines started in it; a
        // cancelled scope starts no new ones.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // The binding is cleared to drop views being torn down; onViewCreated must not run
        // after this.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window can also be
        // null, so both are checked.
        if (!(dialog == null) && (window = dialog.getWindow()) != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, applied to both width and height, which
            // replaces the window size the dialog would otherwise use.
            window.setLayout(-0x2, -0x2);
        }
    }

    /**
     * Uses the binding assigned in onCreateView, which runs just before this. The two listeners
     * get the integers 10 and 13 along with this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((ShimmerFrameLayout) this.binding.shimmerLayout).hideShimmer();
        ((TextView) this.binding.middleView).setOnClickListener(new FragmentClickListener(10, this));
        ((TextView) this.binding.topView).setOnClickListener(new LevelButtonClickListener(13, this));
    }
}
