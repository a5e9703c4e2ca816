/*
 * Gives the Java records Kotlin copy functions. Every parameter defaults to the receiver's own
 * field, so a caller names only what changes. For example, limiter.copy(threshold = 35) keeps
 * index, attack, release and autoLimiter as they were.
 */
package device.dsp

// The records written in Java, copied from Kotlin with named arguments as a data class would be.

fun Crossover.copy(
    index: Byte = this.index,
    hpf: Short = this.hpf,
    typeHpf: Byte = this.typeHpf,
    lpf: Short = this.lpf,
    typeLpf: Byte = this.typeLpf,
    preset: Byte = this.preset,
    channel: Byte = this.channel,
) = Crossover(index, hpf, typeHpf, lpf, typeLpf, preset, channel)

/**
 * The new record is built by position, so the arguments must follow the Java constructor's order;
 * two Short fields swapped here would still compile.
 */
fun Delay.copy(
    index: Byte = this.index,
    delayOut0: Short = this.delayOut0,
    delayOut1: Short = this.delayOut1,
    delayOut2: Short = this.delayOut2,
    delayOut3: Short = this.delayOut3,
) = Delay(index, delayOut0, delayOut1, delayOut2, delayOut3)

fun Level.copy(
    index: Byte = this.index,
    levelMaster: Byte = this.levelMaster,
    levelOut0: Byte = this.levelOut0,
    levelOut1: Byte = this.levelOut1,
    levelOut2: Byte = this.levelOut2,
    levelOut3: Byte = this.levelOut3,
    status: Byte = this.status,
) = Level(index, levelMaster, levelOut0, levelOut1, levelOut2, levelOut3, status)

fun Limiter.copy(
    index: Byte = this.index,
    threshold: Short = this.threshold,
    attack: Short = this.attack,
    release: Short = this.release,
    autoLimiter: Byte = this.autoLimiter,
) = Limiter(index, threshold, attack, release, autoLimiter)

/**
 * Like the others, this builds a new record and leaves the receiver untouched.
 */
fun ParametricEqualizer.copy(
    index: Byte = this.index,
    frequency: Short = this.frequency,
    gain: Byte = this.gain,
    q: Byte = this.q,
) = ParametricEqualizer(index, frequency, gain, q)
