/*
 * Returns an EditText's current text without leading or trailing whitespace.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextUtil {
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
