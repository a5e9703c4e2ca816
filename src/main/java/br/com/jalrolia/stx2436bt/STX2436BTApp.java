package br.com.jalrolia.stx2436bt;

import a5.g_2;

import android.app.Application;
import android.content.Context;

import androidx.activity.o_2;

import di.GlobalModuleKt;
import di.KoinDeclaration;

import g9.l_2;

import h9.d_2;
import h9.i_2;
import h9.j_2;
import h9.r_2;

import ha.c_2;

import la.b_2;

/**
 * the main instance of this App.
 */
final public class STX2436BTApp extends Application {

    @Override
    public void onCreate() {

        super.onCreate();

        // module declaration with a single definition that returns this application
        final class AppModuleDeclaration extends j_2 implements l_2 {

            /**
             * Arity 1: the declaration takes the module as its single argument.
             */
            AppModuleDeclaration() {
                super(1);
            }

            @Override
            public final Object j(Object o1) {
                ja.a_2 module = (ja.a_2) o1;
                i_2.e(module, "$this$module");
                AppProvider provider = new AppProvider(STX2436BTApp.this);
                d_2 contextClass = r_2.a(Context.class);
                // Binds the application as a Context definition under the root qualifier ma.b_2.c.
                b_2 scopeQualifier = ma.b_2.c;
                fa.a_2 definition = new fa.a_2<>(scopeQualifier, contextClass, provider, 1);
                c_2 factory = new c_2<>(definition);
                module.a(factory);
                // When module.a is set, the factory is also recorded in module.c as well as
                // registered.
                if (module.a) {
                    module.c.add(factory);
                }
                return w8.j_2.a;
            }
        }

        AppModuleDeclaration moduleDeclaration = new AppModuleDeclaration();
        ja.a_2 appModule = new ja.a_2(false);
        // appModule must be populated before it is handed to KoinDeclaration below.
        moduleDeclaration.j(appModule);
        ja.a_2 globalModule = GlobalModuleKt.GLOBAL_MODULE;
        KoinDeclaration koinDeclaration = new KoinDeclaration(appModule);

        // Start the Koin context
        synchronized (o_2.x) {
            // The check of o_2.y and its assignment happen under the o_2.x lock, so two starts
            // cannot interleave; a second start throws.
            ca.a_2 koinApplication = new ca.a_2();
            if (o_2.y != null) {
                throw new g_2("A Koin Application has already been started", 1);
            }
            // The context is published before the declaration runs, so modules are loaded into an
            // already registered application.
            o_2.y = koinApplication.a;
            koinDeclaration.j(koinApplication);
            koinApplication.a();
        }
    }
}
