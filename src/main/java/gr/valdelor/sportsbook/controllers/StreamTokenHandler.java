/*
 * Second step of the live stream lookup. Once a token arrives, it creates a controller from the
 * resolver's factory and requests the live stream for the stored id with that token. Replies go to
 * LiveStreamResponseHandler and failures go to MobileStreamErrorListener.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;

public final class StreamTokenHandler extends ResultCallbackTask {
    public final StreamUrlResolver owner;
    public final String streamId;
    public final LiveStreamResponseHandler responseHandler;
    public final MobileStreamErrorListener errorHandler;

    public StreamTokenHandler(StreamUrlResolver owner, String streamId, LiveStreamResponseHandler responseHandler,
                              MobileStreamErrorListener errorHandler) {
        this.owner = owner;
        this.streamId = streamId;
        this.responseHandler = responseHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onResult(Object o) {
        String token = (String) o;
        // A new controller is created for each token delivery, not reused.
        SportsApiController<?> repository = owner.streamRepositoryFactory.createComponentController();
        repository.getLiveStream(streamId, token, responseHandler, errorHandler);
    }
}
