/*
 * Reports through a single boolean method whether startup has completed.
 */
package com.selrinix.contracts.startup;

public interface StartupCheck {

  boolean isStarted();
}
