package unnamed;

import java.util.Map;

/**
 * Receives a web payment's result map (SUCCESS, ERRORCODE, ERRORMSG …) from
 * {@link WebPayHelper#callback}, on the UI thread.
 */
public interface ResultListener {

    void onCallBackResult(Map<String, String> result);
}
