/*
 * Declares one logging entry point per severity or category, each taking a tag and a variable list
 * of message parts. Callers may pass any objects as parts, so how they are turned into text,
 * joined, filtered or written out is left to each implementation of this interface.
 */
package unnamed;

public interface LogWriter {

	void logVerbose(String tag, Object... msg);

	void logDebug(String tag, Object... msg);

	void logInfo(String tag, Object... msg);

	void logWarn(String tag, Object... msg);

	void logError(String tag, Object... msg);

	void logTrace(String tag, Object... msg);

	void logFine(String tag, Object... msg);

	void logConfig(String tag, Object... msg);

	void logNotice(String tag, Object... msg);

	void logSevere(String tag, Object... msg);

	void logFatal(String tag, Object... msg);

	void logAlert(String tag, Object... msg);

	void logCritical(String tag, Object... msg);

	void logEmergency(String tag, Object... msg);

	void logAudit(String tag, Object... msg);

	void logEvent(String tag, Object... msg);

	void logState(String tag, Object... msg);

	void logTiming(String tag, Object... msg);

	void logMetric(String tag, Object... msg);

	void logNetwork(String tag, Object... msg);

	void logStorage(String tag, Object... msg);

	void logLifecycle(String tag, Object... msg);

	void logUi(String tag, Object... msg);
}
