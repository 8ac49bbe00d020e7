/*
 * Takes the first live-stream lookup response and decides how the stream will be played. It
 * records the stream's details as crash-log keys and then does one of three things: it delegates
 * to the resolver's V4 path, hands a LiveStreamViewState straight to the listener, or, for
 * unlisted providers, issues a second string request whose reply StreamInfoResponseListener
 * parses. Failure paths call callback.execute(null), most after logging a numeric stream error
 * code, and success paths go through listener.onResult. The owning StreamUrlResolver supplies the
 * base URL store, the stream player factory and the V4 fetch.
 */
package gr.valdelor.sportsbook.controllers;

import android.net.Uri;

import com.selrinix.logging.attributes.CustomKey;
import com.selrinix.territories.baseurl.BaseUrlStore;
import com.selrinix.utils.primitives.StringUtils;

import common.activities.MultiResponseCallback;
import common.activities.ResponseHandler;
import common.helpers.CrashLogHelper;
import common.helpers.ResultCallbackTask;
import common.models.BaseResponse;

import gr.valdelor.sportsbook.models.LiveStreamDto;
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState;

import java.util.HashMap;

public final class LiveStreamResponseHandler extends ResultCallbackTask {
    /**
     * Resolver that supplies baseUrlStore, streamPlayerFactory and fetchV4Stream to the branches
     * below.
     */
    public final StreamUrlResolver owner;
    public final String streamId;
    public final String sessionId;
    /**
     * Receives the LiveStreamViewState on every successful path in this handler.
     */
    public final MultiResponseCallback listener;
    /**
     * Receives null on this handler's failure paths; it is also passed on to the V4 fetch and the
     * second request.
     */
    public final CallbackDispatcher callback;

    public LiveStreamResponseHandler(StreamUrlResolver owner, String streamId, String sessionId,
                                     MultiResponseCallback listener, CallbackDispatcher callback) {
        this.owner = owner;
        this.streamId = streamId;
        this.sessionId = sessionId;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object o) {
        BaseResponse response = (BaseResponse) o;
        // Read before the null check because case 14 and the default branch both build URLs or
        // headers from it.
        BaseUrlStore baseUrlStore = owner.baseUrlStore;
        LiveStreamDto data = response != null ? (LiveStreamDto) response.getData() : null;
        // The keys are set before any branching, so a crash on any later path carries this
        // stream's provider, IP, token and URLs.
        if (data != null) {
            CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_PROVIDER_ID, data.getStreamProvider());
            CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_USER_IP, data.getUsedIpAddress());
            CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_IS_IPV6, data.getIsIpv6());
            CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_TOKEN, data.getToken());
            CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_SOURCE_URL, data.getSourceUrl());
            CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_IP_DETECTION_URL, data.getIpDetectionUrl());
        } else {
            // Without data there is nothing to play, so the failure callback gets null and the
            // method stops.
            callback.execute(null);
            return;
        }

        // V4 streams leave this handler: fetchV4Stream gets a LiveStreamCallback wrapping this
        // handler and the original response, plus the same failure callback.
        if (data.needsV4()) {
            owner.fetchV4Stream(data.getStreamProvider(), streamId, new LiveStreamCallback(this, response), callback);
            return;
        }

        switch (data.getStreamProvider()) {
            // These providers play the source URL directly: the view state gets a null second
            // argument when the URL has length, and otherwise code 1003 is logged.
            case 6:
            case 9:
            case 15: {
                if (StringUtils.hasLength(data.getSourceUrl())) {
                    listener.onResult(new LiveStreamViewState(data, null));
                    return;
                }
                CrashLogHelper.INSTANCE.logErrorStreamCode(1003);
                callback.execute(null);
                return;
            }
            case 7: {
                String videoUrl = data.getSourceUrl();
                if (StringUtils.hasLength(videoUrl)) {
                    // The id comes from the URL's "v" query parameter; for example, a source URL
                    // ending in "?v=abc123" yields "YOUTUBE:::abc123". An empty URL logs 4003, and
                    // a URL without the parameter logs 4004.
                    String youtubeVideoId = Uri.parse(videoUrl).getQueryParameter("v");
                    if (StringUtils.hasLength(youtubeVideoId)) {
                        listener.onResult(new LiveStreamViewState(data, "YOUTUBE:::" + youtubeVideoId));
                        return;
                    }
                    CrashLogHelper.INSTANCE.logErrorStreamCode(4004);
                    callback.execute(null);
                    return;
                }
                CrashLogHelper.INSTANCE.logErrorStreamCode(4003);
                callback.execute(null);
                return;
            }
            case 10:
            case 11:
            case 16:
            case 17:
                // These providers take no length check: the source URL is always prefixed with
                // "WEBVIEW:::" and sent as a success.
                listener.onResult(new LiveStreamViewState(data, "WEBVIEW:::" + data.getSourceUrl()));
                return;
            case 14: {
                boolean supportsNativePlayer = data.getSupportsNativePlayer();
                String sourceUrl = data.getSourceUrl();
                String fixtureId = data.getFixtureId();
                // Native playback wins when the provider supports it and a source URL exists.
                // Otherwise a web player URL is built from the fixture id, and 4001 is logged only
                // when neither is available.
                if (supportsNativePlayer && StringUtils.hasLength(sourceUrl)) {
                    listener.onResult(new LiveStreamViewState(data, null));
                    return;
                }
                if (StringUtils.hasLength(fixtureId)) {
                    // The path is appended to the base URL with no separator added, so the player
                    // URL depends on how the stored base URL ends.
                    listener.onResult(new LiveStreamViewState(data,
                            "WEBVIEW:::" + baseUrlStore.getBaseUrl()
                                    + "v3/api/streamplayer/getBetGeniusStreamPlayer?id=" + fixtureId
                                    + "&audio=true&controls=true&bufferLength=4&allowFullScreen=true"));
                    return;
                }
                CrashLogHelper.INSTANCE.logErrorStreamCode(4001);
                callback.execute(null);
                return;
            }
            default: {
                // Other providers need a second request to resolve the playable url
                StreamInfoResponseListener streamInfoListener =
                        new StreamInfoResponseListener(owner, callback, data, listener);
                // Failures of the second request go through LoggingErrorCallback, which wraps a
                // ResponseHandler built on the same failure callback.
                ResponseHandler responseHandler = new ResponseHandler(callback, 7);
                HashMap<String, String> headers = new HashMap<>();
                // Referer is always the base URL; the bearer Authorization header is added only
                // when the DTO has a non-empty token.
                headers.put("Referer", baseUrlStore.getBaseUrl());
                if (StringUtils.hasLength(data.getToken())) {
                    headers.put("Authorization", "Bearer " + data.getToken());
                }
                // The request goes to the DTO's source URL, and its second argument is derived
                // from the identity hash code of this DTO instance rather than from its contents.
                owner.streamPlayerFactory.get().requestString(
                        data.getSourceUrl(), "api/stream/getstream/" + System.identityHashCode(data), headers,
                        true, streamInfoListener, new LoggingErrorCallback(owner, responseHandler), null);
                return;
            }
        }
    }
}
