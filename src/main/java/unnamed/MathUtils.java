/*
 * Scales the sine of an angle, then adds a fixed offset.
 */
package unnamed;

public final class MathUtils {

    public static double sinScaleOffset(double angle, double scaleFactor, double offset) {
        // Angle is in radians; e.g. angle π/2, scale 2, offset 1 gives 3.
        return Math.sin(angle) * scaleFactor + offset;
    }

}
