/*
 * Creates a malformed-container ParserException whose message is the text with the line number
 * appended directly, such as "bad tag at " + 12 giving "bad tag at 12".
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

public final class ParserExceptions {
    public static ParserException createMalformedContainerException(
            String message, int line, Throwable cause) {
        return ParserException.createForMalformedContainer(message + line, cause);
    }
}
