/*
 * Implements Logger: every message goes to the console, and while a session is open it is also
 * formatted and appended to the active LogRequest. stopSession detaches that request, records the
 * error code and sends it in the background through pushLog, which drops it for an empty endpoint
 * URL, error code 0 or an excluded code, and otherwise posts it with a listener that caches it on
 * failure. The shared instance is built on the first getInstance() call, which also starts
 * uploading cached logs. The synchronized methods keep changes to activeLogRequest from
 * interleaving.
 */
package com.velvetec.precheck.logger;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.MiscHelpers;
import BranoLio.ui.models.ModelUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.log.LogRequest;
import com.velvetec.precheck.network.service.LoggerService;
import com.velvetec.precheck.util.ConfigurationUtils;
import com.velvetec.precheck.util.HWUtils;
import com.velvetec.precheck.util.LogHelper;
import com.velvetec.precheck.util.Utilities;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Queue;
import java.util.TimeZone;
import java.util.concurrent.RejectedExecutionException;

public class PreCheckLogger implements Logger {

  static final String LOGGER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  private static final String LOGGER_TIMEZONE = "UTC";
  private static final String LOG_FORMAT = "[{0}] [{1}] {2}|{3}: {4}";
  private static final String LOG_TYPE_URL_PARAM = "type=prechecklog";
  /**
   * At most this many cached files are resent in one upload pass, and any extras are deleted.
   */
  private static final int MAX_CACHED_LOG_FILES = 10;
  private static final int STACK_TRACE_LIMIT = 10;
  private static final String TAG = "PreCheckLogger";

  private final CachedLogHandler cachedLogHandler;
  private final LoggerThread loggerThread;

  private LogRequest activeLogRequest;

  public PreCheckLogger(CachedLogHandler cachedLogHandler, LoggerThread loggerThread) {
    this.cachedLogHandler = cachedLogHandler;
    this.loggerThread = loggerThread;
  }

  public static Logger getInstance() {
    return PreCheckLogger.LazyInstanceHolder.instance;
  }

  /**
   * Adds the type parameter only once and picks the separator from the existing query. An endpoint
   * ending in /log gets ?type=prechecklog, one ending in /log?a=1 gets &type=prechecklog, and one
   * that already contains type=prechecklog gets nothing.
   */
  private static String getLogTypeUrlParam(@NonNull String url) {
    if (url.contains(LOG_TYPE_URL_PARAM)) {
      return "";
    }
    if (url.contains("?")) {
      return "&" + LOG_TYPE_URL_PARAM;
    }
    return "?" + LOG_TYPE_URL_PARAM;
  }

  private static long getThreadId() {
    if (HWUtils.hasBaklava()) {
      return Thread.currentThread().getId(); // threadId() (API 36) is not in the JDK 17 API this builds against; same value
    }
    return Thread.currentThread().getId();
  }

  /**
   * Runs on the logger thread. Without a loaded config, or with an empty endpoint URL, nothing is
   * sent and no file is deleted.
   */
  private void pushCachedLogsInBackground() {
    PreCheckClientConfig preCheckClientConfig = ConfigurationUtils.loadConfigurations();
    if (preCheckClientConfig == null) {
      LogHelper.w(TAG, "PreCheck config is null. Skipping cached log submission.");
      return;
    }
    LoggerConfig loggerConfig = preCheckClientConfig.getLoggerConfig();
    if (loggerConfig.getLogEndpointURL().isEmpty()) {
      LogHelper.w(TAG, "Logging is disabled. Skipping cached log submission.");
      return;
    }
    Queue<File> files = this.cachedLogHandler.getAllCachedLogFiles();

    // With 13 cached files, 10 are polled and resent and 3 stay in the queue for cleanup. With 4
    // files, all are resent and nothing is deleted.
    int numOfFiles = Math.min(files.size(), MAX_CACHED_LOG_FILES);

    for (int i = 0; i < numOfFiles; i++) {
      File file = files.poll();
      if (file == null) {
        break;
      }
      LogRequest logRequest = this.cachedLogHandler.readLog(file.getAbsolutePath());
      // An unreadable file has already been polled from the queue, so it is neither sent nor
      // removed by the cleanup below.
      if (logRequest == null) {
        LogHelper.w(TAG, "Failed to read cached log from file: " + file.getAbsolutePath());
        continue;
      }

      pushLog(loggerConfig, logRequest);
    }

    // Only the files beyond the limit are still in the queue, so only those are deleted here.
    this.cleanUpExcessCachedLogFiles(files);
  }

