/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package tallano.snappfid.marionnaud;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "tallano.snappfid.marionnaud.permission.C2D_MESSAGE";
    }
}
