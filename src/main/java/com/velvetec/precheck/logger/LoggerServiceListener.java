/*
 * Receives the outcome of sending one log request and keeps the on-disk cache in step with it. A
 * failed fresh log is written to disk once, and a cached log that later succeeds has its file
 * deleted by id.
 */
package com.velvetec.precheck.logger;

import com.velvetec.precheck.network.object.log.LogRequest;
import com.velvetec.precheck.network.object.log.LogResponse;
import com.velvetec.precheck.network.service.ServiceListener;
import com.velvetec.precheck.util.LogHelper;

class LoggerServiceListener implements ServiceListener<LogResponse> {

  private static final String TAG = "RemoteLoggerListener";

  private final CachedLogHandler cachedLogHandler;
  private final LogRequest logRequest;

  public LoggerServiceListener(CachedLogHandler cachedLogHandler, LogRequest logRequest) {
    this.cachedLogHandler = cachedLogHandler;
    this.logRequest = logRequest;
  }

  public CachedLogHandler getCachedLogHandler() {
    return cachedLogHandler;
  }

  public LogRequest getLogRequest() {
    return logRequest;
  }

  @Override
  public void onError(int errorCode) {
    LogHelper.e(TAG, "Failed to send log. Error code: " + errorCode);
    if (this.logRequest.isCachedLog()) {
      LogHelper.d(TAG, "Log was already cached locally. Not storing again.");
      return;
    }
    // The request is marked as cached before it is stored, so a further failure of this same
    // request does not write it again.
    this.logRequest.setCachedLog(true);
    this.cachedLogHandler.storeLog(this.logRequest);
  }

  @Override
  public void onSuccess(LogResponse logResponse) {
    LogHelper.d(TAG, "Log sent successfully. Log ID: " + this.logRequest.getLogID());
    // Fresh logs have no file on disk, so only cached ones need deleting.
    if (this.logRequest.isCachedLog()) {
      this.cachedLogHandler.deleteLog(this.logRequest.getLogID());
    }
  }
}
