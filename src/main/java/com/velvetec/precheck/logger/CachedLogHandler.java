/*
 * Persists log requests that could not be sent as JSON files under the app's private files
 * directory, then finds, reads back and deletes them. Each file's path is derived from the log id
 * by retrieveLogFilePath, so storeLog and deleteLog for the same id target the same file.
 * getAllCachedLogFiles lists the log directory filtered by name. Each public method except
 * isLogFile and setFileUtils reports failure through LogHelper and returns null, an empty queue or
 * nothing; getAllCachedLogFiles, readLog, deleteLog and storeLog also catch exceptions.
 */
package com.velvetec.precheck.logger;

import BranoLio.ui.DualRoleCallback;
import BranoLio.ui.models.TextHelpers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvetec.precheck.network.object.log.LogRequest;
import com.velvetec.precheck.util.FileUtils;
import com.velvetec.precheck.util.LogHelper;
import com.velvetec.precheck.util.WeakContext;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayDeque;
import java.util.Queue;

import org.json.JSONObject;

class CachedLogHandler {

  protected static final FilenameFilter LOG_FILE_FILTER = new LogFileFilter();

  protected static final String LOG_DIR = "pc_log";
  protected static final String LOG_FILE_PREFIX = "precheck_log_";
  protected static final String LOG_FILE_EXTENSION = "_.txt";

  private static final String TAG = "CachedLogHandler";

  private FileUtils fileUtils;

  public CachedLogHandler() {
    this.fileUtils = FileUtils.getInstance();
  }

  /**
   * The directory is ignored and only the name matters. For example, precheck_log_ab12_.txt
   * matches, while precheck_log_ab12.txt does not because it lacks the underscore before .txt.
   */
  public static boolean isLogFile(File dir, String name) {
    return name.startsWith(LOG_FILE_PREFIX) && name.endsWith(LOG_FILE_EXTENSION);
  }

  /**
   * When no Context is available the path is null, and nothing is deleted.
   */
  public void deleteLog(String logId) {
    try {
      String filePath = retrieveLogFilePath(logId);
      if (filePath == null) {
        LogHelper.w(TAG, "Cannot delete log file: log path is null");
        return;
      }
      fileUtils.deleteFile(filePath);
    } catch (Exception e) {
      LogHelper.e(TAG, "Exception while deleting log file: " + e.getMessage(), e);
    }
  }

  @NonNull
  public Queue<File> getAllCachedLogFiles() {
    try {
      Context context = WeakContext.getContext();
      if (context == null) {
        LogHelper.w(TAG, "Cannot get log files: context is null");
        return new ArrayDeque<>();
      }

      String logDirectoryPath = context.getFilesDir().getAbsolutePath() + File.separator + LOG_DIR;
      return fileUtils.getRecentFiles(logDirectoryPath, LOG_FILE_FILTER, 0);
    } catch (Exception e) {
      LogHelper.e(TAG, "Exception while retrieving cached log files: " + e.getMessage(), e);
      return new ArrayDeque<>();
    }
  }

  /**
   * Returns null when the file has no content or when reading or JSON parsing throws, so callers
   * must check for null.
   */
  public LogRequest readLog(String path) {
    try {
      String jsonString = fileUtils.readFromFile(path);
      if (jsonString == null) {
        LogHelper.w(TAG, "Cannot read log from file" + path + ": content is null");
        return null;
      }
      LogRequest logRequest = new LogRequest();
      logRequest.fromJson(new JSONObject(jsonString));
      return logRequest;
    } catch (Exception e) {
      LogHelper.e(TAG, "Exception while reading log from file: " + e.getMessage(), e);
      return null;
    }
  }

  @Nullable
  public String retrieveLogFilePath(String logId) {
    Context context = WeakContext.getContext();
    if (context == null) {
      LogHelper.w(TAG, "Cannot get log file name: context is null");
      return null;
    }
    StringBuilder filePathBuilder = new StringBuilder();
    filePathBuilder.append(context.getFilesDir().getAbsolutePath());
    TextHelpers.appendAll(filePathBuilder, File.separator, LOG_DIR, File.separator, LOG_FILE_PREFIX);
    return DualRoleCallback.appendTwoAndBuild(filePathBuilder, logId, LOG_FILE_EXTENSION);
  }

  /**
   * Lets tests replace the FileUtils singleton taken in the constructor.
   */
  public void setFileUtils(FileUtils fileUtils) {
    this.fileUtils = fileUtils;
  }

  /**
   * The path comes from getLogID(), so two requests with the same id are written to one path.
   */
  public void storeLog(@NonNull LogRequest logRequest) {
    try {
      String filePath = retrieveLogFilePath(logRequest.getLogID());
      if (filePath == null) {
        LogHelper.w(TAG, "Cannot store log to file: log path is null");
        return;
      }
      boolean success = fileUtils.writeToFile(filePath, logRequest.toJson().toString(), true);
      if (!success) {
        LogHelper.w(TAG, "Failed to store log to file at path: " + filePath);
      }
    } catch (Exception e) {
      LogHelper.e(TAG, "Exception while storing log to file: " + e.getMessage(), e);
    }
  }
}
