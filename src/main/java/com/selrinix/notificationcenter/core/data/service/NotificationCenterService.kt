/*
 * Declares the Retrofit suspend endpoints of the notification center gateway: message categories,
 * reading and patching preferences, paged message lists (all messages or one category), fetching,
 * marking read, restoring and deleting a single message, and posting engagement events. Each call
 * returns an Outcome whose error type is Unit. The whole interface carries ServerErrorStatusCodes
 * with StatusCode.Unauthorized. Every path starts with a slash, so Retrofit resolves it against
 * the base URL's host and drops any path segment the base URL has.
 */
package com.selrinix.notificationcenter.core.data.service

import com.selrinix.network.base.response.interceptors.servererror.ServerErrorStatusCodes
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.StatusCode
import com.selrinix.notificationcenter.core.data.models.EngagementEventsRequestDto
import com.selrinix.notificationcenter.core.data.models.MessageDataResponseDto
import com.selrinix.notificationcenter.core.data.models.MessageResponseDto
import com.selrinix.notificationcenter.core.data.models.MessageStatusDto
import com.selrinix.notificationcenter.core.data.models.category.MessageCategoriesDto
import com.selrinix.notificationcenter.features.preferences.data.model.MessagePreferencesResponseDto
import com.selrinix.notificationcenter.features.preferences.data.model.request.PreferencesUpdateDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@ServerErrorStatusCodes(statusCodes = [StatusCode.Unauthorized])
interface NotificationCenterService {

    @GET("/gateway/notifications-center/messages/categories")
    suspend fun getMessagesCategories(): Outcome<MessageCategoriesDto, Unit>

    @GET("/gateway/notifications-center/preferences")
    suspend fun getPreferences(): Outcome<MessagePreferencesResponseDto, Unit>

    @PATCH("/gateway/notifications-center/preferences")
    suspend fun updatePreferences(
        @Body requestDto: PreferencesUpdateDto
    ): Outcome<MessagePreferencesResponseDto, Unit>

    /**
     * Retrofit leaves a null query value out of the URL, so getMessages(null, null, null) requests
     * plain /gateway/notifications-center/messages.
     */
    @GET("/gateway/notifications-center/messages")
    suspend fun getMessages(
        @Query("type") type: Int?,
        @Query("cursor") cursor: String?,
        @Query("cursorType") cursorType: Int?
    ): Outcome<MessageResponseDto, Unit>

    /**
     * Retrofit rejects a null path value when it builds the request, so categoryId must be
     * non-null despite its type. Null cursor arguments are simply omitted.
     */
    @GET("/gateway/notifications-center/messages/categories/{categoryId}")
    suspend fun getMessagesByCategory(
        @Path("categoryId") categoryId: Int?,
        @Query("cursor") cursor: String?,
        @Query("cursorType") cursorType: Int?
    ): Outcome<MessageResponseDto, Unit>

    /**
     * The GET, PATCH, PUT and DELETE calls below share the /messages/{messageId} URL, and only the
     * HTTP method selects the operation.
     */
    @GET("/gateway/notifications-center/messages/{messageId}")
    suspend fun getMessage(
        @Path("messageId") messageId: String
    ): Outcome<MessageDataResponseDto, Unit>

    @PATCH("/gateway/notifications-center/messages/{messageId}")
    suspend fun markMessageAsRead(
        @Path("messageId") messageId: String,
        @Body messageStatusDto: MessageStatusDto,
    ): Outcome<Unit, Unit>

    @PUT("/gateway/notifications-center/messages/{messageId}")
    suspend fun restoreMessage(
        @Path("messageId") messageId: String
    ): Outcome<MessageDataResponseDto, Unit>

    @DELETE("/gateway/notifications-center/messages/{messageId}")
    suspend fun deleteMessage(
        @Path("messageId") messageId: String
    ): Outcome<Unit, Unit>

    @POST("/gateway/notifications-center/engagement-events")
    suspend fun trackEngagementEvents(
        @Body requestDto: EngagementEventsRequestDto
    ): Outcome<Unit, Unit>

}
