/*
 * Parses the raw string reply of the second stream request that LiveStreamResponseHandler makes
 * for providers it cannot play directly, looking for a launcher URL. Provider 5 reads an "hlsUrl"
 * field from a JSON object. Provider 13 maps the reply to a stream info DTO and picks a URL by the
 * configured quality order, or takes its first URL when no order is configured. A URL that is
 * found is recorded as a crash-log key and sent to the listener in a LiveStreamViewState;
 * otherwise an error code is logged and callback.execute(null) signals failure.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.selrinix.logging.attributes.CustomKey;
import com.selrinix.utils.collections.CollectionUtils;
import com.selrinix.utils.primitives.StringUtils;

import common.activities.MultiResponseCallback;
import common.helpers.CrashLogHelper;
import common.helpers.ResultCallbackTask;
import common.helpers.TerritoryManager;
import common.models.OptaPerformStreamInfoDto;

import gr.valdelor.sportsbook.models.LiveStreamDto;
import gr.valdelor.sportsbook.viewModels.LiveStreamViewState;

import java.util.List;

public final class StreamInfoResponseListener extends ResultCallbackTask {
    public final StreamUrlResolver owner;
    public final CallbackDispatcher callback;
    public final LiveStreamDto dto;
    public final MultiResponseCallback listener;

    public StreamInfoResponseListener(StreamUrlResolver owner, CallbackDispatcher callback, LiveStreamDto dto,
                                      MultiResponseCallback listener) {
        this.owner = owner;
        this.callback = callback;
        this.dto = dto;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object o) {
        String response = (String) o;
        // An empty or null body logs 3002 and fails before any parsing is tried.
        if (!StringUtils.hasLength(response)) {
            CrashLogHelper.INSTANCE.logErrorStreamCode(3002);
            callback.execute(null);
            return;
        }
        // The raw reply is stored so later crash reports show exactly what the stream service
        // returned.
        CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_RESPONSE, response);

        String launcherUrl = null;
        int streamProvider = dto.getStreamProvider();
        // Any other provider leaves launcherUrl null and ends in the 3003 failure below.
        if (streamProvider == 5) {
            JsonObject hlsLauncherObject = new JsonParser().parse(response).getAsJsonObject();
            // A JSON object without "hlsUrl" also leaves launcherUrl null.
            if (hlsLauncherObject.has("hlsUrl")) {
                launcherUrl = hlsLauncherObject.get("hlsUrl").getAsString();
            }
        } else if (streamProvider == 13) {
            Gson gson = new Gson();
            OptaPerformStreamInfoDto streamInfoDto;
            try {
                // Malformed JSON is caught and treated like a missing DTO, which leads to the 3003
                // failure instead of an exception.
                streamInfoDto = gson.fromJson(response, OptaPerformStreamInfoDto.class);
            } catch (JsonParseException e) {
                streamInfoDto = null;
            }
            if (streamInfoDto != null) {
                TerritoryManager configHelper = owner.configHelper;
                // The configured quality list is used only when the cache, its config and a
                // non-empty list all exist; each link is null-checked because any of them may be
                // absent.
                if (configHelper.getCache() != null && configHelper.getCache().getOptaPerformConfig() != null
                        && CollectionUtils.hasItems(configHelper.getCache().getOptaPerformConfig()
                        .getSortedStreamQualities())) {
                    // Take the first launcher url available in the configured quality order
                    List<String> qualities = configHelper.getCache().getOptaPerformConfig()
                            .getSortedStreamQualities();
                    // Qualities are tried in list order, and the loop stops at the first one that
                    // yields a URL. For example, with order [hd, sd] and only sd available, the hd
                    // lookup returns null and sd's URL is chosen. If none matches, launcherUrl
                    // stays null.
                    for (int i = 0; i < qualities.size(); i++) {
                        launcherUrl = streamInfoDto.getLauncherUrlOrNull(qualities.get(i));
                        if (launcherUrl != null) {
                            break;
                        }
                    }
                } else {
                    launcherUrl = streamInfoDto.getFirstLauncherUrlOrNull();
                }
            }
        }

        if (launcherUrl != null) {
            CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_SOURCE_URL, launcherUrl);
            LiveStreamViewState streamViewState = new LiveStreamViewState(dto, launcherUrl);
            listener.onResult(streamViewState);
        }

        // launcherUrl is not changed between the two checks, so exactly one of them runs.
        if (launcherUrl == null) {
            CrashLogHelper.INSTANCE.logErrorStreamCode(3003);
            callback.execute(null);
        }
    }
}
