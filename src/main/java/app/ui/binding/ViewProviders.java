/*
 * Plays several roles chosen by constructor, all sharing the three untyped fields first, second
 * and third. As a PresenterFactory, get reads a Context and two style sources from three
 * InstanceProviders and builds a BackendContext. As a Factory, create builds an engine from first
 * and a config from second, then wraps the engine with the Context held by the HolderFactory in
 * third. The font constructors keep a FontSpec in first for setFont to fill, while the mask
 * constructor builds parallel shape and value animation lists from a list of MaskSpec.
 */
package app.ui.binding;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import animation.ShapeAnimation;
import backend.BackendContext;
import font.FontSpec;
import inject.Factory;
import instance.InstanceProvider;
import masks.MaskSpec;
import presenter.PresenterFactory;
import providers.Config;
import providers.ContextEngine;
import providers.Engine;
import providers.HolderFactory;
import service.CoroutineService;
import shapes.ShapeValue;
import style.StyleSource;
import values.AnimatableValue;

public class ViewProviders implements PresenterFactory, Factory {
    public final Object first;
    public Object third;
    public Object second;

    public ViewProviders() {
        this.first = new FontSpec<>();
        this.third = null;
    }

    public ViewProviders(CoroutineService abstractCoroutineService) {
        this.first = new FontSpec<>();
        this.third = null;
        this.third = abstractCoroutineService;
    }

    public ViewProviders(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * first and second grow in step, so index i in each comes from masks.get(i); an empty list
     * leaves both lists empty.
     */
    public ViewProviders(List masks) {
        this.third = masks;
        this.first = new ArrayList<>(masks.size());
        this.second = new ArrayList<>(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            List shapes = (List) this.first;
            ShapeValue shape = ((MaskSpec) masks.get(i)).shape;
            shapes.add(new ShapeAnimation((List) shape.keyframes));
            AnimatableValue value = ((MaskSpec) masks.get(i)).value;
            ((List) this.second).add(value.createAnimation());
        }
    }

    @Override
    public final Object get() {
        // Calls get on all three providers each time, so every call builds a new BackendContext.
        Context androidContext = (Context) ((InstanceProvider) this.first).get();
        return new BackendContext(androidContext, (StyleSource) ((InstanceProvider) this.second).get(), (StyleSource) ((InstanceProvider) this.third).get());
    }

    public Object resolve(FontSpec spec) {
        return this.third;
    }

    public final Object setFont(float itemSpacing, float headerCornerRadius, Object headerDrawable, Object headerSubTextColor, float itemCornerRadius, float itemIconSize, float itemTextSize) {
        FontSpec spec = (FontSpec) this.first;
        spec.itemSpacing = itemSpacing;
        spec.headerCornerRadius = headerCornerRadius;
        spec.headerDrawable = headerDrawable;
        spec.headerSubTextColor = headerSubTextColor;
        spec.itemCornerRadius = itemCornerRadius;
        spec.itemIconSize = itemIconSize;
        spec.itemTextSize = itemTextSize;
        // resolve ignores spec and returns third, which the CoroutineService constructor sets and
        // the no-argument constructor leaves null.
        return resolve(spec);
    }

    @Override
    public final Object create() {
        Object engine = ((Factory) this.first).create();
        Config config = (Config) ((Factory) this.second).create();
        Context context = (Context) ((HolderFactory) this.third).holder.value;
        // A null context in third's holder stops here with NullPointerException instead of
        // returning an engine without a context.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ContextEngine((Engine) engine, context);
    }
}
