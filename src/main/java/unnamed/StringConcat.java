/*
 * Joins two strings into a new StringBuilder that callers can keep appending to.
 */
package unnamed;

public final class StringConcat {

	public static StringBuilder concat(String prefix, String suffix) {
		return new StringBuilder(prefix).append(suffix);
	}
}
