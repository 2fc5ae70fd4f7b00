/*
 * Holds shared helpers for a web payment flow, reachable through InstanceHolder.INSTANCE. The
 * params map supplies the caller's Activity under "activity" and a ResultListener under
 * "listener", and callback reads both to deliver a result map. The other methods build failure
 * results as a map or JSON string, pull a value out of an '&'-separated string, judge a JSON
 * reply, convert dp to px, and show or dismiss one LoadingDialog held in a field.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebPayHelper {

    public Map<String, Object> params = new HashMap();
    public LoadingDialog dialog;

    public static class InstanceHolder {
        public static final WebPayHelper INSTANCE = new WebPayHelper();
    }

    /**
     * A value of the wrong type makes the cast throw, which is caught and turned into null; a
     * missing key gives null directly.
     */
    public Activity getActivity() {
        try {
            return (Activity) this.params.get("activity");
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public void callback(final Map<String, String> result) {
        final Activity activity = this.getActivity();
        ResultListener listener = null;

        try {
            listener = (ResultListener) this.params.get("listener");
        } catch (Exception e) {
            e.getMessage();
        }

        // Nothing is delivered unless both the activity and the listener exist. The listener is
        // then invoked through runOnUiThread, so it runs on the UI thread even when callback is
        // called from another thread.
        if (activity != null && listener != null) {
            final ResultListener resultListener = listener;
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    resultListener.onCallBackResult(result);
                }
            });
        }
    }

    /**
     * Builds a failure result keyed SUCCESS, ERRORCODE and ERRORMSG, unlike buildErrorJson, which
     * writes ERRCODE and ERRMSG.
     */
    public Map<String, String> buildResult(String ERRORCODE, String ERRORMSG) {
        Map<String, String> map = MapBuilder.of("SUCCESS", "N", "ERRORCODE", ERRORCODE);
        map.put("ERRORMSG", ERRORMSG);
        return map;
    }

    /**
     * Returns the text that follows the first occurrence of key, up to the next '&' or the end of
     * the string. For example, "a=1&b=2" with key "b=" gives "2", and with key "a=" gives "1".
     * Empty content or a missing key gives "".
     */
    public String extractParam(String content, String key) {
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            int start = content.indexOf(key);
            if (-1 == start) {
                return "";
            } else {
                String ret = "";
                int end = content.indexOf("&", start);
                if (-1 == end) {
                    ret = content.substring(start + key.length());
                } else {
                    ret = content.substring(start + key.length(), end);
                }

                return TextUtils.isEmpty(ret) ? "" : ret;
            }
        }
    }

    /**
     * Returns "" if putting a value or serializing throws.
     */
    public String buildErrorJson(String errorCode, String errDesc) {
        String result = "";

        try {
            JSONObject jObj = new JSONObject();
            jObj.put("SUCCESS", "N");
            jObj.put("ERRCODE", errorCode);
            jObj.put("ERRMSG", errDesc);
            result = jObj.toString();
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * SUCCESS equal to "true" or "Y" (any case) counts only if neither ERRCODE nor ERRORCODE holds
     * a non-empty value other than "000000". For example, Y with ERRCODE 000000 succeeds, while Y
     * with ERRCODE E01 fails. A missing SUCCESS key makes getString throw, which is caught as
     * false.
     */
    public boolean isSuccess(JSONObject jsonObject) {
        try {
            String success = jsonObject.getString("SUCCESS");
            boolean s = "true".equalsIgnoreCase(success) || "Y".equalsIgnoreCase(success);
            if (s) {
                if (jsonObject.has("ERRCODE") && !TextUtils.isEmpty(jsonObject.getString("ERRCODE")) && !"000000".equals(jsonObject.getString("ERRCODE"))) {
                    return false;
                }

                if (jsonObject.has("ERRORCODE") && !TextUtils.isEmpty(jsonObject.getString("ERRORCODE")) && !"000000".equals(jsonObject.getString("ERRORCODE"))) {
                    return false;
                }

                s = true;
            }

            return s;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the result is truncated; 10 dp at density 2.75
     * gives 27.
     */
    public int dpToPx(int dp, DisplayMetrics displayMetrics) {
        return (int) TypedValue.applyDimension(1, (float) dp, displayMetrics);
    }

    /**
     * Any existing dialog is dismissed and replaced by a new one bound to the given activity, so
     * only the latest dialog is kept in the field.
     */
    public void showDialog(Activity activity) {
        if (this.dialog == null) {
            this.dialog = new LoadingDialog(activity);
        } else {
            this.dismissDialog();
            this.dialog = new LoadingDialog(activity);
        }

        Dialog current = this.dialog;
        current.isShowing();
        if (!current.isShowing()) {
            current.show();
        }

    }

    public void dismissDialog() {
        LoadingDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.isShowing();
            if (dialog.isShowing()) {
                Activity activity = dialog.activity;
                // Dismisses only while the dialog's own activity is non-null and not finishing.
                if (activity != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }
    }
}
