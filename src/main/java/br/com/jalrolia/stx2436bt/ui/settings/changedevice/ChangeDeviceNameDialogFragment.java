/*
 * Dialog that lets the user edit the device name while a ChangeDeviceNamePresenter, taken from the
 * Koin scope, drives it through the view methods. onCreateView inflates a layout whose root must
 * be a ShimmerFrameLayout, looks up the required child views and keeps them in a binding, or fails
 * naming the first one missing. The presenter is attached in onStart and detached in onStop. The
 * binding lives from onCreateView to onDestroyView, so calls into setName, setLoading or the
 * message methods belong inside that span.
 */
package br.com.jalrolia.stx2436bt.ui.settings.changedevice;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.InputClipBinding;
import app.soldevia.crossover.FragmentClickListener;
import app.delay.LevelButtonClickListener;

import app.settings.devicename.ChangeDeviceNamePresenter;
import app.settings.devicename.ChangeDeviceNameView;
import devicenametrace.DeviceNameViewCreatedTrace;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;
import br.com.jalrolia.stxbt.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import logging.DebugLog;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

/**
 * Dialog to change the device name.
 */
public final class ChangeDeviceNameDialogFragment extends DialogFragment implements ChangeDeviceNameView {
    public static final int DEFAULT_INDEX = 0;

    static {
        int version = ChangeDeviceNameDefaults.VERSION;
    }

    /**
     * Set only by onCreateView and cleared by onDestroyView; every view method dereferences it, so
     * a call outside that span throws NullPointerException.
     */
    public InputClipBinding binding;
    /**
     * Resolved from this fragment's Koin scope on the first getValue, in onStart, and the same
     * presenter then serves each attach and detach pair.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ChangeDeviceNamePresenter.class), null, null));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.trace(event -> "onCreateView");

        View view = inflater.inflate(br.com.jalrolia.stxbt.R.layout.fragment_change_device_name_dialog, container, false);


        // The lookups nest in a fixed order, and the first null one sets missingId: a missing
        // button_change, for example, leaves missingId as R.id.button_change, and the error names
        // that resource. The starting 0 never reaches getResourceName, since every failing branch
        // overwrites it.
        int missingId = 0;
        TextView buttonCancel = (TextView) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_cancel);
        if (buttonCancel != null) {
            TextView buttonChange = (TextView) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_change);
            if (buttonChange != null) {
                BetterEditTextClearFocus edit_name = (BetterEditTextClearFocus) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.edit_name);
                if (edit_name != null) {
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view;
                    TextView text_name = (TextView) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.text_name);
                    if (text_name != null) {
                        // The root layout is passed twice, as the first and the fifth argument.
                        binding = new InputClipBinding(shimmerLayout, buttonCancel, buttonChange, edit_name, shimmerLayout, text_name);

                        view = shimmerLayout;
                        return view;
                    } else {
                        missingId = R.id.text_name;
                    }
                } else {
                    missingId = R.id.edit_name;
                }
            } else {
                missingId = R.id.button_change;
            }
        } else {
            missingId = R.id.button_cancel;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onStart() {
        DebugLog.trace(event -> "onStart");
        super.onStart();
        ((ChangeDeviceNamePresenter) presenterLazy.getValue()).attach(this);

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT for both sides, so the window fits its content; this runs
                // after super.onStart, where DialogFragment shows the dialog.
                window.setLayout(-2, -2);
            }
        }
    }

    @Override
    public final void onStop() {

        ((ChangeDeviceNamePresenter) presenterLazy.getValue()).detach();
        // super.onStop comes after detach, mirroring attach after super.onStart.
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is set; actionText and mainView get the shared
        // listener classes with this fragment and the codes 10 and 7.
        DebugLog.trace(DeviceNameViewCreatedTrace.INSTANCE);

        ((TextView) binding.actionText).setOnClickListener(new LevelButtonClickListener(10, this));
        binding.mainView.setOnClickListener(new FragmentClickListener(7, this));
    }

    /**
     * Editable.Factory wraps the name in an Editable for the field's setText.
     */
    @Override // DeviceNameView
    public final void setName(final String name) {
        ((BetterEditTextClearFocus) binding.nameInput).setText(new Editable.Factory().newEditable(name));
    }

    @Override // DeviceNameView
    public final void setLoading(boolean loading) {
        // While loading the shimmer is shown and runs; otherwise it is hidden.
        if (loading == true) {
            ((ShimmerFrameLayout) binding.shimmerLayout).showShimmer(true);
            ((ShimmerFrameLayout) binding.shimmerLayout).startShimmer();
        } else {
            ((ShimmerFrameLayout) binding.shimmerLayout).hideShimmer();
        }
    }

    @Override // DeviceNameView
    public final void showSuccessMessage() {
        Toast.makeText(requireContext(), getString(R.string.change_device_name_dialog_fragment_success), Toast.LENGTH_SHORT).show();
        // Success closes the dialog right after the toast, and showDemoMessage does the same.
        dismiss();
    }

    @Override // DeviceNameView
    public final void showDemoMessage() {
        Toast.makeText(requireContext(), getString(R.string.change_device_name_dialog_fragment_demo), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override // DeviceNameView
    public final void logMessage(final String s) {
        // The lambda captures the text and hands it to the trace log.
        DebugLog.trace(event -> s);
    }

    @Override
    public final void onDestroyView() {

        // Dropped before super.onDestroyView so the fragment keeps no references to destroyed
        // views.
        binding = null;
        super.onDestroyView();
    }

}
