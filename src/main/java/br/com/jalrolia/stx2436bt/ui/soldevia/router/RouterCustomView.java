/*
 * Custom FrameLayout holding a title and three router buttons, A, B and AB. The constructor
 * inflates the layout, checks that all four child views exist, binds them, reads the title from
 * the RouterCustomView styleable attributes and attaches a click listener to each button. Callers
 * choose a button through setValueSelected, which routes to one of three private setters; called
 * with true, each setter selects one button and clears the other two. setViewClickable enables or
 * disables all buttons together, and a listener for RouterOutput choices is stored through
 * setOnRouterCustomViewClickListener.
 */
package br.com.jalrolia.stx2436bt.ui.soldevia.router;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import br.com.jalrolia.stxbt.R;

import app.delay.LevelButtonClickListener;
import app.soldevia.router.RouterClickListener;
import logging.DebugLog;
import br.com.jalrolia.stxbt.databinding.CustomViewRouterBinding;
import device.dsp.RouterOutput;
import kotlin.jvm.internal.Intrinsics;

public final class RouterCustomView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by setOnRouterCustomViewClickListener and stays null until one is registered.
     */
    public OnRouterCustomViewClickListener onRouterCustomViewClickListener;
    /**
     * Mirrors the last value given to setViewClickable and starts as true.
     */
    public boolean viewClickable = true;
    /**
     * Assigned once in the constructor. Every method re-reads it and throws
     * UninitializedPropertyAccessException if it is null.
     */
    public CustomViewRouterBinding binding;

    /**
     * attrs must be non-null, so this view can only be built from XML inflation or with an
     * explicit attribute set.
     */
    public RouterCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Inflated with attachToRoot false and then added by hand, so the inflated layout becomes
        // a child of this FrameLayout.
        View constraintLayout = LayoutInflater.from(getContext()).inflate(R.layout.custom_view_router, this, false);
        addView(constraintLayout);
        // ID reported when a required child view is missing
        int viewRouterA = R.id.button_router_a;
        // The four lookups only check presence, in order, while viewRouterA holds the ID being
        // checked so the exception names the first missing view. For example, with button_router_a
        // found and button_router_ab absent, it names button_router_ab. The found views are not
        // used; the binding comes from CustomViewRouterBinding.bind afterwards.
        TextView buttonRouterA = (TextView) ViewBindings.findChildViewById(constraintLayout, R.id.button_router_a);
        if (buttonRouterA != null) {
            viewRouterA = R.id.button_router_ab;
            TextView buttonRouterAB = (TextView) ViewBindings.findChildViewById(constraintLayout, R.id.button_router_ab);
            if (buttonRouterAB != null) {
                viewRouterA = R.id.button_router_b;
                TextView buttonRouterB = (TextView) ViewBindings.findChildViewById(constraintLayout, R.id.button_router_b);
                if (buttonRouterB != null) {
                    viewRouterA = R.id.text_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(constraintLayout, R.id.text_title);
                    if (textView != null) {
                        this.binding = CustomViewRouterBinding.bind(constraintLayout);
                        // Obtained only after every view check has passed, so a missing view never
                        // leaves this TypedArray open; recycle near the end releases it.
                        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RouterCustomView, 0, 0);
                        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026\n            0,\n        )");
                        CustomViewRouterBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Index 0 is the first attribute of the RouterCustomView styleable.
                        // getString returns null when it is unset, and setText(null) leaves the
                        // title empty.
                        binding.textTitle.setText(a.getString(0));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A and AB share the RouterClickListener type and are told apart by the
                        // second argument, 0 or 1. B instead uses a LevelButtonClickListener built
                        // with 6 and this view.
                        binding.buttonRouterA.setOnClickListener(new RouterClickListener(this, 0));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.buttonRouterB.setOnClickListener(new LevelButtonClickListener(6, this));
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.buttonRouterAb.setOnClickListener(new RouterClickListener(this, 1));
                        a.recycle();
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message uses the resource name of the ID
        // stored last.
        throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(viewRouterA)));
    }

    /**
     * Passing true selects only the AB button (actionsProvider) and clears the others. Passing
     * false inverts all three, so A and AB both become selected.
     */
    private final void setRouterABSelected(boolean value) {
        // Traced through the three setters below: value true gives A off, B off, AB on, while
        // value false gives A on, B on, AB off.
        CustomViewRouterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterA.setSelected(!value);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterB.setSelected(!value);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterAb.setSelected(value);
    }

    /**
     * Passing true selects only the B button (spacerProvider).
     */
    private final void setRouterBSelected(boolean value) {
        // Value false inverts each state, selecting A and AB and clearing B.
        CustomViewRouterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterA.setSelected(!value);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterB.setSelected(value);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterAb.setSelected(!value);
    }

    /**
     * Logs the flag and its negation, then applies them: true selects A and clears B and AB, while
     * false clears A and selects B and AB.
     */
    private final void setRouterASelected(boolean value) {
        DebugLog.log(new RouterASelectedLogger(value));
        DebugLog.log(new RouterASelectedNegatedLogger(value));
        CustomViewRouterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterA.setSelected(value);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterB.setSelected(!value);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterAb.setSelected(!value);
    }

    /**
     * Enables or disables all three buttons together and leaves their selected state as it is; a
     * disabled button gets no click callbacks.
     */
    public final void setViewClickable(boolean enable) {
        this.viewClickable = enable;
        CustomViewRouterBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterA.setEnabled(enable);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterB.setEnabled(enable);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buttonRouterAb.setEnabled(enable);
    }

    public final int getValueSelected() {
        return 0;
    }

    /**
     * Mapping: 0 selects A, 1 selects the B button and 2 selects the AB button. Any other value
     * changes nothing, so the previous selection stays.
     */
    public final void setValueSelected(int valueSelected) {
        // Each branch passes true, so after a mapped value exactly one button is selected.
        if (valueSelected == 0) {
            this.setRouterASelected(true);
        } else if (valueSelected == 1) {
            this.setRouterBSelected(true);
        } else if (valueSelected == 2) {
            this.setRouterABSelected(true);
        }
    }

    /**
     * Replaces any earlier listener; no null check is made, so null clears it.
     */
    public final void setOnRouterCustomViewClickListener(OnRouterCustomViewClickListener onRouterCustomViewClickListener) {
        this.onRouterCustomViewClickListener = onRouterCustomViewClickListener;
    }

    /**
     * Callback for a router choice given as a RouterOutput; the RouterOutListener classes
     * implement it and forward the choice's ordinal to the presenter.
     */
    public interface OnRouterCustomViewClickListener {
        void onRouterSelected(RouterOutput selection);
    }
}
