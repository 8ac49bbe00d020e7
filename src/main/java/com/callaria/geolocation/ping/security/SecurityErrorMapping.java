/*
 * Maps SecurityError ordinals to switch case numbers: API_ERROR maps to 1, PKI_DISABLED maps to 2,
 * and every other constant stays 0. A constant missing at run time leaves its slot at 0.
 */
package com.callaria.geolocation.ping.security;

import com.callaria.geolocation.ping.security.error.SecurityError;

public abstract class SecurityErrorMapping {
  public static final int[] $SwitchMap$com$callaria$geolocation$ping$security$error$SecurityError;

  static {
    int[] is = new int[SecurityError.values().length];
    try {
      is[SecurityError.API_ERROR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      is[SecurityError.PKI_DISABLED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$callaria$geolocation$ping$security$error$SecurityError = is;
  }
}
