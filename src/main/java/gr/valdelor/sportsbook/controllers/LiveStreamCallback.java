/*
 * Continues a live stream lookup. Given a String result, it asks the handler's owning
 * StreamUrlResolver to request the stream, combining that string with the stream provider from the
 * response captured at construction and with the handler's session id, listener and callback.
 */
package gr.valdelor.sportsbook.controllers;

import common.helpers.ResultCallbackTask;

import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.LiveStreamDto;

public final class LiveStreamCallback extends ResultCallbackTask {
    public final LiveStreamResponseHandler handler;
    public final BaseResponse response;

    public LiveStreamCallback(LiveStreamResponseHandler liveStreamResponseHandler, BaseResponse baseResponse) {
        this.handler = liveStreamResponseHandler;
        this.response = baseResponse;
    }

    @Override // common.helpers.ResultCallbackTask
    public final void onResult(Object o) {
        String result = (String) o;
        StreamUrlResolver streamUrlResolver = this.handler.owner;
        // The captured response must carry LiveStreamDto data; null data makes the next line
        // throw.
        LiveStreamDto liveStreamDto = (LiveStreamDto) this.response.getData();
        streamUrlResolver.requestStream(this.handler.sessionId, result, liveStreamDto.getStreamProvider(), false, null, this.handler.listener, this.handler.callback);
    }
}
