package com.velvetec.precheck.logger;

/**
 * Interface for the logger class. It logs data to console, or to remote endpoint.
 */
public interface Logger {

  /**
   * Logs the debug message to console.
   *
   * @param tag The class tag that has been logged.
   * @param log The message that needs to be logged
   */
  void d(String tag, String log);

  /**
   * Logs the exception message to console.
   *
   * @param tag The class tag that has been logged.
   * @param log The message that needs to be logged
   */
  void e(String tag, String log);

  /**
   * Logs the exception message to console.
   *
   * @param tag The class tag that has been logged.
   * @param log The message that needs to be logged
   * @param e   The exception that is being caught
   */
  void e(String tag, String log, Exception e);

  /**
   * Logs the info message to console.
   *
   * @param tag The class tag that has been logged.
   * @param log The message that needs to be logged
   */
  void i(String tag, String log);

  /**
   * Sets the requestId to the current log.
   *
   * @param requestId The request identifier.
   */
  void setRequestID(String requestId);

  /**
   * Starts a new log session. All logs until a log session stops will be logged in this session.
   * Only one session is allowed at each time.
   *
   * @param launcher  The launcher of the session
   * @param sessionId The log session id
   * @param requestId The request id
   */
  void startSession(String launcher, String sessionId, String requestId);

  /**
   * Stops the current log session and logs the data to remote endpoint.
   *
   * @param errorCode The error code that will be logged with this message.
   */
  void stopSession(int errorCode);

  /**
   * Logs the warning message to console.
   *
   * @param tag The class tag that has been logged.
   * @param log The message that needs to be logged
   */
  void w(String tag, String log);
}