  private void sendStoppedSessionLog(LogRequest logRequest) {
    PreCheckClientConfig preCheckClientConfig = ConfigurationUtils.loadConfigurations();
    if (preCheckClientConfig == null) {
      LogHelper.w(TAG, "PreCheck config is null. Skipping log send.");
      return;
    }
    LoggerConfig loggerConfig = preCheckClientConfig.getLoggerConfig();
    this.pushLog(loggerConfig, logRequest);
  }

  @VisibleForTesting
  public void cleanUpExcessCachedLogFiles(Queue<File> files) {
    try {
      LogHelper.i(TAG, "Cleaning up excess cached log files. Total remaining: " + files.size());
      while (!files.isEmpty()) {
        File file = files.poll();
        if (file != null && !file.delete()) {
          LogHelper.w(TAG, "Failed to delete excess cached log file: " + file.getAbsolutePath());
        }
      }
    } catch (Exception e) {
      LogHelper.e(TAG, "Exception while cleaning up excess cached log files", e);
    }
  }

  @VisibleForTesting
  public LoggerService createLoggerService(
    LoggerConfig loggerConfig,
    LoggerServiceListener loggerServiceListener
  ) {
    String logEndpointURL = loggerConfig.getLogEndpointURL();
    String logEndpointURLWithType = MiscHelpers.newBuilderWith(logEndpointURL)
      .append(PreCheckLogger.getLogTypeUrlParam(logEndpointURL))
      .toString();

    return new LoggerService(
      logEndpointURLWithType, loggerConfig.getSubmitLogTimeout(),
      loggerServiceListener);
  }

  @VisibleForTesting
  public LoggerServiceListener createLoggerServiceListener(
    CachedLogHandler cachedLogHandler,
    LogRequest logRequest
  ) {
    return new LoggerServiceListener(cachedLogHandler, logRequest);
  }

  @Override
  public void d(String tag, String log) {
    this.log(tag, Level.DEBUG, log, null);
  }

  @Override
  public void e(String tag, String log) {
    this.log(tag, Level.EXCEPTION, log, null);
  }

