/*
 * Maps a failed stream request to a StreamPlayerException. The network tag first picks a base
 * exception: ApiError gives FailedRequestException with its code and message, ExceptionFailure
 * gives UnexpectedException wrapping its cause, and anything else gives UnknownException. When the
 * response body carries an error code, the result is an IdentifiedException instead. The one
 * exception to that is a failed request with Forbidden status, which yields an IpMismatchException
 * holding the body's IP detection URL.
 */
package streamPlayer.domain.models.dto;

import com.selrinix.network.utils.ApiError;
import com.selrinix.network.utils.ExceptionFailure;
import com.selrinix.network.utils.NetworkTag;
import com.selrinix.network.utils.StatusCode;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import streamPlayer.domain.models.StreamPlayerException;
import streamPlayer.domain.models.StreamPlayerIdentifiedError;

public final class ErrorMapper {

    public static final @NotNull StreamPlayerException toException(
            @Nullable RequestErrorDto requestError,
            @Nullable NetworkTag networkTag
    ) {
        RequestErrorDataDto errorDto;
        // A null body or a null error inside it leaves no code.
        Integer identifiedErrorCode = (requestError == null || (errorDto = requestError.getError()) == null) ? null : errorDto.getCode();
        StreamPlayerException playerException;
        if (networkTag instanceof ApiError) {
            ApiError apiError = (ApiError) networkTag;
            playerException = new StreamPlayerException.FailedRequestException(apiError.code, apiError.message);
        } else if (networkTag instanceof ExceptionFailure) {
            playerException = new StreamPlayerException.UnexpectedException(((ExceptionFailure) networkTag).getException());
        } else {
            playerException = new StreamPlayerException.UnknownException();
        }
        // With no body code the base exception is returned as is, even for a Forbidden failed
        // request.
        if (identifiedErrorCode == null) {
            return playerException;
        }
        // first known error whose code matches, if any
        StreamPlayerIdentifiedError streamPlayerIdentifiedError = null;
        // The first known error with a matching code wins; an unmatched code still yields an
        // IdentifiedException, with isBusinessError false.
        Iterator<StreamPlayerIdentifiedError> iterator = StreamPlayerIdentifiedError.getEntries().iterator();
        while (iterator.hasNext()) {
            StreamPlayerIdentifiedError candidate = iterator.next();
            if (candidate.getCode() == identifiedErrorCode.intValue()) {
                streamPlayerIdentifiedError = candidate;
                break;
            }
        }
        // For example, an ApiError with Forbidden status and any body code gives
        // IpMismatchException, while the same body code with another status, or with an
        // ExceptionFailure tag, gives IdentifiedException.
        if (!(playerException instanceof StreamPlayerException.FailedRequestException) || ((StreamPlayerException.FailedRequestException) playerException).getCode() != StatusCode.Forbidden.getCode()) {
            RequestErrorDataDto errorDto2;
            String typeForSession = (requestError == null || (errorDto2 = requestError.getError()) == null) ? null : errorDto2.getType();
            boolean isBusinessError = streamPlayerIdentifiedError != null ? streamPlayerIdentifiedError.isBusinessError() : false;
            RequestErrorDataDto errorDto3;
            String message = (requestError == null || (errorDto3 = requestError.getError()) == null) ? null : errorDto3.getDetail();
            return new StreamPlayerException.IdentifiedException(identifiedErrorCode, typeForSession, message, isBusinessError);
        }
        RequestErrorDataDto errorDto4;
        // The URL is null when the body or its error is missing.
        String message2 = (requestError == null || (errorDto4 = requestError.getError()) == null) ? null : errorDto4.getIpDetectionUrl();
        return new StreamPlayerException.IpMismatchException(message2);
    }
}
