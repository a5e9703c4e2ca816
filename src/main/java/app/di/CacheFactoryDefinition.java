/*
 * Koin factory lambda that builds a DelayPresenter from the SettingChannel found in the current
 * scope. Because it is a factory, each request makes a new presenter.
 */
package app.di;

import app.delay.DelayPresenter;
import app.device.decode.SettingChannel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class CacheFactoryDefinition extends Lambda implements Function2 {

    public static final CacheFactoryDefinition INSTANCE = new CacheFactoryDefinition();

    public CacheFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The receiver is the resolving scope. The second argument holds call-time parameters,
        // which are null-checked but not used.
        Scope scope = (Scope) receiver;
        org.koin.core.parameter.ParametersHolder parametersHolder = (org.koin.core.parameter.ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolves SettingChannel by class alone, with no qualifier and no parameters. Resolution
        // fails if no matching definition is registered.
        return new DelayPresenter((SettingChannel) scope.get(Reflection.getOrCreateKotlinClass(SettingChannel.class), null, null));
    }
}
