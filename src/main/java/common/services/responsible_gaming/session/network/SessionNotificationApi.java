/*
 * Suspend-style network call that acknowledges a session notification by id. The result, a
 * BaseResponseDto wrapping the acknowledgement response, is delivered through the continuation,
 * and the method may return before that result is ready.
 */
package common.services.responsible_gaming.session.network;

import com.selrinix.casino.network.model.BaseResponseDto;

import common.services.responsible_gaming.session.network.model.AcknowledgeNotificationResponseDto;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SessionNotificationApi {
    @Nullable
    Object acknowledgeNotification(long notificationId, @NotNull Continuation<? super BaseResponseDto<AcknowledgeNotificationResponseDto>> continuation);
}
