/*
 * Callback that receives the SportsbookApplication once the app is ready.
 */
package com.selrinix.startup;

import gr.valdelor.sportsbook.SportsbookApplication;

import org.jetbrains.annotations.NotNull;

public interface StartupCallback {
    void onAppReady(@NotNull SportsbookApplication application);
}
