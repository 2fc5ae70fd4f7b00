/*
 * Tokenizes CSS text held in a ParsableByteArray: skipIgnorable moves past whitespace and block
 * comments, readToken gathers a run of identifier characters, and readValue combines them to
 * return the next token or a single punctuation character. Each read advances the buffer position,
 * so calls must follow the order of the text, and readToken clears the caller's StringBuilder
 * before reusing it.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class CssTokenizer {

	/**
	 * Matches a [voice="name"] tag, capturing the name, which may be empty.
	 */
	public static final Pattern VOICE_PATTERN;
	public static final Pattern SIZE_PATTERN;
	public final ParsableByteArray parsableBuffer = new ParsableByteArray();
	public final StringBuilder stringBuilder = new StringBuilder();

	static {
		VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
		// For "1.5em" group 1 is "1.5" and group 2 is "em"; ".5px" matches but "1.px" does not,
		// since digits must follow the dot.
		SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
	}

	public static String readToken(ParsableByteArray parsableByteArray, StringBuilder builder) {
		boolean valid;
		builder.setLength(0);
		int position = parsableByteArray.getPosition();
		int limit = parsableByteArray.limit();
		while (true) {
			valid = true;
			if (position >= limit) {
				break;
			}
			char c = (char) parsableByteArray.getData()[position];
			// Letters, digits, '#', '-', '.' and '_' continue the token; the first other byte
			// stops it unconsumed, so a leading ':' gives an empty string.
			if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && ((c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_'))) {
				valid = false;
			}
			if (!valid) {
				break;
			}
			position++;
			builder.append(c);
		}
		parsableByteArray.skipBytes(position - parsableByteArray.getPosition());
		return builder.toString();
	}

	public static String readValue(ParsableByteArray parsableByteArray, StringBuilder builder) {
		skipIgnorable(parsableByteArray);
		if (parsableByteArray.bytesLeft() == 0) {
			return null;
		}
		String readToken = readToken(parsableByteArray, builder);
		if (!"".equals(readToken)) {
			return readToken;
		}
		// No token character here, so the single byte at the position is consumed and returned as
		// a one-character string such as ":" or "{".
		return LogBuilder.of("").append((char) parsableByteArray.readUnsignedByte()).toString();
	}

	// Skips whitespace and block comments until neither is found.
	public static void skipIgnorable(ParsableByteArray parsableByteArray) {
		while (true) {
			boolean skipping = true;
			while (parsableByteArray.bytesLeft() > 0 && skipping) {
				int position = parsableByteArray.getPosition();
				char c = (char) parsableByteArray.getData()[position];
				if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
					parsableByteArray.skipBytes(1);
					continue;
				}
				int start = parsableByteArray.getPosition();
				int limit = parsableByteArray.limit();
				byte[] data = parsableByteArray.getData();
				if (start + 2 <= limit && data[start] == 47 && data[start + 1] == 42) {
					int index = start + 2;
					while (index + 1 < limit) {
						if ((char) data[index] == '*' && (char) data[index + 1] == '/') {
							limit = index + 2;
							index = limit;
							continue;
						}
						index++;
					}
					parsableByteArray.skipBytes(limit - parsableByteArray.getPosition());
					continue;
				}
				skipping = false;
			}
			return;
		}
	}
}
