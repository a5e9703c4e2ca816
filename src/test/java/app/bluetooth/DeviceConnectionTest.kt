package app.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import androidx.startup.InitializationProvider
import com.juul.kable.Filter
import com.juul.kable.Scanner
import dsp.DspStandIn
import gatt.GattCharacteristics
import java.util.UUID
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceConnectionTest {
    private val dsp = DspStandIn()
    private val repository: OadFlagState = GlobalContext.get().get()

    @Before
    fun startKable() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        dsp.advertise()
    }

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun connectsToTheDeviceItScannedAndGetsARecordWrittenWithResponseBack() = runBlocking {
        withTimeout(10_000) {
            val advertisement = Scanner { filters = listOf(Filter.Service(UUID.fromString(GattCharacteristics.SERVICE_UUID))) }
                .advertisements.first()
            assertEquals(dsp.name, advertisement.name)
            assertEquals(ProcessorState.Idle.INSTANCE, repository.connectWithDevice(advertisement))

            val frame = async(start = CoroutineStart.UNDISPATCHED) { repository.getOadData().first() }
            AudioProcessor.PacketSender.send(repository, RequestType.REQUEST_WRITE_WITH_RESPONSE, 0x0F, 2, byteArrayOf(4, 1))
            val expected = ByteArray(20).also {
                it[0] = RequestType.REQUEST_WRITE_WITH_RESPONSE.ordinal.toByte(); it[1] = 0x0F; it[2] = 2; it[3] = 4; it[4] = 1
            }
            assertArrayEquals(expected, frame.await())
        }
    }
}
