/*
 * Declares a logging API in which each level method takes a tag, a nullable message and a varargs
 * list of LoggerType targets. Tags are set with setTag and cleared with removeTag, and
 * addAttributes attaches attributes shared by all records. Only flush has a default body, so every
 * other method must be implemented.
 */
package com.selrinix.logging;

import com.selrinix.logging.attributes.LogAttributes;
import com.selrinix.logging.targets.LoggerType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Logger2 {

  void setLevel(@NotNull LoggerType... targets);

  void setTag(@NotNull String tag);

  void logVerbose(@NotNull String tag, @Nullable String message, @NotNull LoggerType... targets);

  void logDebug(@NotNull String tag, @Nullable String message, @NotNull LoggerType... targets);

  void logInfo(@NotNull String tag, @Nullable String message, @NotNull LoggerType... targets);

  void logWarn(@NotNull String tag, @Nullable String message, @NotNull LoggerType... targets);

  void logError(@NotNull String tag, @Nullable String message, @NotNull LoggerType... targets);

  /**
   * The Throwable is passed instead of a message string, and it may be null.
   */
  void logException(@NotNull String tag, @Nullable Throwable throwable,
      @NotNull LoggerType... targets);

  void removeTag(@NotNull String tag);

  void addAttributes(@NotNull LogAttributes globalAttributes);

  /**
   * Sends the records the given targets still hold; a backend that holds none has nothing to do.
   */
  default void flush(@NotNull LoggerType... targets) {}
}
