/*
 * Pairs a ViewModel class with the function that builds it from an OadState.
 * InitializerViewModelFactory scans arrays of these entries.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;

import g9.Function1;

public final class InitializerEntry<T extends ViewModel> {
    public final Function1<OadState, T> initializer;
    public final Class<T> viewModelClass;

    public InitializerEntry(Class<T> viewModelClass, Function1<? super OadState, ? extends T> initializer) {
        this.viewModelClass = viewModelClass;
        this.initializer = (Function1<OadState, T>) (Function1) initializer;
    }
}
