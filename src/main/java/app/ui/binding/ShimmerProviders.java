/*
 * Holds a root plus four more objects with a kind tag, used either as a group of views or as a set
 * of providers. As a PresenterFactory, get builds a Store by reading two style sources, a config
 * and a schema from the first four fields as InstanceProviders, and passes the fifth through as a
 * provider. get therefore needs those fields to hold providers, which the view constructor does
 * not supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.l_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.jalrolia.stx2436bt.ui.view.BetterEditText;

import com.facebook.shimmer.ShimmerFrameLayout;

import instance.InstanceProvider;
import app.log.NoOpLogger;
import presenter.PresenterFactory;
import registry.PrimaryRegistry;
import registry.SecondaryRegistry;
import store.Store;
import store.StoreConfig;
import store.StoreSchema;
import style.StyleSource;

public final class ShimmerProviders implements PresenterFactory {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * kind 0; themeRecyclerView goes to fourth and themeSubtitleText to third, swapped from their
     * parameter order.
     */
    public ShimmerProviders(ConstraintLayout rootContainer, View deviceTitleText, View deviceSubtitleText, BetterEditText themeRecyclerView, View themeSubtitleText) {
        this.kind = 0;
        this.root = rootContainer;
        this.first = deviceTitleText;
        this.second = deviceSubtitleText;
        this.fourth = themeRecyclerView;
        this.third = themeSubtitleText;
    }

    public ShimmerProviders(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Every case casts root the same way, so callers may use this only when root is a
     * ShimmerFrameLayout; any other root throws ClassCastException.
     */
    public final ShimmerFrameLayout getRoot() {
        int kind = this.kind;
        Object root = this.root;
        switch (kind) {
            case 2:
                return (ShimmerFrameLayout) root;
            case 3:
                return (ShimmerFrameLayout) root;
            case 4:
                return (ShimmerFrameLayout) root;
            case 6:
                return (ShimmerFrameLayout) root;
            default:
                return (ShimmerFrameLayout) root;
        }
    }

    @Override
    public final Object get() {
        // Each call reads the four providers in field order and returns a new Store.
        return new Store((StyleSource) ((InstanceProvider) this.root).get(), (StyleSource) ((InstanceProvider) this.first).get(), (StoreConfig) ((InstanceProvider) this.second).get(), (StoreSchema) ((InstanceProvider) this.third).get(), (InstanceProvider) this.fourth);
    }

    public ShimmerProviders() {
        // Each registry and l_2 receives this before the later fields are set, so reading this
        // object's fields from inside their constructors would see null.
        this.kind = 10;
        this.root = new PrimaryRegistry(this);
        this.first = new SecondaryRegistry(this);
        this.second = new l_2(this, 11);
        this.third = new l_2(this, 10);
        this.fourth = new NoOpLogger();
    }
}
