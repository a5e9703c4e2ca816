package di

import app.bluetooth.OadFlagState
import app.bluetooth.oad.BluetoothOad
import app.bluetooth.oad.OadImage
import app.di.ServiceFactory19
import app.di.ServiceFactory32
import app.di.ServiceFactory38
import app.di.ServiceFactoryDefinition
import bluetooth.storage.BluetoothLocalStorage
import org.koin.core.definition.Definition
import org.koin.dsl.module
import transport.OadTransport

/** A definition lambda of `app.di`, typed for the class it creates. */
@Suppress("UNCHECKED_CAST")
private fun <T> definition(factory: Function2<*, *, *>) = factory as Definition<T>

/** Every class that Koin creates for the app, registered from the factories in `app.di`. */
@JvmField
val GLOBAL_MODULE = module {
    factory<BluetoothLocalStorage>(definition = definition(ServiceFactoryDefinition.INSTANCE))
    single<OadFlagState>(definition = definition(ServiceFactory19.INSTANCE))
    single { OadTransport(get()) }
    factory<OadImage>(definition = definition(ServiceFactory32.INSTANCE))
    single<BluetoothOad>(definition = definition(ServiceFactory38.INSTANCE))
}
