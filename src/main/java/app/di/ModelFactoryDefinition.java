/*
 * Koin factory lambda that creates a new CrossoverPresenter on each request, injecting the
 * CrossoverRepository resolved from the scope.
 */
package app.di;

import app.soldevia.crossover.CrossoverPresenter;
import app.device.decode.CrossoverRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ModelFactoryDefinition extends Lambda implements Function2 {

    public static final ModelFactoryDefinition INSTANCE = new ModelFactoryDefinition();

    public ModelFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) parameters;
        // The null checks guard the Kotlin receiver and argument, but the parameters holder
        // supplies nothing to the presenter.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CrossoverRepository is looked up by class only. Without a matching definition,
        // resolution throws instead of returning null.
        return new CrossoverPresenter((CrossoverRepository) scope.get(Reflection.getOrCreateKotlinClass(CrossoverRepository.class), null, null));
    }
}
