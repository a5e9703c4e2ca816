/*
 * Dialog that takes the current and the new password and lets a ChangePasswordPresenter, resolved
 * from the Koin scope, drive it. onCreateView needs a ShimmerFrameLayout root and five child views
 * and binds them, or throws naming the first one missing. onViewCreated wires two click listeners
 * and hides the shimmer. The presenter is attached in onStart and detached in onStop and reports
 * back through the view methods. The success, demo and try-again messages close the dialog, the
 * type-digits message leaves it open, and setLoading and setConfirmEnabled change its state.
 */
package br.com.jalrolia.stx2436bt.ui.settings.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.ChangePasswordDialogViews;
import app.soldevia.crossover.FragmentClickListener;
import app.delay.LevelButtonClickListener;

import app.settings.password.ChangePasswordPresenter;
import app.settings.password.ChangePasswordView;
import passwordtrace.PasswordViewCreatedTrace;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;
import br.com.jalrolia.stxbt.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import logging.DebugLog;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

public final class ChangePasswordDialogFragment extends DialogFragment implements ChangePasswordView {
    public static final int DEFAULT_INDEX = 0;

    static {
        int version = ChangePasswordDefaults.VERSION;
    }

    /**
     * Set in onCreateView and nulled in onDestroyView; the view methods dereference it, so they
     * work only between those two calls.
     */
    public ChangePasswordDialogViews binding;
    /**
     * The first getValue, in onStart, fetches the presenter from this fragment's Koin scope, and
     * later calls return that same instance.
     */
    public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ChangePasswordPresenter.class), null, null));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.trace(event -> "onCreateView");

        View view = inflater.inflate(br.com.jalrolia.stxbt.R.layout.fragment_change_password_dialog, container, false);

        // Lookups run cancel, change, current password, new password, then text_name, and the
        // first null one sets missingId: a missing edit_new_password, for example, makes the error
        // name that resource.
        int missingId = 0;
        TextView actionButton = (TextView) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_cancel);
        if (actionButton != null) {
            TextView actionTextView = (TextView) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_change);
            if (actionTextView != null) {
                BetterEditTextClearFocus betterEditText1 = (BetterEditTextClearFocus) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.edit_current_password);
                if (betterEditText1 != null) {
                    BetterEditTextClearFocus betterEditText2 = (BetterEditTextClearFocus) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.edit_new_password);
                    if (betterEditText2 != null) {
                        ShimmerFrameLayout contentLayout = (ShimmerFrameLayout) view;
                        final TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(view, br.com.jalrolia.stxbt.R.id.text_name);
                        if (subtitleTextView != null) {
                            // Arguments in order: the root, cancel, change, current password, new
                            // password, the root again, and text_name.
                            binding = new ChangePasswordDialogViews(contentLayout,
                                    actionButton,
                                    actionTextView,
                                    betterEditText1,
                                    betterEditText2,
                                    contentLayout, subtitleTextView);
                            return contentLayout;
                        } else {
                            missingId = R.id.text_name;
                        }
                    } else {
                        missingId = R.id.edit_new_password;
                    }
                } else {
                    missingId = R.id.edit_current_password;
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

        // Attach follows super.onStart; unlike the device name dialog, this one leaves the
        // window's layout size as it is.
        super.onStart();
        ((ChangePasswordPresenter) presenterLazy.getValue()).attach(this);
    }

    @Override
    public final void onStop() {
        ((ChangePasswordPresenter) presenterLazy.getValue()).detach();
        // super.onStop runs after detach, the reverse of the start order.
        super.onStop();
    }

    /**
     * Runs after onCreateView, so binding is set; subtitleText and titleText get the shared
     * listener classes with this fragment and the codes 11 and 8.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing loads until a change is sent, so the shimmer starts hidden.
        DebugLog.trace(PasswordViewCreatedTrace.INSTANCE);
        ((TextView) binding.subtitleText).setOnClickListener(new LevelButtonClickListener(11, this));
        ((TextView) binding.titleText).setOnClickListener(new FragmentClickListener(8, this));

        ((ShimmerFrameLayout) binding.actionButton).hideShimmer();

    }

    @Override // PasswordView
    public final void showSuccessMessage() {
        Toast.makeText(requireContext(), getString(R.string.change_password_dialog_fragment_success), Toast.LENGTH_SHORT).show();
        // Success closes the dialog after the toast, as the demo and try-again messages do.
        dismiss();
    }

    @Override // PasswordView
    public final void showDemoMessage() {
        Toast.makeText(requireContext(), getString(R.string.change_password_dialog_fragment_demo_mode), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override // PasswordView
    public final void showTypeDigitsMessage() {
        // There is no dismiss here, so the dialog stays open with the typed entries and the user
        // can correct them.
        Toast.makeText(requireContext(), getString(R.string.change_password_dialog_fragment_type_digits), Toast.LENGTH_SHORT).show();
    }

    @Override // PasswordView
    public final void logMessage(String s) {
        // The lambda captures the text for the trace log.
        DebugLog.trace(event -> s);
    }

    @Override // PasswordView
    public final void setLoading(boolean loading) {
        // When loading is true the shimmer shows and runs; otherwise it is hidden.
        if (loading == false) {
            ((ShimmerFrameLayout) binding.actionButton).hideShimmer();
        } else {
            ((ShimmerFrameLayout) binding.actionButton).showShimmer(true);
            ((ShimmerFrameLayout) binding.actionButton).startShimmer();
        }
    }

    @Override // PasswordView
    public final void showTryAgainMessage() {
        Toast.makeText(requireContext(), getString(R.string.change_password_dialog_fragment_try_again), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /** The device has the request and has not answered yet: the dialog stays as it is. */
    @Override // ChangePasswordView
    public final void showPending() {
        // Only a trace entry is written; no view changes.
        logMessage("showPending");
    }

    /** The change button, off while a request is on its way. */
    @Override // ChangePasswordView
    public final void setConfirmEnabled(boolean enabled) {
        // subtitleText is also the view given LevelButtonClickListener with code 11, so disabling
        // it stops taps from reaching that listener.
        binding.subtitleText.setEnabled(enabled);
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so no destroyed views stay referenced.
        binding = null;
        super.onDestroyView();
    }
}
