/*
 * Both checks return false, so any code that branches on them takes the app's own path in this
 * build.
 */
package app.packageinfo

/**
 * Which build of the app this is. The code names two partner builds, which take their own firmware
 * images and support addresses; this build is the app's own, neither of them.
 */
object BuildFlavor {
    @JvmStatic
    fun isPrimaryPartnerBuild() = false

    @JvmStatic
    fun isSecondaryPartnerBuild() = false
}
