/*
 * Contract between the update logic and its user interface. The logic stores update details and
 * the remote package name, then asks the implementation to show a message, a download dialog or a
 * full update screen. It learns the user's choice either by suspending for an Integer result or
 * through a Boolean callback.
 */
package com.selrinix.updatemanager.helpers;

import com.selrinix.updatemanager.models.UpdateResources;
import com.selrinix.updatemanager.models.UpdateUiType;

import common.activities.BaseCommonActivity;
import common.activities.CommonActivityUpdateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpdateUi {

    void showMessage(@NotNull String message);

    void showDialog(long downloadId,
            @NotNull String dialogTitle,
            @NotNull String dialogBody,
            @NotNull String uri,
            @NotNull String actionTitle,
            @NotNull String successMessage,
            int notificationVisibility,
            @NotNull String itemTitle,
            int itemLeadingAdornment,
            int itemTrailingAdornment);

    /**
     * This is the Java form of a Kotlin suspend function. It returns the Integer directly, or
     * returns the coroutine suspension marker and resumes the continuation later.
     */
    @Nullable
    Object awaitResult(@NotNull kotlin.coroutines.Continuation<? super Integer> continuation);

    void setCallback(@NotNull Function1<? super Boolean, Unit> callback);

    void showUi(@NotNull BaseCommonActivity activity,
            @NotNull UpdateUiType updateUiType,
            @NotNull UpdateResources updateResources);

    void bindActivity(@NotNull CommonActivityUpdateListener activity);

    void saveRemotePackageConfig(@NotNull String playStorePackageName);

    void saveUpdateInfo(long versionCode, @NotNull String versionName, @NotNull String appName,
            @NotNull String updateMessageDefault, @NotNull String updateMessage,
            @NotNull String downloadDescription, int mandatoryVersionCode, @NotNull String updateUrl,
            int maxSkips, int minSdk);

    /**
     * Declares no members.
     */
    interface UpdateUiListener {
    }
}
