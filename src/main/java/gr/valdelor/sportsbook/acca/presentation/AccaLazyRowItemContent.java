/*
 * Composes one row of a lazy list: it reads the model at the given index from $items and draws an
 * AccaCard for it. The card's five click callbacks and a two-argument block are built from the
 * captured handlers and cached in the composer's remembered slots. Each object is rebuilt only
 * when one of its inputs changes. The incoming change flags decide whether the body runs at all or
 * skips to the end of its group.
 */
package gr.valdelor.sportsbook.acca.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$a_2$a;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.e0;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel;
import gr.valdelor.sportsbook.ui.composables.acca.AccaCardSamplesKt;
import BranoLio.ui.models.MiscHelpers2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AccaLazyRowItemContent implements Function4 {
    public final Set $selectedIds;
    public final Function1 $onSelectionChanged;
    public final List<AccaUIModel> $items;
    public final Function1 $onItemClick;
    public final Function1 $onToggle;
    public final Function1 $onRemove;
    public final Function1 $onDelete;
    public final Function1 $onBetClick;
    /**
     * Only its size is used, handed to the row modifier helper; row models are read from $items,
     * not from this list.
     */
    public final List $itemIds;

    public AccaLazyRowItemContent(final List $items, final Set $selectedIds, final Function1 $onToggle, final List $itemIds, final Function1 $onItemClick, final Function1 $onSelectionChanged, final Function1 $onRemove, final Function1 $onBetClick, final Function1 $onDelete) {
        this.$items = $items;
        this.$selectedIds = $selectedIds;
        this.$onToggle = $onToggle;
        this.$itemIds = $itemIds;
        this.$onItemClick = $onItemClick;
        this.$onSelectionChanged = $onSelectionChanged;
        this.$onRemove = $onRemove;
        this.$onBetClick = $onBetClick;
        this.$onDelete = $onDelete;
    }

    @Override
    public final Object invoke(final Object param1Object1, final Object param1Object2, final Object param1Object3, final Object param1Object4) {
        final androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) param1Object1;
        final int index = ((Number) param1Object2).intValue();
        final Composer composer = (Composer) param1Object3;
        // Bits 0x6 of the flags describe the item scope and bits 0x30 the index; where a field is
        // zero, the code asks the composer directly.
        final int $changed = ((Number) param1Object4).intValue();
        // Fold the item scope and index changes into the dirty flags
        int $dirty0;
        if (($changed & 0x6) == 0) {
            $dirty0 = (composer.changed(itemScope) ? 4 : 2) | $changed;
        } else {
            $dirty0 = $changed;
        }
        // Example: with index bits zero, 32 is added if composer.changed(index) reports a change
        // and 16 if it does not.
        final int $dirty = ($changed & 0x30) == 0 ? $dirty0 | (composer.changed(index) ? 32 : 16) : $dirty0;
        // The body can skip only when the bits under 0x93 read exactly 0x92, which needs scope
        // bits 0x2 and index bits 0x10; the low bit is passed as the second argument.
        if (composer.shouldExecute(($dirty & 0x93) != 0x92, $dirty & 0x1)) {
            // List.get throws IndexOutOfBoundsException if the lazy list asks for an index outside
            // $items.
            final AccaUIModel model = this.$items.get(index);
            composer.startReplaceGroup(-1626996407);
            final Integer boxedIndex = index;
            ComposerKt.sourceInformationMarkerStart(composer, 1194442316, "");
            final boolean selectedChanged = composer.changedInstance(this.$selectedIds);
            // Worked values: index bits 0x10 give 0x20 and bits 0x20 give 0x10, while bits 0x00 or
            // 0x40 give more than 32, and only then is composer.changed(index) asked. The index
            // also counts as changed whenever its bits are 0x20.
            final int indexBits = $dirty & 0x70 ^ 0x30;
            // The non-short-circuit | makes every composer.changed call run each time, which keeps
            // the sequence of compared slots the same between compositions.
            final boolean effectChanged = selectedChanged | (indexBits > 32 && composer.changed(index) || ($dirty & 0x30) == 0x20)
                    | composer.changed(this.$onToggle) | composer.changed(model);
            Object effect = composer.rememberedValue();
            final Composer$a_2$a empty = Composer.Companion.getEmpty();
            // An empty slot means nothing was remembered yet, so the block is created even when no
            // input changed.
            if (effectChanged || effect == empty) {
                final Function1 $onToggle = this.$onToggle;
                final Set $selectedIds = this.$selectedIds;
                final AccaLazyRowKt$AccaLazyRow$9$1$1$1$1 value = new AccaLazyRowKt$AccaLazyRow$9$1$1$1$1($selectedIds, index, $onToggle, model, null);
                composer.updateRememberedValue(value);
                effect = value;
            }
            final Function2 effectBlock = (Function2) effect;
            ComposerKt.sourceInformationMarkerEnd(composer);
            e0.g(boxedIndex, model, effectBlock, composer);
            // Only the scope's own flag bits, 0xE, are forwarded to the modifier helper, along
            // with the size of $itemIds.
            final Modifier fillParentMaxWidth = PopularAccasListKt.accaListItemModifier(itemScope, this.$itemIds.size(), composer, $dirty & 0xE);
            // Each callback is remembered and rebuilt only when its inputs change
            ComposerKt.sourceInformationMarkerStart(composer, 1194452572, "");
            final Function1 $onItemClick = this.$onItemClick;
            final boolean itemClickChanged = composer.changed($onItemClick)
                    | (indexBits > 32 && composer.changed(index) || ($dirty & 0x30) == 0x20) | composer.changed(model);
            Object itemClick = composer.rememberedValue();
            if (itemClickChanged || itemClick == empty) {
                itemClick = new ItemClickedAdapter(index, model, $onItemClick);
                composer.updateRememberedValue(itemClick);
            }
            final Function1 onItemClicked = (Function1) itemClick;
            final Function1 $onSelectionChanged = this.$onSelectionChanged;
            // The helper receives the composer twice and a marker key; its boolean result joins
            // the index and model checks just as composer.changed does for the item-click
            // callback.
            final boolean selectionChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, 1194456370, "", $onSelectionChanged)
                    | (indexBits > 32 && composer.changed(index) || ($dirty & 0x30) == 0x20) | composer.changed(model);
            Object selectionClick = composer.rememberedValue();
            if (selectionChanged || selectionClick == empty) {
                selectionClick = new SelectionButtonClickedAdapter(index, model, $onSelectionChanged);
                composer.updateRememberedValue(selectionClick);
            }
            final Function1 onSelectionClicked = (Function1) selectionClick;
            final Function1 $onRemove = this.$onRemove;
            final boolean removeChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, 1194460960, "", $onRemove)
                    | (indexBits > 32 && composer.changed(index) || ($dirty & 0x30) == 0x20) | composer.changed(model);
            Object removeClick = composer.rememberedValue();
            if (removeChanged || removeClick == empty) {
                // AccaItemSelectedCallback fills the remove slot, so invoking it hands $onRemove
                // an AddToBetSlipButtonClicked event built from this index and model.
                removeClick = new AccaItemSelectedCallback(index, model, $onRemove);
                composer.updateRememberedValue(removeClick);
            }
            final Function0 onRemoveClicked = (Function0) removeClick;
            final Function1 $onBetClick = this.$onBetClick;
            final boolean betClickChanged = MiscHelpers2.restartMarkerAndCheck(composer, composer, 1194464670, "", $onBetClick)
                    | (indexBits > 32 && composer.changed(index) || ($dirty & 0x30) == 0x20) | composer.changed(model);
            Object betClick = composer.rememberedValue();
            if (betClickChanged || betClick == empty) {
                betClick = new OfferIconClickedAdapter(index, model, $onBetClick);
                composer.updateRememberedValue(betClick);
            }
            final Function1 onBetClicked = (Function1) betClick;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, 1194468508, "");
            final boolean modelChanged = composer.changed(model);
            final Function1 $onDelete = this.$onDelete;
            final boolean deleteInputsChanged = modelChanged | composer.changed($onDelete);
            // Here the model is checked first, then $onDelete, then the index; each
            // composer.changed call consumes the next slot, so this order has to stay fixed
            // between compositions.
            final boolean deleteChanged = (indexBits > 32 && composer.changed(index) || ($dirty & 0x30) == 0x20) | deleteInputsChanged;
            Object deleteClick = composer.rememberedValue();
            if (deleteChanged || deleteClick == empty) {
                deleteClick = new AccaBonusIconClickedAdapter(index, model, $onDelete);
                composer.updateRememberedValue(deleteClick);
            }
            final Function1 onDeleteClicked = (Function1) deleteClick;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The card gets the model, the row modifier and the five remembered callbacks, with
            // both trailing flag arguments zero.
            AccaCardSamplesKt.AccaCard(model, fillParentMaxWidth, onItemClicked, onSelectionClicked, onRemoveClicked,
                    onBetClicked, onDeleteClicked, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
