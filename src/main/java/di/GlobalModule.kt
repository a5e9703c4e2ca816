/*
 * Registers with Koin every class the app injects. Most are built through the definition lambdas
 * of app.di, cast to the type they make; the rest use constructor lambdas whose arguments come
 * from get(). A factory gives a new instance on each injection, while the single entries give one
 * instance that all users share. KoinDeclaration loads this module next to the application's own,
 * and a get() here can draw on either.
 */
package di

import app.bluetooth.OadFlagState
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import app.bluetooth.oad.BluetoothOad
import app.bluetooth.oad.OadImage
import app.copychannel.CopyChannelPresenter
import app.delay.DelayPresenter
import app.device.decode.AccessChannel
import app.device.decode.AccessChannelImpl
import app.device.decode.ConfigChannel
import app.device.decode.CrossoverRepository
import app.device.decode.DeviceNotifier
import app.device.decode.DeviceNotifierImpl
import app.device.decode.DeviceProperties
import app.device.decode.LevelRepository
import app.device.decode.LimitChannel
import app.device.decode.LimiterRepository
import app.device.decode.ModeChannel
import app.device.decode.OutputChannel
import app.device.decode.PairChannel
import app.device.decode.ParametricEqualizerRepository
import app.device.decode.PasswordChannel
import app.device.decode.PasswordChannelImpl
import app.device.decode.SaveLoadInteractor
import app.device.decode.SaveLoadRemote
import app.device.decode.ScheduleChannel
import app.device.decode.SettingChannel
import app.device.decode.StateChannel
import app.device.decode.ThresholdChannel
import app.di.ChartFactoryDefinition
import app.di.PlayerFactoryDefinition
import app.di.CacheFactoryDefinition
import app.di.ModelFactoryDefinition
import app.di.ServiceFactory01
import app.di.ServiceFactory02
import app.di.ServiceFactory03
import app.di.ServiceFactory04
import app.di.ServiceFactory05
import app.di.ServiceFactory06
import app.di.ServiceFactory07
import app.di.ServiceFactory08
import app.di.ServiceFactory09
import app.di.ServiceFactory10
import app.di.ServiceFactory11
import app.di.ServiceFactory12
import app.di.ServiceFactory13
import app.di.ServiceFactory14
import app.di.ServiceFactory15
import app.di.ServiceFactory16
import app.di.ServiceFactory17
import app.di.ServiceFactory18
import app.di.ServiceFactory19
import app.di.ServiceFactory20
import app.di.ServiceFactory21
import app.di.ServiceFactory22
import app.di.ServiceFactory23
import app.di.ServiceFactory24
import app.di.ServiceFactory25
import app.di.ServiceFactory27
import app.di.ServiceFactory26
import app.di.ServiceFactory28
import app.di.ServiceFactory29
import app.di.ServiceFactory30
import app.di.ServiceFactory31
import app.di.ServiceFactory32
import app.di.ServiceFactory33
import app.di.ServiceFactory34
import app.di.ServiceFactory35
import app.di.ServiceFactory36
import app.di.ServiceFactory37
import app.di.ServiceFactory38
import app.di.ServiceFactoryDefinition
import app.pinknoise.PinkNoisePresenter
import app.saveload.SaveLoadPresenter
import app.settings.devicename.ChangeDeviceNamePresenter
import app.settings.password.ChangePasswordPresenter
import app.splash.SplashPresenter
import app.sweep.SweepPresenter
import app.tools.battery.BatteryPresenter
import app.tools.remoteout.RemoteOutPresenter
import app.ui.update.UpdatePresenter
import bluetooth.storage.BluetoothLocalStorage
import connection.ConnectionPresenter
import help.SupportPresenter
import org.koin.core.definition.Definition
import org.koin.dsl.module
import presenter.tone.TonePresenter
import settings.SettingsPresenter
import tools.nav.ToolsBase
import app.di.SessionFactoryDefinition
import app.equalizer.GraphicEqualizerPresenter
import app.mainmenu.MainMenuNewPresenter
import app.miverex.ParametricEqualizerPresenter
import app.soldevia.crossover.CrossoverPresenter
import app.soldevia.limiter.LimiterPresenter
import app.soldevia.router.RouterPresenter
import devicescan.DeviceScanPresenter
import phase.PhasePresenter
import shortcutpresenter.ShortcutPresenter
import soldevia.level.LevelPresenter
import storage.AppStorage
import transport.OadTransport
import ui.updatedsp.UpdateDspPresenter

