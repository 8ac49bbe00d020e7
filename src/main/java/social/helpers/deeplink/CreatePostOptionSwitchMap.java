/*
 * Static table from CreatePostOption ordinals to case numbers: CreateAiCardPost maps to 1, and
 * every other option stays 0.
 */
package social.helpers.deeplink;

import social.core.presentation.models.posts.CreatePostOption;

public final class CreatePostOptionSwitchMap {
    public static final int[] $SwitchMap$social$core$presentation$models$posts$CreatePostOption;

    static {
        int[] switchMap = new int[CreatePostOption.values().length];
        // If that enum constant is missing at run time, the NoSuchFieldError is swallowed and its
        // slot keeps the default 0.
        try {
            switchMap[CreatePostOption.CreateAiCardPost.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$social$core$presentation$models$posts$CreatePostOption = switchMap;
    }
}