  @VisibleForTesting
  @NonNull
  public String generateLogMessage(String tag, Level level, String log, Exception e) {
    // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
    // threads. Setting it to UTC makes the literal Z in the pattern accurate.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(LOGGER_DATE_FORMAT, Locale.US);
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(LOGGER_TIMEZONE));
    // Fills LOG_FORMAT as [time] [thread id] LEVEL|tag: message. For example, thread 7, DEBUG, tag
    // LM and text hi give [time] [7] DEBUG|LM: hi.
    String logMsg = MessageFormat.format(LOG_FORMAT,
      simpleDateFormat.format(System.currentTimeMillis()),
      getThreadId(),
      level.name(),
      tag,
      log
    );
    // When an exception is given, a newline and its stack trace, capped by STACK_TRACE_LIMIT,
    // follow the message.
    if (e != null) {
      logMsg = DualRoleCallback.builderOfTwo(logMsg, "\n").append(
        Utilities.getStackTraceString(e, STACK_TRACE_LIMIT)).toString();
    }
    return logMsg;
  }

  @VisibleForTesting
  public LogRequest getActiveLogRequest() {
    return activeLogRequest;
  }

  @Override
  public void e(String tag, String log, Exception ex) {
    this.log(tag, Level.EXCEPTION, log, ex);
  }

  @Override
  public void i(String tag, String log) {
    this.log(tag, Level.INFO, log, null);
  }

  /**
   * Every call prints to the console, but the message is kept for upload only while a session is
   * open. Because this method is synchronized, appends cannot interleave with startSession or
   * stopSession replacing the request.
   */
  public synchronized void log(String tag, Level level, String log, Exception e) {
    // Log to console
    this.printLocalLog(tag, level, log, e);

    // Log to remote endpoint
    if (this.activeLogRequest == null) {
      return;
    }
    String logMsg = this.generateLogMessage(tag, level, log, e);
    this.activeLogRequest.addMessage(logMsg);
  }

  public void printLocalLog(String tag, Level level, String log, Exception e) {
    if (activeLogRequest == null) {
      log = ModelUtils.concat(log, " [No Active Log Session]");
    }
    switch (level) {
      case INFO:
        LogHelper.i(tag, log);
        break;
      case WARNING:
        LogHelper.w(tag, log);
        break;
      case DEBUG:
        LogHelper.d(tag, log);
        break;
      case EXCEPTION:
        if (e != null) {
          LogHelper.e(tag, log, e);
        } else {
          LogHelper.e(tag, log);
        }
        break;
    }
  }

  /**
   * Returns at once and runs the upload on the logger thread. A RejectedExecutionException from a
   * busy pool is not caught here.
   */
  public void pushCachedLogs() {
    Runnable task = () -> PreCheckLogger.this.pushCachedLogsInBackground();
    this.loggerThread.execute(task);
  }

  /**
   * Each early return means the request is neither sent nor cached. The skip messages go through
   * log(), so they are also appended to any session open at that moment.
   */
  public void pushLog(LoggerConfig loggerConfig, LogRequest logRequest) {
    if (loggerConfig.getLogEndpointURL().isEmpty()) {
      this.w(TAG, "Logging is disabled. Skipping log send.");
      return;
    }
    int errorCode = logRequest.getErrorCode();
    if (errorCode == 0) {
      this.i(TAG, "Geolocation successful. Skipping log send.");
      return;
    }
    if (loggerConfig.getLogExcludeErrorCodes().contains(errorCode)) {
      this.i(TAG, "Log with error code " + errorCode + " is excluded from sending. Skipping log send.");
      return;
    }
    logRequest.setConfigVersion(loggerConfig.getVersion());
    // Each send gets its own listener holding this request, so a failure writes exactly this
    // request to the cache.
    LoggerServiceListener loggerServiceListener = this.createLoggerServiceListener(this.cachedLogHandler, logRequest);
    LoggerService loggerService = this.createLoggerService(loggerConfig, loggerServiceListener);
    loggerService.sendLog(logRequest);
  }

  @Override
  public synchronized void setRequestID(String requestId) {
    if (this.activeLogRequest != null) {
      this.activeLogRequest.setRequestID(requestId);
    }
  }

  @Override
  public synchronized void startSession(String launcher, String sessionId, String requestId) {
    this.activeLogRequest = new LogRequest(sessionId, launcher, requestId);
    this.activeLogRequest.setCachedLog(false);
  }

  @Override
  public synchronized void stopSession(int errorCode) {
    if (this.activeLogRequest == null) {
      LogHelper.w(TAG, "No active log session to stop.");
      return;
    }
    // Finalize log request
    this.activeLogRequest.setErrorCode(errorCode);

    // Save reference before clearing
    LogRequest logRequestCopy = this.activeLogRequest;
    // The field is cleared before sending, so messages logged from now on are not added to the
    // request being sent. The lambda keeps the saved reference.
    this.activeLogRequest = null;

    // Send log to remote endpoint
    Runnable task = () -> PreCheckLogger.this.sendStoppedSessionLog(logRequestCopy);
    try {
      this.loggerThread.execute(task);
    } catch (RejectedExecutionException ex) {
      LogHelper.w(TAG, "Logger thread busy. Sending stopped session log on a separate thread.");
      new Thread(task, TAG).start();
    }
  }

  @Override
  public void w(String tag, String log) {
    this.log(tag, Level.WARNING, log, null);
  }

  public enum Level {
    INFO,
    WARNING,
    DEBUG,
    EXCEPTION
  }

  /**
   * The holder class is initialized only on the first getInstance() call, and class initialization
   * runs once, so exactly one logger is created without explicit locking. Creating it also queues
   * the upload of cached logs.
   */
  public static class LazyInstanceHolder {

    static final Logger instance = PreCheckLogger.LazyInstanceHolder.initInstance();

    private LazyInstanceHolder() {}

    private static Logger initInstance() {
      PreCheckLogger preCheckLogger = new PreCheckLogger(new CachedLogHandler(), new LoggerThread());
      preCheckLogger.pushCachedLogs();
      return preCheckLogger;
    }
  }
}
