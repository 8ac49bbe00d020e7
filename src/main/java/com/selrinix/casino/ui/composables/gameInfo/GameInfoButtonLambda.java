/*
 * Holds a flag and two callbacks, and when invoked with a Composer and its changed bits draws one
 * of two pieces of content picked by $r8$classId. Id 0 draws a padded favourite star; any other id
 * draws the casino activity actions. Both branches let the Composer decide through shouldExecute
 * whether to draw, and otherwise skip to the end of the current group.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.common.FavouriteStarKt;

import social.config.domain.extensions.FeedConfigExtensionsKt;
import social.config.domain.models.SocialConfigModel;
import social.core.presentation.helpers.availability.LocalSocialConfigKt;
import social.ui.components.activity.casino.CasinoActivityActions;

import BranoLio.ui.models.InsightCardsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameInfoButtonLambda implements Function2 {
    /**
     * Set from the constructor's last argument; 0 selects the star and every other value selects
     * the activity actions.
     */
    public final int $r8$classId;
    public final boolean $isActive;
    public final Function0 $onAddToFavorites;
    public final Function0 $onDismiss;

    public GameInfoButtonLambda(boolean z, Function0 function0, Function0 function02, int i) {
        this.$r8$classId = i;
        this.$isActive = z;
        this.$onAddToFavorites = function0;
        this.$onDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Unlike many wrappers, this one uses the int rather than discarding it: its low
                // two bits feed the skip check below. For example, 3 or 0 both lead to drawing.
                int intValue = ((Number) obj2).intValue();
                // Drawing happens only when composer.G accepts these bits; otherwise composer.skipToGroupEnd()
                // runs instead, e.g. intValue 2 gives false for the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Modifier.Companion is passed through f2.f with 8.
                    FavouriteStarKt.FavouriteStar(3072, composer, JavaComposeBridge.padding(Modifier.Companion, 8), this.$onAddToFavorites, this.$onDismiss, this.$isActive, false);
                } else {
                    // Skipping leaves the group's earlier output in place when nothing asks for a
                    // redraw.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The feed flag is recomputed from the SocialConfigModel read from the
                    // LocalSocialConfig composition local on each drawing run, so a change in that
                    // local changes what ActivityActions receives.
                    boolean e = FeedConfigExtensionsKt.isFeedEnabled((SocialConfigModel) InsightCardsUtils.readCompositionLocal(composer2,
                            2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp",
                            LocalSocialConfigKt.LocalSocialConfig, composer2));
                    // Passes null where the star branch passes a padded Modifier, with the fixed
                    // ints 196608 and 16 ahead of the composer.
                    CasinoActivityActions.ActivityActions(196608, 16, composer2, null, this.$onAddToFavorites, this.$onDismiss, this.$isActive, e);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
