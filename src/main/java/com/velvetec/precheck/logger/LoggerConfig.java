/*
 * Holds the remote logging settings read by PreCheckLogger. An empty endpoint URL turns sending
 * off, listed error codes are never sent, and the timeout and version are applied to each send.
 */
package com.velvetec.precheck.logger;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class LoggerConfig {

  private String logEndpointURL = "";

  private Set<Integer> logExcludeErrorCodes = new HashSet<>();

  private int submitLogTimeout;
  private int version;

  @NonNull
  public String getLogEndpointURL() {
    return this.logEndpointURL;
  }

  public Set<Integer> getLogExcludeErrorCodes() {
    return this.logExcludeErrorCodes;
  }

  public int getSubmitLogTimeout() {
    return this.submitLogTimeout;
  }

  public int getVersion() {
    return this.version;
  }

  public void setLogEndpointURL(@NonNull String logEndpointURL) {
    this.logEndpointURL = logEndpointURL;
  }

  /**
   * Keeps the caller's set itself, not a copy, so later changes to that set take effect here.
   */
  public void setLogExcludeErrorCodes(@NonNull Set<Integer> logExcludeErrorCodes) {
    this.logExcludeErrorCodes = logExcludeErrorCodes;
  }

  public void setSubmitLogTimeout(int submitLogTimeout) {
    this.submitLogTimeout = submitLogTimeout;
  }

  public void setVersion(int version) {
    this.version = version;
  }
}
