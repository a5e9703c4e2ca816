/*
 * The name given to saveMobile is the one that loadConfig, deleteConfig and listLoadData use.
 */
package app.device.decode

/** Setups of all the device's records kept on the phone under a name. */
interface SaveLoadRemote {
    suspend fun saveMobile(id: String)

    suspend fun loadConfig(name: String)

    suspend fun deleteConfig(name: String)

    suspend fun listLoadData(): List<String>
}
