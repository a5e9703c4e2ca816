package di

import app.bluetooth.OadFlagState
import app.di.ServiceFactory19
import app.di.ServiceFactoryDefinition
import bluetooth.storage.BluetoothLocalStorage
import org.koin.core.definition.Definition
import org.koin.dsl.module

/** A definition lambda of `app.di`, typed for the class it creates. */
@Suppress("UNCHECKED_CAST")
private fun <T> definition(factory: Function2<*, *, *>) = factory as Definition<T>

/** Every class that Koin creates for the app, registered from the factories in `app.di`. */
@JvmField
val GLOBAL_MODULE = module {
    factory<BluetoothLocalStorage>(definition = definition(ServiceFactoryDefinition.INSTANCE))
    single<OadFlagState>(definition = definition(ServiceFactory19.INSTANCE))
}