/** A definition lambda of `app.di`, typed for the class it creates. */
@Suppress("UNCHECKED_CAST")
private fun <T> definition(factory: Function2<*, *, *>) = factory as Definition<T>

/** Every class that Koin creates for the app, registered from the factories in `app.di`. */
@JvmField
val GLOBAL_MODULE = module {
    // Each injection gets a new BluetoothLocalStorage, so nothing held in its fields is shared
    // between users.
    factory<BluetoothLocalStorage>(definition = definition(ServiceFactoryDefinition.INSTANCE))
    // Registered as single: one OadFlagState for the whole app, built on first request and shared
    // by SupportPresenter and every other user.
    single<OadFlagState>(definition = definition(ServiceFactory19.INSTANCE))
    // The constructor argument is whatever is registered for its parameter type; if nothing is,
    // resolution fails when the transport is first requested.
    single { OadTransport(get()) }
    // OadImage is made fresh on each request, so two users never get the same image object.
    factory<OadImage>(definition = definition(ServiceFactory32.INSTANCE))
    // There is one BluetoothOad for the app, like OadFlagState and OadTransport.
    single<BluetoothOad>(definition = definition(ServiceFactory38.INSTANCE))

    // The device's records, each through its channel.
    factory<CrossoverRepository>(definition = definition(ServiceFactory03.INSTANCE))
    // The definition cast is unchecked. If a factory of app.di built another type, this line would
    // still be accepted, and the failure would surface as a ClassCastException where the instance
    // is injected.
    factory<SettingChannel>(definition = definition(ServiceFactory04.INSTANCE))
    factory<ScheduleChannel>(definition = definition(ServiceFactory06.INSTANCE))
    factory<LimitChannel>(definition = definition(ServiceFactory08.INSTANCE))
    factory<LimiterRepository>(definition = definition(ServiceFactory12.INSTANCE))
    factory<ParametricEqualizerRepository>(definition = definition(ServiceFactory14.INSTANCE))
    factory<OutputChannel>(definition = definition(ServiceFactory16.INSTANCE))
    factory<ConfigChannel>(definition = definition(ServiceFactory18.INSTANCE))
    // The state channel is a factory as well, so every screen that asks gets its own object.
    factory<StateChannel>(definition = definition(ServiceFactory20.INSTANCE))
    factory<SaveLoadInteractor>(definition = definition(ServiceFactory24.INSTANCE))
    factory<ThresholdChannel>(definition = definition(ServiceFactory28.INSTANCE))
    factory<ModeChannel>(definition = definition(ServiceFactory30.INSTANCE))
    factory<LevelRepository>(definition = definition(ServiceFactory34.INSTANCE))
    // All of these channel and repository entries are factories, so two screens never hold the
    // same channel object.
    factory<PairChannel>(definition = definition(ServiceFactory36.INSTANCE))
    // The shortcuts and the scan permissions, kept on the phone.
    factory<AppStorage>(definition = definition(ServiceFactory10.INSTANCE))
    // Like AppStorage, a new DeviceProperties comes with each injection.
    factory<DeviceProperties>(definition = definition(ServiceFactory26.INSTANCE))
    // No factory of app.di builds these two.
    factory<PasswordChannel> { PasswordChannelImpl(get()) }
    // In these constructor lambdas the argument type comes from the constructor, and get()
    // resolves it when the channel is made.
    factory<AccessChannel> { AccessChannelImpl(get()) }

    // Setups kept on the phone, and the notice of a firmware update (no factory of app.di builds it).
    factory<SaveLoadRemote>(definition = definition(ServiceFactory22.INSTANCE))
    // It is registered under the interface only, so users must ask for DeviceNotifier; a request
    // for DeviceNotifierImpl finds nothing.
    factory<DeviceNotifier> { DeviceNotifierImpl(get()) }

    // The presenters of the tools, settings, help, splash, connection and update screens. Settings
    // and tools have no factory in app.di.
    factory<TonePresenter>(definition = definition(ServiceFactory37.INSTANCE))
    // Presenters are factories, so each injection yields a new presenter and nothing carries over
    // from an earlier screen.
    factory<SweepPresenter>(definition = definition(ServiceFactory35.INSTANCE))
    factory<PinkNoisePresenter>(definition = definition(ServiceFactory29.INSTANCE))
    factory<RemoteOutPresenter>(definition = definition(ServiceFactory31.INSTANCE))
    factory<CopyChannelPresenter>(definition = definition(ServiceFactory27.INSTANCE))
    factory<BatteryPresenter>(definition = definition(ServiceFactory25.INSTANCE))
    factory<SaveLoadPresenter>(definition = definition(ServiceFactory33.INSTANCE))
    // ToolsBase takes no arguments and needs nothing else registered.
    factory<ToolsBase> { ToolsBase() }
    // SettingsPresenter's one argument is resolved by its parameter type when the presenter is
    // made.
    factory<SettingsPresenter> { SettingsPresenter(get()) }
    factory<ChangeDeviceNamePresenter>(definition = definition(ServiceFactory13.INSTANCE))
    factory<ChangePasswordPresenter>(definition = definition(ServiceFactory15.INSTANCE))
    factory<SupportPresenter>(definition = definition(ServiceFactory21.INSTANCE))
    factory<SplashPresenter>(definition = definition(ServiceFactory23.INSTANCE))
    factory<ConnectionPresenter>(definition = definition(ServiceFactory09.INSTANCE))
    // An injection asks by the registered type, UpdatePresenter here, whichever app.di definition
    // builds it.
    factory<UpdatePresenter>(definition = definition(PlayerFactoryDefinition.INSTANCE))
    factory<UpdateDspPresenter>(definition = definition(ChartFactoryDefinition.INSTANCE))
    // The presenters of the audio screens, the device scan and the main menu.
    factory<PhasePresenter>(definition = definition(ServiceFactory02.INSTANCE))
    // DelayPresenter, CrossoverPresenter and GraphicEqualizerPresenter come from
    // CacheFactoryDefinition, ModelFactoryDefinition and SessionFactoryDefinition; each type must
    // match what its definition returns.
    factory<DelayPresenter>(definition = definition(CacheFactoryDefinition.INSTANCE))
    factory<CrossoverPresenter>(definition = definition(ModelFactoryDefinition.INSTANCE))
    factory<GraphicEqualizerPresenter>(definition = definition(SessionFactoryDefinition.INSTANCE))
    factory<ParametricEqualizerPresenter>(definition = definition(ServiceFactory01.INSTANCE))
    factory<MainMenuNewPresenter>(definition = definition(ServiceFactory11.INSTANCE))
    // Each injection gives a new DeviceScanPresenter, and the ConnectTask a tap launches holds
    // that same presenter.
    factory<DeviceScanPresenter>(definition = definition(ServiceFactory07.INSTANCE))
    factory<ShortcutPresenter>(definition = definition(ServiceFactory17.INSTANCE))
    factory<RouterPresenter>(definition = definition(ServiceFactory05.INSTANCE))
    // No factory of app.di builds these.
    factory { LevelPresenter(get()) }
    // Without a type argument the entry is registered under the class the lambda returns, here
    // LimiterPresenter.
    factory { LimiterPresenter(get()) }
    // The Play Store's in-app update (MainActivity); a test hands in the library's FakeAppUpdateManager.
    factory<AppUpdateManager> { AppUpdateManagerFactory.create(get()) }
}
