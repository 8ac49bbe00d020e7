package common.services.responsible_gaming.self_exclusion.ui;

import org.jetbrains.annotations.NotNull;

public interface SignInCallback {
    /**
     * Returns whether the sign-in was handled.
     */
    boolean handleSignIn(@NotNull String content, @NotNull String feMessage,
            @NotNull androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2 reason,
            @NotNull androidx.credentials.playservices.controllers.identityauth.beginsignin.b_2 callback);
}
