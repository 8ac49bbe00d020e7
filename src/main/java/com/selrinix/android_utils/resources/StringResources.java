package com.selrinix.android_utils.resources;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for accessing string and translation resources.
 */
public interface StringResources {

  /**
   * Gets a string resource by its resource ID.
   * @param resId The string resource ID (R.string.*)
   * @return The resolved string
   */
  @NotNull
  String getString(int resId);

  /**
   * Gets a formatted string resource with the given format arguments.
   * @param resId The string resource ID (R.string.*)
   * @param formatArgs Arguments to format the string with
   * @return The formatted string
   */
  @NotNull
  String getFormattedString(int resId, @NotNull Object... formatArgs);

  /**
   * Returns the current language tag.
   */
  @NotNull
  String getLanguageTag();
}
