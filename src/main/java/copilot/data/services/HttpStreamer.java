package copilot.data.services;

import common.helpers.ExtraHeader;
import copilot.data.helpers.RequestResult;

import java.net.URL;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Sends a request to the given URL and returns a flow of results via [RequestResult].
 */
public interface HttpStreamer {
    /**
     * Each emitted RequestResult carries either a streamed String chunk or the Throwable that
     * ended the request.
     */
    @NotNull kotlinx.coroutines.flow.Flow<RequestResult<String, Throwable>> stream(@NotNull URL url, @NotNull String payload, @NotNull List<ExtraHeader> headers);

}
