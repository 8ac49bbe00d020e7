/*
 * Volley error callback whose onResult has no observable effect; it only assigns Unit.INSTANCE to
 * a local.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import common.helpers.ResultCallbackTask;

import kotlin.Unit;

public final class UnitErrorCallback2 extends ResultCallbackTask<VolleyError> {

    @Override
    public final void onResult(VolleyError result) {
        Unit unit = Unit.INSTANCE;
    }
}
