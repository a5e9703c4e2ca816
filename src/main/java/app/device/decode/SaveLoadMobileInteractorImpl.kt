/*
 * Saves by collecting the device's answers to a read of every setup record and writing them to a
 * file. Loads by sending each saved frame back as a write. The collector is started before the
 * first read is sent. OadFlagState carries the frames; OadTransport only supplies the context that
 * locates the folder.
 */
package app.device.decode

import android.os.Environment
import app.bluetooth.AudioProcessor
import app.bluetooth.OadFlagState
import app.bluetooth.RequestType
import app.remote.RemoteCallException
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import transport.OadTransport

/**
 * Setups kept on the phone: each is a file `<name>.stxbt` in the app's documents folder, the
 * folder the save/load screen exports from, holding the answer frames of the device's 21 setup
 * records (0x05 to 0x1A but 0x15), one a line, bytes separated by commas.
 */
class SaveLoadMobileInteractorImpl(
    internal val processor: OadFlagState,
    private val transport: OadTransport,
) : SaveLoadRemote {

    /**
     * Evaluated on every use and may be null; listLoadData turns a null folder into an empty list.
     */
    private val folder get() = transport.context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

    private fun file(name: String) = File(folder, "$name.stxbt")

    /** Reads every setup record and keeps the answers under [id]. */
    override suspend fun saveMobile(id: String) {
        // coroutineScope waits for the collector as well, and a failure on either side cancels the
        // other and is rethrown here.
        val frames = coroutineScope {
            // UNDISPATCHED runs the collector up to its first suspension before the loop sends any
            // read, so answers emitted before collection began cannot be missed.
            val answers = async(start = CoroutineStart.UNDISPATCHED) {
                // first keeps the first value RawDataWatchJob emits, the frames written below, and
                // then stops the collection.
                flow { RawDataWatchJob(this@SaveLoadMobileInteractorImpl).collect(this) }.first()
            }
            // Makes 21 reads, in the map's insertion order from 0x05 up to 0x1A, each carrying
            // zero bytes of the record's payload length.
            for ((address, length) in RECORD_LENGTHS) {
                AudioProcessor.PacketSender.send(processor, RequestType.REQUEST_READ, address, length, ByteArray(length))
            }
            answers.await()
        }
        try {
            // Frames are separated by newlines and bytes by commas, as signed decimals (0xFF is
            // written -1); writeText replaces any setup already saved under the name.
            file(id).writeText(frames.joinToString("\n") { it.joinToString(",") })
        } catch (e: IOException) {
            // The I/O error is wrapped with the operation and name.
            throw RemoteCallException("saveMobile - $id", e)
        }
    }

    /** Writes each record of the setup [name] back, as its frame holds it: address, length, payload. */
    override suspend fun loadConfig(name: String) {
        val lines = try {
            file(name).readLines()
        } catch (e: IOException) {
            throw RemoteCallException("loadConfig - $name", e)
        }
        for (line in lines) {
            // A blank line, or a field outside -128 to 127, makes toByte throw
            // NumberFormatException.
            val frame = line.split(",").map { it.toByte() }.toByteArray()
            val length = frame[2].toInt()
            AudioProcessor.PacketSender.send(
                processor, RequestType.REQUEST_WRITE_WITH_RESPONSE, frame[1].toInt(), length, frame.copyOfRange(3, 3 + length),
            )
        }
    }

    override suspend fun deleteConfig(name: String) {
        // delete returns false when the file is missing or cannot be removed, and that becomes a
        // RemoteCallException.
        if (!file(name).delete()) throw RemoteCallException("deleteConfig - $name")
    }

    /**
     * Returns names without the .stxbt extension, sorted; other files are ignored, and a missing
     * folder gives an empty list.
     */
    override suspend fun listLoadData(): List<String> =
        folder?.listFiles { it: File -> it.extension == "stxbt" }?.map { it.nameWithoutExtension }?.sorted().orEmpty()

    /**
     * Address 0x15 is absent, so it is never read or saved. Ranges expand to one entry each: 0x0B
     * to 0x0E give four entries of 8.
     */
    private companion object {
        /** Each setup record's address and payload length, as the record channels read them. */
        val RECORD_LENGTHS = mapOf(0x05 to 17) + (0x06..0x0A).associateWith { 5 } + (0x0B..0x0E).associateWith { 8 } +
            mapOf(0x0F to 2, 0x10 to 7) + (0x11..0x14).associateWith { 7 } +
            mapOf(0x16 to 9, 0x17 to 2, 0x18 to 6, 0x19 to 9, 0x1A to 4)
    }
}
