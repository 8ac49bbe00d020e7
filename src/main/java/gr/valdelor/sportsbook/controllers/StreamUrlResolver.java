/*
 * Looks up a playable stream and reports through a CallbackDispatcher, dispatching null when a
 * step cannot go on. requestStream checks stream availability, then builds one response handler
 * and one error listener. In-play streams first pass through resolveStreamUrl with a
 * StreamTokenHandler wrapping both handlers, while other streams are fetched directly from a
 * controller made by streamRepositoryFactory. resolveStreamUrl chooses the handler URL, either the
 * one passed in or the one configured for the provider, and requests its XML through a controller
 * made by streamPlayerFactory.
 */
package gr.valdelor.sportsbook.controllers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrinix.android_utils.parsers.xml.XmlParser;
import com.selrinix.territories.baseurl.BaseUrlStore;
import com.selrinix.logging.attributes.CustomKey;
import com.selrinix.utils.collections.CollectionUtilsKt;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.activities.MultiResponseCallback;
import common.controllers.RequestController;
import common.helpers.CrashLogHelper;
import common.helpers.ResultCallbackTask;
import common.helpers.TerritoryManager;
import common.helpers.serializers.GsonSerializer;
import common.models.StreamHandlerConfigurationDto;

import gr.valdelor.sportsbook.controllers.factories.ComponentControllerFactory;
import gr.valdelor.sportsbook.controllers.factories.SecondaryControllerFactory;
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader;

import java.util.List;

import javax.inject.Provider;

public final class StreamUrlResolver<T> {
    public final ComponentControllerFactory streamRepositoryFactory;
    public final SecondaryControllerFactory streamPlayerFactory;
    public final TerritoryManager configHelper;
    public final BaseUrlStore baseUrlProvider;
    public final XmlParser xmlParser;
    public final CrashLogHelper logHelper;
    public final Provider<StreamsAvailabilityReader> streamsAvailabilityReaderProvider;

    public StreamUrlResolver(final RequestController requestController,
                             final ComponentControllerFactory streamRepositoryFactory,
                             final SecondaryControllerFactory streamPlayerFactory,
                             final XmlParser xmlParser,
                             final TerritoryManager configHelper,
                             final BaseUrlStore baseUrlProvider,
                             final Provider<StreamsAvailabilityReader> streamsAvailabilityReaderProvider,
                             final GsonSerializer gsonSerializer) {
        this.streamRepositoryFactory = streamRepositoryFactory;
        this.streamPlayerFactory = streamPlayerFactory;
        this.xmlParser = xmlParser;
        // The request controller is not kept. The constructor only sets its serializer to the
        // given GsonSerializer, which is a side effect on the passed-in object.
        requestController.serializer = gsonSerializer;
        this.logHelper = CrashLogHelper.INSTANCE;
        this.configHelper = configHelper;
        this.baseUrlProvider = baseUrlProvider;
        this.streamsAvailabilityReaderProvider = streamsAvailabilityReaderProvider;
    }

    public final void requestStream(String streamId,
                       String eventId,
                       int provider,
                       boolean isInPlay,
                       @Nullable String streamHandlerUrl,
                       @NonNull final MultiResponseCallback callback,
                       @NonNull CallbackDispatcher dispatcher) {
        // A reader is fetched from the provider on every request rather than once at construction.
        final StreamsAvailabilityReader streamsAvailabilityReader = streamsAvailabilityReaderProvider.get();
        if (!streamsAvailabilityReader.hasStream(streamId)) {
            // Unknown streams end the request early: error code -2 is logged and the dispatcher
            // receives null, so neither network path runs.
            CrashLogHelper.INSTANCE.logErrorStreamCode(-2);
            dispatcher.dispatch(null);
            return;
        }

        final LiveStreamResponseHandler responseHandler = new LiveStreamResponseHandler(this, streamHandlerUrl, streamId, callback, dispatcher);
        final MobileStreamErrorListener errorListener = new MobileStreamErrorListener(this, isInPlay, dispatcher);
        if (isInPlay) {
            // For in-play streams, the handler URL is resolved first, and the StreamTokenHandler,
            // holding the stream id and both handlers, is handed on to XmlResponseHandler as its
            // callback.
            resolveStreamUrl(provider, streamHandlerUrl, new StreamTokenHandler(this, streamId, responseHandler, errorListener), dispatcher);
        } else {
            streamRepositoryFactory.createComponentController().fetchStream(streamId, eventId, responseHandler, errorListener);
        }
    }

    public final void resolveStreamUrl(int provider, @Nullable String streamHandlerUrl, ResultCallbackTask callback, CallbackDispatcher dispatcher) {
        String streamHandlerUri = streamHandlerUrl;
        if (streamHandlerUri == null) {
            // Fall back to the configured handler of this provider
            final List<StreamHandlerConfigurationDto> streamsConfigs = configHelper
                    .getCachedConfiguration()
                    .getStreamsConfigs();
            // Guards the lookup against a configuration list without items. When hasItems is
            // false, the URI stays null for the check below.
            if (CollectionUtilsKt.hasItems(streamsConfigs)) {
                // Only the first matching entry counts. With providers 3 and 5 configured,
                // provider 5 yields the second entry's iphandler, while provider 7 yields null, as
                // does a match whose iphandler is null.
                streamHandlerUri = streamsConfigs
                        .stream()
                        .filter(it -> it.getProvider() == provider)
                        .findFirst()
                        .map(StreamHandlerConfigurationDto::getIphandler)
                        .orElse(null);
            }
        }
        // When hasLength rejects the URI, the request stops with code 2003 logged and null
        // dispatched, and no XML request is made.
        if (!StringUtilsKt.hasLength(streamHandlerUri)) {
            CrashLogHelper.INSTANCE.logErrorStreamCode(2003);
            dispatcher.dispatch(null);
            return;
        }
        // The URL is recorded as a crash-log key before the request, so it is already set when any
        // later request error is logged.
        CrashLogHelper.INSTANCE.putCustomKey(CustomKey.ERROR_EVENT_STREAM_SOURCE_URL, streamHandlerUri);
        // XmlResponseHandler receives the provider and the caller's callback, while
        // ErrorLoggingCallback receives only the dispatcher.
        streamPlayerFactory.createSecondaryController().getXml(streamHandlerUri, null, null, false, new XmlResponseHandler(this, dispatcher, provider, callback), new ErrorLoggingCallback(this, dispatcher), null);
    }
}
