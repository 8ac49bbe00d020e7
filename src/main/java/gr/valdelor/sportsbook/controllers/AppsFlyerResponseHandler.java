/*
 * Turns one result callback into two resume actions: a non-null response runs the success action
 * with no argument, and a null result runs the failure action with a null argument.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import common.helpers.appsflyer.adapters.ResumeOnError;
import common.helpers.appsflyer.adapters.ResumeOnSuccess;

public final class AppsFlyerResponseHandler extends ResultCallbackTask {
    public final ResumeOnSuccess onSuccessAction;

    public final ResumeOnError onFailureAction;

    public AppsFlyerResponseHandler(ResumeOnSuccess onSuccess, ResumeOnError onFailure) {
        this.onSuccessAction = onSuccess;
        this.onFailureAction = onFailure;
    }

    @Override
    public final void onResult(Object obj) {
        // The response contents are not inspected, so any non-null BaseResponse counts as success;
        // any other object type fails the cast.
        if (((BaseResponse) obj) != null) {
            this.onSuccessAction.invoke();
        } else {
            this.onFailureAction.invoke(null);
        }
    }
}
