/*
 * Turns a Volley failure into an ErrorState for a suspended facial-recognition login call, using
 * the HTTP status code as the exception message.
 */
package gr.valdelor.sportsbook.controllers;

import com.android.volley.VolleyError;

import com.selrinix.network.states.ResultState;

import common.helpers.ResultCallbackTask;
import common.models.LoginFacialRecognitionDto;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

public final class FacialRecognitionErrorResumer extends ResultCallbackTask<VolleyError> {

    public final CancellableContinuation<ResultState<LoginFacialRecognitionDto>> continuation;

    public FacialRecognitionErrorResumer(CancellableContinuation<? super ResultState<LoginFacialRecognitionDto>> continuation) {
        this.continuation = (CancellableContinuation<ResultState<LoginFacialRecognitionDto>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(VolleyError result) {
        Result.Companion companion = Result.Companion;
        // Stays null when the error or its network response is absent.
        Integer code = null;
        if (result != null && result.networkResponse != null) {
            code = result.networkResponse.statusCode;
        }
        // String.valueOf(Object) turns a status of 401 into "401" and a missing code into the text
        // "null", so the message is never empty.
        String code_s = String.valueOf(code);
        continuation.resumeWith(new ResultState.ErrorState<>(new Exception(code_s)));
    }
}
