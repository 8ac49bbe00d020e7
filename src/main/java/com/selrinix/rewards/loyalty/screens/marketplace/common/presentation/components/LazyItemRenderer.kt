/*
 * Renders one chip per entry of a lazy list or lazy grid, for use as the item content lambda,
 * which receives the item scope, the index, the composer and the change flags. The constructor
 * picks the layout: case 0 draws marketplace filter chips in a list, and every other case draws
 * answer chips in a grid. Both paths follow the same steps. They merge scope and index change bits
 * into the flags, skip the body when nothing changed, and look up `items[index]`. They then
 * remember a click callback keyed on `onItemClick` and the item, and mark a chip selected when its
 * id equals `selectedId`.
 */
package com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.testTag
import arch.compose.invokeComposable

/**
 * The four `invoke` arguments are, in order, the item scope, the item index as a `Number`, the
 * `Composer` and the packed change flags.
 */
class LazyItemRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Only 0 takes the filter-chip list path; any other value takes the grid answer-chip path.
     */
    val caseIndex: Int
    /**
     * This list is indexed directly by the lazy layout's index, so the layout's item count must
     * not exceed its size.
     */
    val items: List<Any?>
    val selectedId: String
    val onItemClick: Function1<*, *>

    /**
     * The two constructors take the same types in a different order, and only the parameter order
     * decides which case is stored.
     */
    constructor(items: List<Any?>, selectedId: String, onItemClick: Function1<*, *>) {
        caseIndex = 0
        this.items = items
        this.selectedId = selectedId
        this.onItemClick = onItemClick
    }

    /**
     * This is the same data as the first constructor with `onItemClick` before `selectedId`, and
     * it stores case 1.
     */
    constructor(items: List<Any?>, onItemClick: Function1<*, *>, selectedId: String) {
        caseIndex = 1
        this.items = items
        this.onItemClick = onItemClick
        this.selectedId = selectedId
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Merge the scope and index change state into the incoming flags
                var dirty: Int
                // The scope bits (mask 6) are filled in only when the caller left them at zero.
                // For example, with `changed = 0` and an unchanged scope, `dirty` becomes 2.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The index bits (mask 0x30) are handled the same way: 32 means the index changed
                // and 16 means it did not. With `changed = 0` and nothing changed, `dirty` becomes
                // 2 | 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs all three marked bits to read 146 and bit 0 to be clear. With
                // `changed = 128` and scope and index unchanged, `dirty` is 146, so
                // `shouldExecute` gets false with flag 0, and the group is skipped.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // This throws if the index is out of range or the element is not a filter
                    // model.
                    val item = items[index] as com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceFilterUiModel
                    composer.startReplaceGroup(-1635251482)
                    val label = item.label
                    val id = item.id
                    val text = invokeComposable(composer, 0) { label.resolveComposable() }
                    // Selection is exact string equality, so several items sharing one id would
                    // all show as selected.
                    val selected = id == selectedId
                    sourceInformationMarkerStart(composer, 917086066, "")
                    val callback = onItemClick
                    // The click wrapper is rebuilt only when the callback or the item changed, or
                    // on first composition, when the slot holds `Composer.Empty`. Otherwise the
                    // chip gets the same instance it had before.
                    val callbackChanged = composer.changed(callback) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = casino.composables.reliablefreespins.SelectCallback(callback, item, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as kotlin.Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // Each chip gets its own test tag from its id; an id of 7 gives
                    // "marketplace_filter_chip_7".
                    val testTag = "marketplace_filter_chip_$id"
                    FilterChip(
                        0, composer, Modifier.testTag(testTag), text, onClick, selected
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The grid path uses the same flag merging and skip rule as the list path, with a
                // `LazyGridItemScope` in place of the list scope.
                val gridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Merge the scope and index change state into the incoming flags
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(gridScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as master.details.ui.questions.models.SelectionUiModel
                    composer.startReplaceGroup(-584297324)
                    // Empty selections still open and close a group, with a key different from the
                    // filled branch. This lets the composer tell the two branches apart when an
                    // item switches between them.
                    if (item.isEmpty) {
                        composer.startReplaceGroup(-584287963)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-584193537)
                        val name = item.name
                        sourceInformationMarkerStart(composer, -157389267, "")
                        val callback = onItemClick
                        val callbackChanged = composer.changed(callback) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        // The click wrapper is rebuilt when the callback or the item changed, or
                        // on first composition.
                        if (callbackChanged || remembered === Composer.Empty) {
                            remembered = casino.composables.reliablefreespins.SelectCallback(callback, item, 3)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        val selected = item.id == selectedId
                        master.details.ui.questions.components.QuestionComponents.AnswerChip(
                            0, composer,
                            with(gridScope) {
                                // The answer chip fills the cell width and takes its height from
                                // the theme's component semantics. `animateItem` comes from the
                                // grid item scope, so it must be called inside `with(gridScope)`.
                                Modifier.fillMaxWidth().height(com.raltefen.kds.KdsTheme.getComponentSemantics(composer).itemHeight)
                                    .animateItem()
                            },
                            name, onClick, selected
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
