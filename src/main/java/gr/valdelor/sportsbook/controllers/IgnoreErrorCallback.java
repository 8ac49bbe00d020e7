/*
 * Provides a result callback that accepts any result, null included, and does nothing with it.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;

public final class IgnoreErrorCallback extends ResultCallbackTask {
    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object obj) {
        // Errors are deliberately ignored
    }
}
