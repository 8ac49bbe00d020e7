/*
 * Item-content renderer for lazy lists and grids. Compose calls it with an item scope, an index,
 * the composer and change flags, and kind picks which row to draw from the captured list. Kind 0
 * draws a similar-offer card, kind 1 an article card, and any other kind a follower card in a grid
 * cell. Each branch first fills in the change bits the caller left unknown, then either draws the
 * item inside a replace group or skips the whole group. Callbacks built per item are remembered in
 * composer slots, so they are rebuilt only when their inputs change.
 */
package common.composables.rewards;

import BranoLio.ui.models.ComposeHelpers;

import android.os.Parcelable;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.Reward;

import common.models.rewards.presentation.SimilarOfferUiModel;

import gr.valdelor.sportsbook.adapters.hottab.ActionDispatcher;
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel;
import gr.valdelor.sportsbook.blog.ui.ArticleComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import social.followers.presentation.models.FollowerUiModel;
import social.profile.presentation.models.RelationshipButtonUiModel;
import social.suggestions.presentation.components.FollowClickAction;
import social.suggestions.presentation.components.UnfollowClickAction;
import social.ui.components.common.cards.FollowerCardsKt;

public final class LazyItemContentRenderer implements Function4 {
    public final int kind;
    public final List items;
    public final kotlin.Function callback;

    public LazyItemContentRenderer(int kind, List items, kotlin.Function callback) {
        this.kind = kind;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope eVar = (androidx.compose.foundation.lazy.LazyItemScope) object;
                int intValue = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int intValue2 = ((Number) object4).intValue();
                Function2 function2 = (Function2) this.callback;
                // When the scope's two flag bits are unset, the composer is asked, and 4 marks the
                // scope changed while 2 marks it unchanged. The next check does the same for the
                // index with 32 and 16.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(eVar) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when the bits under mask 147 read exactly 146, and the
                // low bit goes through as the force flag. For example, a scope and index both
                // reported unchanged give 2 | 16 = 18, which is not 146, so the item is still
                // drawn.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    SimilarOfferUiModel similarOfferUiModel = (SimilarOfferUiModel) this.items.get(intValue);
                    // The replace group must be closed on this path and skipped as a whole on the
                    // other, so that slot positions stay aligned between runs.
                    composer.startReplaceGroup(-1520427488);
                    ComposerKt.sourceInformationMarkerStart(composer, -1018874385, "");
                    // The index counts as changed if its flags say so or the composer reports a change
                    boolean z2 = composer.changed(function2) | ((((intValue2 & 112) ^ 48) > 32 && composer.changed(intValue)) || (intValue2 & 48) == 32);
                    Object rememberedValue = composer.rememberedValue();
                    // With the index bits at 16 neither clause holds, so only a different callback
                    // rebuilds the lambda. An empty slot on first composition always builds it.
                    if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new OfferIndexLambda(function2, intValue);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer);
                    Parcelable.Creator<Reward> creator = Reward.CREATOR;
                    RewardsComposables.SimilarOfferCard(similarOfferUiModel, function1, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope eVar2 = (androidx.compose.foundation.lazy.LazyItemScope) object;
                int intValue3 = ((Number) object2).intValue();
                Composer composer2 = (Composer) object3;
                int intValue4 = ((Number) object4).intValue();
                // Same flag filling as kind 0, written with the condition inverted but still
                // giving 4 or 2.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= !composer2.changed(eVar2) ? 2 : 4;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    // Here the callback is cast to ActionDispatcher and passed straight to the
                    // card. Nothing is remembered, so this branch uses no extra slots.
                    BlogArticleUIModel blogArticleUIModel = (BlogArticleUIModel) this.items.get(intValue3);
                    composer2.startReplaceGroup(-1471826522);
                    ArticleComposables.ArticleCard(arch.compose.JavaComposeBridge.padding(Modifier.Companion, 8, 0.0F), blogArticleUIModel, (ActionDispatcher) this.callback, composer2, 6);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyGridItemScope vVar = (LazyGridItemScope) object;
                int intValue5 = ((Number) object2).intValue();
                Composer composer3 = (Composer) object3;
                int intValue6 = ((Number) object4).intValue();
                // For grid cells the callback must be a Function1, since both click actions are
                // constructed from it.
                Function1 function13 = (Function1) this.callback;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(vVar) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    FollowerUiModel followerUiModel = (FollowerUiModel) this.items.get(intValue5);
                    composer3.startReplaceGroup(1825875057);
                    // The relationship button model comes from the follower item itself and is
                    // passed beside it to the card.
                    RelationshipButtonUiModel relationshipButtonUiModel = followerUiModel.getRelationshipButtonUiModel();
                    ComposerKt.sourceInformationMarkerStart(composer3, -1326569672, "");
                    // Two click actions sit in consecutive remembered slots that are read in this
                    // fixed order. The follow action is rebuilt when the callback or the follower
                    // changes, or when its slot is still empty.
                    boolean u = composer3.changed(function13) | composer3.changed(followerUiModel);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (u || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new FollowClickAction(function13, followerUiModel);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function0 = (Function0) rememberedValue3;
                    // The unfollow action's rebuild test combines the helper's result, which is
                    // given the callback, with whether the follower changed.
                    boolean u2 = ComposeHelpers.nextMarkerChanged(composer3, composer3, -1326559880, "", function13) | composer3.changed(followerUiModel);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (u2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new UnfollowClickAction(function13, followerUiModel);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function02 = (Function0) rememberedValue4;
                    ComposerKt.sourceInformationMarkerEnd(composer3);
                    FollowerCardsKt.FollowerCard(followerUiModel, relationshipButtonUiModel, function0, null, function02, composer3, 0, 8);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
