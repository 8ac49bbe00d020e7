/*
 * Callback whose onResult accepts any argument, including null, and has no effect: nothing is
 * resumed or logged.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;

import kotlin.Unit;

public final class UnitErrorCallback extends ResultCallbackTask {
    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        // The error is ignored.
        Unit unit = Unit.INSTANCE;
    }
}
