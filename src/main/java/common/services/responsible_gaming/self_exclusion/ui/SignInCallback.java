/*
 * Lets a caller handle a sign-in request given two strings and two no-argument callbacks,
 * returning a boolean.
 */
package common.services.responsible_gaming.self_exclusion.ui;

import org.jetbrains.annotations.NotNull;

public interface SignInCallback {
    boolean handleSignIn(@NotNull String content, @NotNull String feMessage,
            @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> reason,
            @NotNull kotlin.jvm.functions.Function0<kotlin.Unit> callback);
}
