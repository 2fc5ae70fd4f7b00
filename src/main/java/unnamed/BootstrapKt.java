/*
 * Loading this class runs its static field read; initialize only calls preload, which is empty.
 */
package unnamed;

public final class BootstrapKt {

    static {
        com.google.android.exoplayer2.drm.c_2.b instance = com.google.android.exoplayer2.drm.c_2.b.g0;
    }

	public static void initialize() {
		preload();
	}

	public static void preload() {
	}
}
