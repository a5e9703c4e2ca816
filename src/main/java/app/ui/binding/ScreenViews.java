/*
 * Groups a root and six further views or provider objects under untyped Object fields, with kind
 * recording which constructor filled them. The values are 1 for the shimmer input screen, 4 for
 * the provider chain, 0 for the menu screen, and a caller-chosen value for the panel layout.
 * Readers must check kind before casting a field, because the same field holds different types
 * under each constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.view.BetterEditTextClearFocus;

import com.facebook.shimmer.ShimmerFrameLayout;

import holders.ValueHolder;
import inject.Factory;
import inject.Memoizer;
import providers.DerivedFactory;
import providers.HolderFactory;

public final class ScreenViews {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Tells which constructor ran, and so how each field must be cast.
     */
    public final int kind;

    public ScreenViews(ShimmerFrameLayout rootView, TextView titleText, TextView fixedAmountText, BetterEditTextClearFocus btInputMain, BetterEditTextClearFocus btInputSec, ShimmerFrameLayout btActionButton, TextView btActionText) {
        this.kind = 1;
        this.root = rootView;
        this.first = titleText;
        this.second = fixedAmountText;
        this.third = btInputMain;
        this.fourth = btInputSec;
        this.fifth = btActionButton;
        this.sixth = btActionText;
    }

    public ScreenViews(ValueHolder logProvider) {
        // Each later assignment reads earlier fields: second and third read first, fifth reads
        // third, fourth and first, and sixth reads fifth. These assignments must therefore stay in
        // this order.
        this.kind = 4;
        // Here root points to this object rather than to a view.
        this.root = this;
        this.first = new HolderFactory(logProvider);
        this.second = Memoizer.memoize(new DerivedFactory((Factory) this.first, 1));
        this.third = Memoizer.memoize(new l_2(this.first, 8, this.second));
        this.fourth = Memoizer.memoize(new ValueHolder(10, this.first));
        this.fifth = Memoizer.memoize(new ViewProviders(this.third, this.fourth, this.first));
        this.sixth = Memoizer.memoize(new DerivedFactory((Factory) this.fifth, 0));
    }

    public ScreenViews(ConstraintLayout rootPanel, ConstraintLayout footer, FrameLayout content, ViewGroup statusGroup, ViewGroup listGroup, View inputGroup, TextView outputText, int kind) {
        // kind comes from the caller; root holds the content frame, while rootPanel goes to
        // second.
        this.kind = kind;
        this.second = rootPanel;
        this.third = footer;
        this.root = content;
        this.first = statusGroup;
        this.fourth = listGroup;
        this.fifth = inputGroup;
        this.sixth = outputText;
    }

    public ScreenViews(FrameLayout rootView, MainMenuBinding menuItems, ConstraintLayout statePanel, LimiterBinding configPanel, ConstraintLayout theftConfigPanel, ImageButton confirmButton, View cancelButton) {
        this.kind = 0;
        this.root = rootView;
        this.first = menuItems;
        this.second = statePanel;
        // configPanel goes to fourth and theftConfigPanel to third, the reverse of their parameter
        // order.
        this.fourth = configPanel;
        this.third = theftConfigPanel;
        this.fifth = confirmButton;
        this.sixth = cancelButton;
    }
}
