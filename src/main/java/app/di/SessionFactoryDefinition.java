/*
 * Koin factory lambda that creates a GraphicEqualizerPresenter on each request, passing it the
 * ScheduleChannel resolved from the current scope.
 */
package app.di;

import app.device.decode.ScheduleChannel;
import app.equalizer.GraphicEqualizerPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SessionFactoryDefinition extends Lambda implements Function2 {

    public static final SessionFactoryDefinition INSTANCE = new SessionFactoryDefinition();

    public SessionFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) parameters;
        // The parameters holder is null-checked only. The presenter takes nothing from call-time
        // parameters.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // ScheduleChannel is resolved by class with no qualifier. A missing definition makes the
        // factory throw instead of building a presenter.
        return new GraphicEqualizerPresenter((ScheduleChannel) scope.get(Reflection.getOrCreateKotlinClass(ScheduleChannel.class), null, null));
    }
}
