/*
 * Network error that carries an HTTP status code. Two instances are equal exactly when their codes
 * match, and the hash comes straight from that code.
 */
package com.callaria.networking.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import BranoLio.ui.models.MiscHelpers2;

public final class ApiError extends NetworkError {
  public final int httpCode;

  public ApiError(int httpCode) {
    this.httpCode = httpCode;
  }

  @NonNull
  @Override
  public String toString() {
    return MiscHelpers2.appendIntAndChar(new StringBuilder("ApiError(httpCode="), httpCode, ')');
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof ApiError)) return false;

    ApiError that = (ApiError) other;
    return httpCode == that.httpCode;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the value itself, so code 500 hashes to 500.
    return Integer.hashCode(httpCode);
  }
}
