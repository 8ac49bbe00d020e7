/*
 * Contract for showing a message as a toast of a given ToastType within a Context.
 */
package social.helpers.toast;

import android.content.Context;

import gr.valdelor.sportsbook.helpers.toasts.ToastType;

import org.jetbrains.annotations.NotNull;

public interface ToastHelper {
    void showToast(@NotNull Context context, @NotNull String message, @NotNull ToastType toastType);
}
