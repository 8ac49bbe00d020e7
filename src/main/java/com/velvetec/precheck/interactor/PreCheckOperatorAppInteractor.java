/*
 * Contract for delivering pre-check outcomes to the host app: a registered listener receives
 * either an error code or a location result.
 */
package com.velvetec.precheck.interactor;

import com.velvetec.precheck.client.VelveTecPreCheckClientListener;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

public interface PreCheckOperatorAppInteractor {
    void registerListener(VelveTecPreCheckClientListener preCheckClientListener);

    void sendError(int errorCode);
    void sendLocationResponse(GetUserLocationResponse response, boolean isRawJsonIncluded);
}
