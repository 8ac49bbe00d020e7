/*
 * Immutable wrapper around a single validity flag that is set at construction.
 */
package com.callaria.geolocation.validation.usecase;

public final class ValidationResult2 {
  public final boolean valid;

  public ValidationResult2(boolean valid) {
    this.valid = valid;
  }
}
