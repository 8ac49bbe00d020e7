/*
 * Declares a listener-registration method a that takes a SocialHandlerClearListener, and a nested
 * interface with one no-argument method b.
 */
package dagger.hilt.android.lifecycle;

import androidx.annotation.NonNull;

import social.helpers.socialHandler.SocialHandlerClearListener;

public interface b_2 {
    void a(@NonNull SocialHandlerClearListener listener);

    interface a_2 {
        void b();
    }
}
