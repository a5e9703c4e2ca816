/*
 * Builds each flow over getRxData, not the record answers of getOadData, and sends no request;
 * each flow subscribes to the notifications separately.
 */
package app.device.decode

import app.bluetooth.OadFlagState

/** Both flows read the same notification: battery in bytes 0 and 1, the flags in bytes 2 to 6. */
class LevelRepositoryImpl(private val transport: OadFlagState) : LevelRepository {

    override fun createBatteryFlow() = BatteryFlow(transport.getRxData(), this)

    override fun createLimiterFlow() = LimiterFlagsMapper(transport.getRxData(), this)
}
