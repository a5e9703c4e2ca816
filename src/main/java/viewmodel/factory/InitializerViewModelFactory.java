/*
 * ViewModel factory driven by a fixed array of InitializerEntry pairs. The two-argument create
 * scans every entry and runs the initializer of each one whose class passes the Intrinsics.a check
 * against modelClass. It returns the last result if that result is a ViewModel.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import h9.Intrinsics;

public final class InitializerViewModelFactory implements ViewModelProvider.Factory {
    public final InitializerEntry<?>[] initializers;

    @Override
    public final ViewModel create(Class modelClass) {
        // The one-argument form always throws, so this factory only works where CreationExtras are
        // supplied.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel;
        InitializerEntry<?>[] initializers = this.initializers;
        ViewModel created = null;
        // The last initializer registered for the class wins.
        for (InitializerEntry<?> initializerEntry : initializers) {
            if (Intrinsics.a(initializerEntry.viewModelClass, modelClass)) {
                Object instance = initializerEntry.initializer.invoke(extras);
                // A non-ViewModel result resets created to null, even after an earlier matching
                // entry succeeded.
                if (instance instanceof ViewModel) {
                    viewModel = (ViewModel) instance;
                } else {
                    viewModel = null;
                }
                created = viewModel;
            }
        }
        if (created != null) {
            return created;
        }
        // Reached when no entry matched or the last match produced no ViewModel.
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }

    public InitializerViewModelFactory(InitializerEntry<?>... initializers) {
        Intrinsics.e(initializers, "initializers");
        this.initializers = initializers;
    }
}
