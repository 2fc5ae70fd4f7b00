package unnamed;

/**
 * Server answer code that MainActivity acts on: 12138 (login expired) logs out, 12139 re-checks
 * for an app update.
 */
public class LogoutCodeEvent {

    public final int code;

    public LogoutCodeEvent(int code) {
        this.code = code;
    }
}
