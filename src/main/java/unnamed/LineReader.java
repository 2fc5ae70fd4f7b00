/*
 * Splits a byte stream into lines through an 8192-byte buffer whose unread bytes lie from
 * bufferPos up to bufferLength. readLine first looks for '\n' among the buffered bytes. If there
 * is none, it copies them into a growing ByteArrayOutputStream and refills until a newline
 * appears. One '\r' directly before the '\n' is dropped. readLine and close both lock on the
 * stream, and a null buffer marks the reader as closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Read input line by line
 */
public class LineReader implements Closeable {
    /**
     * Buffered data is stored here
     */
    public byte[] buffer;

    /**
     * Initial buffer index, inclusive.
     */
    public int bufferPos;

    /**
     * End buffer index, exclusive.
     */
    public int bufferLength;

    public final InputStream stream;
    public final Charset charset;

    public LineReader(InputStream inputStream, Charset charset) {
        if (charset == null)
            throw new NullPointerException();
        // Only the single charset in CharsetConstants.SUPPORTED is accepted; any other valid
        // charset is rejected.
        if (!charset.equals(CharsetConstants.SUPPORTED))
            throw new IllegalArgumentException("Unsupported encoding");

        this.stream = inputStream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public void close() throws IOException {
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * 读入缓冲区
     */
    public final void fillBuffer() throws IOException {
        // Always refills from index 0, so callers must have copied any unread bytes first. End of
        // stream is reported as EOFException, which also happens when a last line has no '\n'.
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        bufferPos = 0;
        bufferLength = result;
    }

    /**
     * Reads the next line.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null)
                throw new IOException("LineReader is closed");

            if (bufferPos >= bufferLength) {
                fillBuffer();
            }

            for (int i = bufferPos; i != bufferLength; ++i) {
                if (buffer[i] == '\n') {
                    // The i != bufferPos check keeps buffer[i - 1] inside the unread range. For
                    // example, bytes "ab\r\n" at 0..3 give lineEnd 2 and the line "ab".
                    int lineEnd = (i != bufferPos && buffer[i - 1] == '\r')
                            ? i - 1 : i;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos,
                            charset.name());
                    // Moves past the '\n' so the next call starts on the following line.
                    bufferPos = i + 1; // inclusive
                    return res;
                }
            }


            /* Line continues past the buffer: collect chunks until a newline */
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (bufferLength - bufferPos) + 80) {
                // Drops a trailing '\r' from the collected bytes. That '\r' can come from a refill
                // or from the end of an earlier chunk when the '\n' is the first byte of the next
                // refill.
                @Override
                public String toString() {
                    int length = count;
                    if (length > 0 && buf[length - 1] == '\r') {
                        --length;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            do {
                out.write(buffer, bufferPos, bufferLength - bufferPos);
                // If fillBuffer throws, bufferLength stays at -1, so the next readLine sees
                // bufferPos >= bufferLength and refills instead of rereading the old bytes.
                bufferLength = -1;
                fillBuffer();
                for (int i = bufferPos; i != bufferLength; ++i) {
                    if (buffer[i] == '\n') {
                        // When '\n' is the first refilled byte, nothing more is written, and
                        // toString still strips a '\r' that ended the previous chunk.
                        if (i != bufferPos) {
                            out.write(buffer, bufferPos, i - bufferPos);
                        }
                        bufferPos = i + 1; // inclusive
                        return out.toString();
                    }
                }
            } while (true);
        }
    }
}
