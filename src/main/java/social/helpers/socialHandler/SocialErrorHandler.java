/*
 * Callback contract that receives a NetworkModel through onError.
 */
package social.helpers.socialHandler;

import com.selrinix.network.base.NetworkModel;

import org.jetbrains.annotations.NotNull;

public interface SocialErrorHandler {
    void onError(@NotNull NetworkModel networkModel);
}
