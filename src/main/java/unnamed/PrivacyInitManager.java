package unnamed;

/**
 * Holds the start-up work that may run only after the user accepted the privacy policy.
 * MyApplication sets the callback; it runs at once on later launches, and from ZHApplication.init
 * when the user agrees on the first launch.
 */
public final class PrivacyInitManager {

    public static final PrivacyInitManager INSTANCE = new PrivacyInitManager();

    public InitCallback initCallback;

    private PrivacyInitManager() {
    }

    /** Initialises the SDKs that collect device data. */
    public interface InitCallback {
        void onInit();
    }
}
