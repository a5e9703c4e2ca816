package br.com.jalrolia.stx2436bt.ui.settings.changepassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.o_2;
import androidx.fragment.app.k_2;

import app.ui.binding.ScreenViews;
import app.soldevia.crossover.FragmentClickListener;
import app.delay.LevelButtonClickListener;

import password.PasswordPresenter;
import password.PasswordView;
import passwordtrace.PasswordViewCreatedTrace;

import di.ComponentInjection;

import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;
import br.com.jalrolia.stxbt.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import logging.DebugLog;

import runtime.ClassReferences;

import utils.ByteUtils;

import values.LazyValue;

public final class ChangePasswordDialogFragment extends k_2 implements PasswordView {
    public static final int DEFAULT_FLAG = 0;

    static {
        int version = ChangePasswordDefaults.VERSION;
    }

    public ScreenViews binding;
    public final LazyValue presenterLazy = o_2.n(1, () -> ComponentInjection.scopeOf(this).get(null, ClassReferences.of(PasswordPresenter.class), null));

    @Override
    public final View I2(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DebugLog.trace(event -> "onCreateView");

        View view = inflater.inflate(br.com.jalrolia.stxbt.R.layout.fragment_change_password_dialog, container, false);

        int missingId = 0;
        // Required children are checked in layout order; the first missing one decides the ID
        // reported below.
        TextView actionButton = (TextView) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_cancel);
        if (actionButton != null) {
            TextView actionTextView = (TextView) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.button_change);
            if (actionTextView != null) {
                BetterEditTextClearFocus betterEditText1 = (BetterEditTextClearFocus) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.edit_current_password);
                if (betterEditText1 != null) {
                    BetterEditTextClearFocus betterEditText2 = (BetterEditTextClearFocus) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.edit_new_password);
                    if (betterEditText2 != null) {
                        // The layout root is cast directly and fills two binding slots, so it must
                        // remain a ShimmerFrameLayout.
                        ShimmerFrameLayout contentLayout = (ShimmerFrameLayout) view;
                        final TextView subtitleTextView = (TextView) ByteUtils.findChildViewById(view, br.com.jalrolia.stxbt.R.id.text_name);
                        if (subtitleTextView != null) {
                            binding = new ScreenViews(contentLayout,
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

        // Reaching here means a required view is missing; this fails fast, naming its resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void R2() {
        DebugLog.trace(event -> "onStart");

        // The presenter attaches only after super.R2(), so callbacks arrive on a started fragment.
        super.R2();
        ((PasswordPresenter) presenterLazy.getValue()).attach(this);
    }

    /**
     * Detaching happens before the superclass stop so the presenter never reaches a stopped view.
     */
    @Override
    public final void S2() {
        ((PasswordPresenter) presenterLazy.getValue()).detach();
        super.S2();
    }

    @Override
    public final void T2(View view) {
        // The shimmer starts as soon as the view is built, so the dialog shows loading until the
        // presenter calls setLoading(false).
        DebugLog.trace(PasswordViewCreatedTrace.INSTANCE);
        ((TextView) binding.subtitleText).setOnClickListener(new LevelButtonClickListener(11, this));
        ((TextView) binding.titleText).setOnClickListener(new FragmentClickListener(8, this));

        ((ShimmerFrameLayout) binding.actionButton).a();

    }

    @Override // PasswordView
    public final void showSuccessMessage() {
        Toast.makeText(Y2(), K1(R.string.change_password_dialog_fragment_success), 0).show();
        f3(false, false);
    }

    @Override // PasswordView
    public final void showDemoMessage() {
        Toast.makeText(Y2(), K1(R.string.change_password_dialog_fragment_demo_mode), 0).show();
        f3(false, false);
    }

    /**
     * Unlike the other messages, the dialog stays open so the user can correct the input.
     */
    @Override // PasswordView
    public final void showTypeDigitsMessage() {
        Toast.makeText(Y2(), K1(R.string.change_password_dialog_fragment_type_digits), 0).show();
    }

    @Override // PasswordView
    public final void logMessage(String s) {
        DebugLog.trace(event -> s);
    }

    @Override // PasswordView
    public final void setLoading(boolean loading) {
        // When loading is true the shimmer runs; otherwise it is stopped and then hidden, in that
        // order.
        if (loading == true) {
            ((ShimmerFrameLayout) binding.actionButton).a();
        } else {
            ((ShimmerFrameLayout) binding.actionButton).c();
            ((ShimmerFrameLayout) binding.actionButton).d();
        }
    }

    @Override // PasswordView
    public final void showTryAgainMessage() {
        Toast.makeText(Y2(), K1(R.string.change_password_dialog_fragment_try_again), 0).show();
        // A failed attempt shows its message and closes the dialog rather than leaving it open for
        // a retry.
        f3(false, false);
    }

    /**
     * The binding is cleared when the view is destroyed so no stale view references outlive it.
     */
    @Override
    public final void K2() {
        binding = null;
        super.K2();
    }
}
