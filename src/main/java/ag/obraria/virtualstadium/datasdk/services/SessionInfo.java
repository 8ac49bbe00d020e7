/*
 * Exposes the API key, a User2 and the user ID, all declared non-null.
 */
package ag.obraria.virtualstadium.datasdk.services;

import org.jetbrains.annotations.NotNull;

import ag.obraria.virtualstadium.datasdk.model.User2;

public interface SessionInfo {
    @NotNull
    String getApiKey();

    @NotNull
    User2 getUser();

    @NotNull
    String getUserId();
}
