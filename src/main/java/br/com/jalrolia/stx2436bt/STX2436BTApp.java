package br.com.jalrolia.stx2436bt;

import android.app.Application;
import android.content.Context;

import di.GlobalModuleKt;
import di.KoinDeclaration;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * the main instance of this App.
 */
final public class STX2436BTApp extends Application {

    @Override
    public void onCreate() {

        super.onCreate();

        // module declaration with a single definition that returns this application
        final class AppModuleDeclaration extends Lambda implements Function1 {

            /**
             * Arity 1: the declaration takes the module as its single argument.
             */
            AppModuleDeclaration() {
                super(1);
            }

            @Override
            public final Object invoke(Object o1) {
                Module module = (Module) o1;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                AppProvider provider = new AppProvider(STX2436BTApp.this);
                KClass<Context> contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                // Binds the application as a Context definition under the root qualifier.
                Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition<Context> definition = new BeanDefinition<>(scopeQualifier, contextClass, null, provider, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory<Context> factory = new SingleInstanceFactory<>(definition);
                module.indexPrimaryType(factory);
                // A module created at start also records the factory among its eager instances.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                return Unit.INSTANCE;
            }
        }

        AppModuleDeclaration moduleDeclaration = new AppModuleDeclaration();
        Module appModule = new Module(false);
        // appModule must be populated before it is handed to KoinDeclaration below.
        moduleDeclaration.invoke(appModule);
        Module globalModule = GlobalModuleKt.GLOBAL_MODULE;
        KoinDeclaration koinDeclaration = new KoinDeclaration(appModule);

        // Start the Koin context
        synchronized (GlobalContext.INSTANCE) {
            // The check and the registration happen under the GlobalContext lock, so two starts
            // cannot interleave; a second start throws.
            KoinApplication koinApplication = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new IllegalStateException("A Koin Application has already been started");
            }
            // The context is published before the declaration runs, so modules are loaded into an
            // already registered application.
            GlobalContext.INSTANCE.startKoin(koinApplication);
            koinDeclaration.invoke(koinApplication);
            koinApplication.createEagerInstances();
        }
    }
}
