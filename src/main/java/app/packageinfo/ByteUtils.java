/*
 * Answers build-variant questions with fixed values. Every check returns a constant, and the two
 * partner checks pass straight to BuildFlavor. Callers therefore branch the same way on every run
 * of this build.
 */
package app.packageinfo;

/**
 * The build's variant. Variant A has no sequencer and no voltmeter; variant B opens the level and
 * crossover screens from the main menu's shortcuts until the user picks others. This build is
 * neither.
 */
public final class ByteUtils {
    /**
     * Private, so the class is never instantiated; all its methods are static.
     */
    private ByteUtils() {
    }

    public static boolean isVariantA() {
        return false;
    }

    public static boolean isVariantB() {
        return false;
    }

    /** The partner builds take their own manual and firmware addresses. */
    public static boolean isPrimaryPartnerBuild() {
        // Delegates to BuildFlavor, so the partner answer lives in one place that Java and Kotlin
        // callers share through its static methods.
        return BuildFlavor.isPrimaryPartnerBuild();
    }

    public static boolean isSecondaryPartnerBuild() {
        return BuildFlavor.isSecondaryPartnerBuild();
    }

    /** Support is reached by a chat message, not a call, on the app's own first number. */
    public static boolean shouldDial() {
        return false;
    }

    public static boolean useFirstNumber() {
        return true;
    }
}
