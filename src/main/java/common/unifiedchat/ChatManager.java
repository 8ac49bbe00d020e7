/*
 * Contract for a chat client covering setup, connection and login state, mute and notification
 * flags, and unread counts. Setup goes through configure and either initialize or
 * initializeWithCallbacks, and runWhenReady takes a block to run later. Contexts and the initial
 * unread-count callback are passed as WeakReference, while observers of the unread count are added
 * and removed by passing a SuccessCallback directly.
 */
package common.unifiedchat;

import android.app.Application;
import android.content.Context;

import common.helpers.SuccessCallback;
import common.models.ChatOptionsDto;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatManager {
    void configure(@NotNull ChatOptionsDto chatOptionsDto);
    void connect();
    boolean isConnected();
    boolean isConnecting();
    boolean isInitialized();
    boolean isLoggedIn();
    /**
     * Null is allowed for the channel argument.
     */
    boolean isMutedChannel(@Nullable String str);
    boolean isEnabled();
    boolean isNotificationsEnabled();
    boolean isUserSet();
    void observeUnreadCount(@NotNull SuccessCallback<Integer> callback);
    void stopObservingUnreadCount(@NotNull SuccessCallback<Integer> callback);
    void initialize(@NotNull Application application, @NotNull WeakReference<SuccessCallback<Integer>> callbackRef);
    void initializeWithCallbacks(@NotNull Application application, @NotNull Function0<Unit> externalMessageCallback, @NotNull Function0<Unit> urlCallback);
    void registerContext(@NotNull WeakReference<Context> contextRef);
    void reset();
    void runWhenReady(@NotNull Function0<Unit> block);
    void setContextRef(@NotNull WeakReference<Context> contextRef);
    /**
     * Null is allowed for the user id.
     */
    void setCurrentUserId(@Nullable String userId);
    void setMuted(boolean muted);
    int getUnreadCount();
    void unregisterContext(@NotNull WeakReference<Context> contextRef);
}
