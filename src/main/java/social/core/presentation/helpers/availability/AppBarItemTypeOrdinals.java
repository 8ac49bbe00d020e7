/*
 * Maps each AppBarItemType ordinal to a switch case number: Feed 1, SearchUserScreen 2,
 * Leaderboard 3, CreatePost 4, Profile 5.
 */
package social.core.presentation.helpers.availability;

import social.core.presentation.models.common.appBar.AppBarItemType;

public final class AppBarItemTypeOrdinals {
    public static final int[] $SwitchMap$social$core$presentation$models$common$appBar$AppBarItemType;

    static {
        // Sized to the whole enum, so every ordinal is a valid index; constants not assigned below
        // keep 0.
        int[] ordinals = new int[AppBarItemType.values().length];
        // A NoSuchFieldError for an absent constant leaves its slot at 0 rather than failing class
        // initialization.
        try {
            ordinals[AppBarItemType.Feed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBarItemType.SearchUserScreen.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBarItemType.Leaderboard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBarItemType.CreatePost.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppBarItemType.Profile.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$social$core$presentation$models$common$appBar$AppBarItemType = ordinals;
    }
}
