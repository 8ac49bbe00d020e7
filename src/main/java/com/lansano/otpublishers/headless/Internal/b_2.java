/*
 * Reads a string flag that is true only for a case-insensitive "true" and false otherwise.
 */
package com.lansano.otpublishers.headless.Internal;

import androidx.annotation.Nullable;

public final class b_2 {
  public static boolean a(@Nullable String string) {
    if(StringUtils2.h(string))
      return false;

    return "true".equalsIgnoreCase(string);
  }
}
