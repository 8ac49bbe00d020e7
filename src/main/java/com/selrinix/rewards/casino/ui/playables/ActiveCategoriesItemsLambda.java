/*
 * Renders one row of a lazy list of offer categories. From the item scope and index it picks the
 * category at that index, draws it at the sheet width with a per-index test tag and a remembered
 * click handler, then adds a themed gap after every row except the last. Compose's changed-bit
 * protocol decides whether the body runs or the composer skips to the group end. The replace
 * groups opened here must close in reverse order of opening.
 */
package com.selrinix.rewards.casino.ui.playables;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.EvdeNexFunction;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.casino.ui.playables.model.OfferCategoryModel;
import com.selrinix.ui.rewards.RewardStyleKt;

import BranoLio.ui.models.MediaHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * $categories supplies the row content, $allCategories decides which row counts as last, and
 * $onItemClick is wrapped once per category.
 */
public final class ActiveCategoriesItemsLambda implements Function4 {
    public final List $allCategories;
    public final List $categories;
    public final Function1 $onItemClick;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the caller left the item-scope bits unset, the composer is asked: 4 marks it
        // changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index uses the next slot: 32 for changed, 16 for same.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: scope and index both unchanged give bits 2 and 16; with bit 128 also set, dirty
        // & 0x93 equals 146, the first argument is false, and unless bit 0 forces a run the
        // composer may skip.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            OfferCategoryModel category = (OfferCategoryModel) this.$categories.get(index);
            composer.startReplaceGroup(1206211133);
            float height = RewardStyleKt.sheetHeight;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = JavaComposeBridge.width(companion, height);
            // Index 2 gives the tag "active_reward_multiple_categories_item_2".
            String tag = "active_reward_multiple_categories_item_" + index;
            ComposerKt.sourceInformationMarkerStart(composer, 1701485375, "");
            Function1 onItemClick = this.$onItemClick;
            // The non-short-circuit | makes both changed() calls run every time, so the composer's
            // slot sequence stays the same whichever check would already be true.
            boolean invalid = composer.changed(onItemClick) | composer.changed(category);
            Object remembered = composer.rememberedValue();
            // The empty sentinel means nothing is remembered yet, as on first composition.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new EvdeNexFunction(onItemClick, category, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onClick = (Function1) remembered;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Zero changed and default flags make the item compare its arguments itself.
            CategoryItem.showCategoryItem(category, modifier, tag, onClick, composer, 0, 0);
            // Every item except the last one is followed by a gap
            if (index != CollectionsKt.getLastIndex(this.$allCategories)) {
                // The gap branch and the empty branch use different group keys, so Compose can
                // tell them apart when a row stops or starts being last. With three entries in
                // $allCategories the last index is 2, so rows 0 and 1 get a gap; an empty list
                // gives -1, and every row gets one.
                composer.startReplaceGroup(1206540755);
                MediaHelper.applyModifierAndEnd(companion, KdsTheme.spacing(composer).getItemGap(), composer);
            } else {
                // An empty group keeps the group structure the same shape as the gap branch.
                composer.startReplaceGroup(1205047516);
                composer.endReplaceGroup();
            }
            // Closes the group opened before the category was drawn.
            composer.endReplaceGroup();
        } else {
            // Arguments unchanged: the previous output for this row is reused.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Argument order differs from field order: the first list is the rows, the second list decides
     * the last index.
     */
    public ActiveCategoriesItemsLambda(List list, Function1 function1, List list2) {
        this.$categories = list;
        this.$onItemClick = function1;
        this.$allCategories = list2;
    }
}
