/*
 * Supplies item content for lazy lists. Given an item scope, index, composer and changed flags, it
 * works out which inputs changed and then either renders the item at that index or skips its
 * group. Kind 0 forwards a PromotionMarketUiModelWrapper to a captured composable lambda. Any
 * other kind renders a PrePostModel preview that is tagged for tests, clickable unless loading,
 * and remembers its click handlers across recompositions. items.get throws for an index outside
 * the list.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui;

import arch.compose.JavaComposeBridge;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketUiModelWrapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import social.core.presentation.models.prePost.PrePostModel;
import social.createPost.selectPost.presentation.PrePostClickListener;
import social.createPost.selectPost.presentation.PrePostSelectedAction;
import social.createPost.ui.components.PrePostPreview;

public final class PromoMarketItemContent implements Function4 {
    /**
     * Holds a ComposableLambdaImpl for kind 0 and a Function1 item action for any other kind; each
     * branch casts it accordingly.
     */
    public final kotlin.Function content;
    public final int kind;
    public final List items;

    /**
     * Each item is cast to PromotionMarketUiModelWrapper for kind 0 and to PrePostModel otherwise,
     * so items must match the kind.
     */
    public PromoMarketItemContent(int kind, List items, kotlin.Function content) {
        this.kind = kind;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When bits 2 and 4 of changed are both clear, the composer is asked about the
                // scope and 4 (changed) or 2 (unchanged) is ORed in. Otherwise changed is kept as
                // given.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index works the same way with bits 16 and 32. Example: changed 0 with an
                // unchanged scope and index gives dirty 2 | 16 = 18.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is false only when dirty & 147 equals 146, meaning bits 2, 16
                // and 128 are set and bit 1 is clear. Dirty 18 gives 18 & 147 = 18, so it is true.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    PromotionMarketUiModelWrapper promotionMarketUiModelWrapper = (PromotionMarketUiModelWrapper) this.items.get(index);
                    // A replace group with a fixed key wraps the call. Only dirty & 126 is passed
                    // on, which keeps bits 2 to 64 and drops 1 and 128, so 18 stays 18.
                    composer.startReplaceGroup(-2120349755);
                    ((ComposableLambdaImpl) this.content).invoke(itemScope, Integer.valueOf(index), promotionMarketUiModelWrapper, composer, Integer.valueOf(dirty & 126));
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves the group's earlier output in place without reading items.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                final int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                final Function1 onItemAction = (Function1) this.content;
                int dirty2;
                // Same scope and index flag computation as the first branch.
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.changed(itemScope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    final PrePostModel prePostModel = (PrePostModel) this.items.get(index2);
                    composer2.startReplaceGroup(-93915762);
                    // The tag carries the index, so item 3 gets select-activity-item-3.
                    Modifier taggedModifier = TestTagKt.testTag(Modifier.Companion, "select-activity-item-" + index2);
                    // Clicks are disabled while the post model is loading.
                    final boolean enabled = !prePostModel.isLoading();
                    ComposerKt.sourceInformationMarkerStart(composer2, 1936640622, "");
                    // The select action is rebuilt only when the item action or model changed, or
                    // when the slot holds Composer's empty marker on first composition. Otherwise
                    // the stored instance is reused.
                    boolean selectKeysChanged = composer2.changed(onItemAction) | composer2.changed(prePostModel);
                    Object rememberedValue = composer2.rememberedValue();
                    Object composerEmptyKey = Composer.Companion.getEmpty();
                    if (selectKeysChanged || rememberedValue == composerEmptyKey) {
                        rememberedValue = new PrePostSelectedAction(onItemAction, prePostModel);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // The remembered select action fires on click of the tagged modifier only
                    // while enabled.
                    Modifier clickableModifier = JavaComposeBridge.clickable(taggedModifier, enabled, null, null, function0, 14);
                    ComposerKt.sourceInformationMarkerStart(composer2, 1936652258, "");
                    // This second remembered value occupies the next slot. The two rememberedValue
                    // reads must keep this order so each one gets its own stored object.
                    boolean clickKeysChanged = composer2.changed(prePostModel) | composer2.changed(onItemAction);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (clickKeysChanged || rememberedValue2 == composerEmptyKey) {
                        rememberedValue2 = new PrePostClickListener(onItemAction, prePostModel);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    // The preview gets the clickable modifier and the remembered per-post
                    // listener, with true and fixed flag values.
                    PrePostPreview.PrePostContent(prePostModel, clickableModifier, function1, true, composer2, 3072, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        // Both kinds, rendered or skipped, return Unit.
        return Unit.INSTANCE;
    }
}
