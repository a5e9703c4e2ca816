package app.packageinfo;

/**
 * The build's variant. Variant A has no sequencer and no voltmeter; variant B opens the level and
 * crossover screens from the main menu's shortcuts until the user picks others. This build is
 * neither.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static boolean isVariantA() {
        return false;
    }

    public static boolean isVariantB() {
        return false;
    }
}
