package di

import org.koin.dsl.module

/** Every class that Koin creates for the app, registered from the factories in `app.di`. */
@JvmField
val GLOBAL_MODULE = module {
}
