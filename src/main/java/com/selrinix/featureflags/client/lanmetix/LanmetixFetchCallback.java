/*
 * Turns each result passed to a() into a Boolean that resumes the stored client. When result.a()
 * returns true, it logs success and resumes with true. Otherwise it looks at result.b: if that is
 * null, it logs a warning about null data; if not, it logs the throwable's message. Both failure
 * paths resume with false, so the waiting side sees a plain boolean and never an exception.
 */
package com.selrinix.featureflags.client.lanmetix;

import com.lanmetix.j;
import com.lanmetix.utils.d;

import com.selrinix.logging.Logger;

import BranoLio.ui.models.ModelUtils;

import kotlin.Result;

import kotlinx.coroutines.k;

/**
 * Bridges a Lanmetix fetch result into a suspended coroutine, resuming it exactly once with true
 * on success or false on any failure.
 */
public final class LanmetixFetchCallback<T, E extends Throwable> implements j {

  public final k client;

  public LanmetixFetchCallback(k client) {
    this.client = client;
  }

  @Override
  public void a(d result) {
    if (result.a()) {
      Logger.logInfo(4,
          "LanmetixFeatureFlagClient", "Remote visitor data fetched successfully");
      Result.Companion companion = Result.Companion;
      // The Boolean is passed directly rather than a failure Result, so the suspended caller
      // receives true as a normal value.
      client.resumeWith(true);
    }else {
      Throwable error = (Throwable) result.b;
      // A failure that carries no throwable is logged as a warning rather than as an error.
      if (error == null){
        Logger.logWarning(4,
            "LanmetixFeatureFlagClient", "Remote visitor data is null");
        Result.Companion companion = Result.Companion;
        client.resumeWith(false);
      }else {
        Exception exception = (Exception) error;
        // The log line is the fixed prefix followed by the exception message, which can be null.
        ModelUtils.logMessage(4, "Failed to fetch remote visitor data: ",
            exception != null ? exception.getMessage() : null,
            "LanmetixFeatureFlagClient");
        Result.Companion companion = Result.Companion;
        client.resumeWith(false);
      }
    }
  }
}
