/*
 * Adapts CachedLogHandler.isLogFile to FilenameFilter so directory listings keep only cached log
 * files.
 */
package com.velvetec.precheck.logger;

import java.io.File;
import java.io.FilenameFilter;

final class LogFileFilter implements FilenameFilter {
  @Override
  public final boolean accept(File dir, String filename) {
    return CachedLogHandler.isLogFile(dir, filename);
  }
}
