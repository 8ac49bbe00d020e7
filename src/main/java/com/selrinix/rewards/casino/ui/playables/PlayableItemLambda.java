/*
 * Renders one row of a lazy list, chosen by kind. Kind 0 draws an OfferProviderModel through
 * RewardProviderItemKt.ProviderItem with a remembered click handler. Any other kind draws a
 * LeaderboardRowUiModel through TournamentLeaderboardComponents.LeaderboardTabContent. Each call
 * reads items at the given index, so the list must hold the type that kind expects and the index
 * must be in range. The captured object is typed by kind as well: a Function1 click callback for
 * kind 0, a RoundedCornerShape otherwise.
 */
package com.selrinix.rewards.casino.ui.playables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import casino.composables.common.evdeNex.EvdeNexFunction;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.casino.ui.playables.model.OfferProviderModel;
import com.selrinix.ui.rewards.RewardStyleKt;

import BranoLio.ui.models.MediaHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tournaments.shared.presentation.components.LeaderboardLambda;
import tournaments.shared.presentation.components.TournamentLeaderboardComponents;
import tournaments.shared.presentation.components.leaderboard.LeaderboardRowUiModel;
import arch.compose.JavaComposeBridge;

public final class PlayableItemLambda implements kotlin.jvm.functions.Function4 {

    /**
     * Selects the branch in invoke: 0 means provider offers, and every other value means
     * leaderboard rows.
     */
    public final int kind;
    public final List items;
    public final Object captured;

    public PlayableItemLambda(int kind, List items, Object captured) {

        this.kind = kind;
        this.items = items;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object lazyItem, Object indexArg, Object composerArg, Object changedArg) {

        switch (this.kind) {

            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) lazyItem;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Function1 onItemClick = (Function1) this.captured;
                // dirty starts from the caller's flags. For each argument whose state the caller
                // left unknown, it gains 4 or 2 for the item scope and 32 or 16 for the index,
                // depending on whether the composer saw that argument change.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= (composer.changed(itemScope) ? 4 : 2);
                }

                if ((changed & 48) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }

                // The body is skipped only when dirty masked with 0x93 equals exactly 146 and the
                // composer permits skipping; otherwise the row is composed again from the list.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    OfferProviderModel item = (OfferProviderModel) this.items.get(index);
                    composer.startReplaceGroup(964365571);
                    float width = RewardStyleKt.bannerWidth;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier = JavaComposeBridge.width(modifierCompanion, width);
                    // Per-position key; for example, index 3 gives
                    // active_reward_multiple_providers_item_3.
                    String key = "active_reward_multiple_providers_item_" + index;
                    ComposerKt.sourceInformationMarkerStart(composer, 1416589522, "");

                    // Click handler is remembered and recreated only when the callback or the item changes
                    boolean invalid = composer.changed(onItemClick) | composer.changed(item);
                    Object rememberedValue = composer.rememberedValue();
                    // On first composition the slot holds the Empty sentinel, so a handler is
                    // created even though neither input changed.
                    if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new EvdeNexFunction(onItemClick, item, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onClick = (Function1) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer);

                    RewardProviderItemKt.ProviderItem(item, modifier, key, onClick, composer, 0, 0);

                    MediaHelper.applyModifierAndEnd(modifierCompanion, KdsTheme.getSemanticsLocal(composer).getItemSpacing(), composer);
                } else {
                    // Keeps the previously composed content for this row instead of re-reading the
                    // list.
                    composer.skipToGroupEnd();
                }
                break;
            }

            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) lazyItem;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.captured;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= (composer.changed(itemScope) ? 4 : 2);
                }

                if ((changed & 48) == 0) {
                    dirty |= (composer.changed(index) ? 32 : 16);
                }

                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    LeaderboardRowUiModel row = (LeaderboardRowUiModel) this.items.get(index);
                    composer.startReplaceGroup(1031131213);
                    // Only index 0 gets the captured rounded shape; every other row uses a
                    // rectangle. The last argument moves the index's change bits down by three so
                    // they describe the callee's first argument, which is the index. For example,
                    // dirty 18 gives (18 & 126) >> 3 = 2, 2 & 14 = 2, and 2 | 3456 = 3458.
                    TournamentLeaderboardComponents.LeaderboardTabContent(index, index == 0 ? shape : RectangleShapeKt.getRectangleShape(),
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            ComposableLambdaKt.composableLambda(composer, -2051918980, true, new LeaderboardLambda(row, index, shape)),
                            composer, ((dirty & 126) >> 3 & 14) | 3456);
                    // Closes the replace group opened for this row; the start and end calls must
                    // stay paired or the composer's group structure breaks.
                    composer.endReplaceGroup();

                } else {
                    composer.skipToGroupEnd();
                }

                break;
            }

        }

        return Unit.INSTANCE;

    }

}
