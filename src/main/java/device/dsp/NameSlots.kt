package device.dsp

/** The names of the processor's two memory slots, filled as the device answers for each. */
data class NameSlots(
    var name1: String = "",
    var name2: String = "",
    var isName1Set: Boolean = false,
    var isName2Set: Boolean = false,
)
