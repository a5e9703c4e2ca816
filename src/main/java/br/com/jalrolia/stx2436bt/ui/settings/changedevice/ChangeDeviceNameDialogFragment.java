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

import androidx.activity.o_2;
import androidx.fragment.app.k_2;

import app.ui.binding.InputClipBinding;
import app.soldevia.crossover.FragmentClickListener;
import app.delay.LevelButtonClickListener;

import devicename.DeviceNamePresenter;
import devicename.DeviceNameView;
import devicenametrace.DeviceNameViewCreatedTrace;

import di.ComponentInjection;

import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;
import br.com.jalrolia.stxbt.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import logging.DebugLog;

import runtime.ClassReferences;

import utils.ByteUtils;

import values.LazyValue;

/**
 * Dialog to change the device name.
 */
public final class ChangeDeviceNameDialogFragment extends k_2 implements DeviceNameView {
    public static final int DEFAULT_FLAG = 0;

    static {
        int version = ChangeDeviceNameDefaults.VERSION;
    }

    public InputClipBinding binding;
    public final LazyValue presenterLazy = o_2.n(1, () -> ComponentInjection.scopeOf(this).get(null, ClassReferences.of(DeviceNamePresenter.class), null));

    @Override
    public final View I2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.trace(event -> "onCreateView");

        // The root of this layout is cast to ShimmerFrameLayout below, so it must stay a shimmer
        // layout.
        View view = inflater.inflate(br.com.jalrolia.stxbt.R.layout.fragment_change_device_name_dialog, container, false);


        // Each required child is looked up in order; the first one absent decides which ID is
        // reported.
        int missingId = 0;
        TextView buttonCancel = (TextView) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_cancel);
        if (buttonCancel != null) {
            TextView buttonChange = (TextView) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_change);
            if (buttonChange != null) {
                BetterEditTextClearFocus edit_name = (BetterEditTextClearFocus) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.edit_name);
                if (edit_name != null) {
                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) view;
                    TextView text_name = (TextView) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.text_name);
                    if (text_name != null) {
                        // The shimmer root fills two binding slots, once as the root view and once
                        // as the loading overlay.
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

        // Reaching here means one required view is absent from the layout; this fails fast with
        // its resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void R2() {
        DebugLog.trace(event -> "onStart");
        super.R2();
        ((DeviceNamePresenter) presenterLazy.getValue()).attach(this);

        // Sizing is done after super.R2() so the dialog window already exists; -2 is WRAP_CONTENT
        // for both dimensions.
        Dialog dialog = s0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-2, -2);
            }
        }
    }

    /**
     * The presenter is detached before the superclass stops, so it never calls back into a stopped
     * view.
     */
    @Override
    public final void S2() {

        ((DeviceNamePresenter) presenterLazy.getValue()).detach();
        super.S2();
    }

    @Override
    public final void T2(View view) {
        DebugLog.trace(DeviceNameViewCreatedTrace.INSTANCE);

        ((TextView) binding.actionText).setOnClickListener(new LevelButtonClickListener(10, this));
        binding.mainView.setOnClickListener(new FragmentClickListener(7, this));
    }

    @Override // DeviceNameView
    public final void setName(final String name) {
        ((BetterEditTextClearFocus) binding.nameInput).setText(new Editable.Factory().newEditable(name));
    }

    @Override // DeviceNameView
    public final void setLoading(boolean loading) {
        // While loading the shimmer runs; otherwise it is stopped and then hidden, in that order.
        if (loading == true) {
            ((ShimmerFrameLayout) binding.shimmerLayout).a();
        } else {
            ((ShimmerFrameLayout) binding.shimmerLayout).c();
            ((ShimmerFrameLayout) binding.shimmerLayout).d();
        }
    }

    @Override // DeviceNameView
    public final void showSuccessMessage() {
        Toast.makeText(Y2(), K1(R.string.change_device_name_dialog_fragment_success), 0).show();
        // Both messages close the dialog after showing, so a successful or demo change ends the
        // flow.
        f3(false, false);
    }

    @Override // DeviceNameView
    public final void showDemoMessage() {
        Toast.makeText(Y2(), K1(R.string.change_device_name_dialog_fragment_demo), 0).show();
        f3(false, false);
    }

    @Override // DeviceNameView
    public final void logMessage(final String s) {
        DebugLog.trace(event -> s);
    }

    /**
     * The binding is cleared when the view is destroyed so the fragment holds no stale views
     * afterwards.
     */
    @Override
    public final void K2() {

        binding = null;
        super.K2();
    }

}
