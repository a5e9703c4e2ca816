/*
 * Hands the application's module and GLOBAL_MODULE to Koin in one call, so both load together at
 * start.
 */
package di

import org.koin.core.KoinApplication
import org.koin.core.module.Module

/** The `startKoin { }` block of the app: loads the application's own module and the global module. */
class KoinDeclaration(private val appModule: Module) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.modules(appModule, GLOBAL_MODULE)
    }
}
