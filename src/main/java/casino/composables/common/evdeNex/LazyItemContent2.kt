/*
 * Supplies the composable body for one lazy-list item, dispatching on selector between two
 * renderings of items[index]. Selector 0 draws a casino game as a clickable column with its image
 * above its title, and draws nothing for a game whose imageUrl is empty; any other selector draws
 * a sportsbook calendar tile with the ic_calendar_star vector icon. Each branch casts handler to
 * the arity it invokes (two arguments for games, one for tiles) and caches a click action in the
 * composer, so the action survives recomposition until its inputs change. items and handler must
 * hold the types the chosen branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.composables.common.evdeNex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoGameViewModel
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls

/**
 * Item content of a lazy list; [selector] picks between the casino game item
 * and the sportsbook calendar tile.
 */
class LazyItemContent2(
    @JvmField val selector: Int,
    @JvmField val items: List<*>,
    @JvmField val handler: Function<*>
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The arguments arrive untyped in the order item scope, index, composer, changed flags; both
     * branches return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (selector) {

            0 -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onGameClick = handler as Function2<*, *, *>
                // The item scope takes flag value 4 when the composer reports it changed and 2
                // when not, and the index takes 32 or 16; slots the caller already filled are kept
                // as given.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // A negative or too-large index, or an element of another type, throws here
                    // before any group is opened.
                    val item = items[index] as CasinoGameViewModel
                    composer.startReplaceGroup(-1326730713)
                    // Both outcomes open a replace group with its own key, so a game switching
                    // between having and lacking an image swaps whole groups instead of
                    // mismatching their contents.
                    if (item.imageUrl.length > 0) {
                        composer.startReplaceGroup(-1326699962)
                        sourceInformationMarkerStart(composer, 1065582559, "")
                        // The click action is rebuilt when the handler, the item or the index
                        // changed. For the index slot, any dirty value with bit 32 set makes the
                        // term true, a slot of exactly 16 makes it false without asking the
                        // composer, and other values fall back to composer.changed(index).
                        val invalid = composer.changed(onGameClick) or composer.changed(item) or
                            (if ((((dirty and 0x70) xor 0x30) <= 32 || !composer.changed(index)) && (dirty and 0x30) != 32) false else true)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            // Keeping the same action instance across recompositions keeps the
                            // clickable modifier below equal, so the node's modifier need not be
                            // replaced.
                            remembered = OnGameClickAction(onGameClick, item, index)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        val clickableModifier = Modifier.clickable(onClick = onClick as () -> Unit)
                        sourceInformationMarkerStart(composer, 1341605231, "")
                        // A top-arranged, start-aligned column measure policy stacks the image
                        // over the title, both against the start edge.
                        val measurePolicy = ComposerCalls.columnMeasurePolicy(
                            Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0
                        )
                        val compositeKeyHash = BranoLio.ui.LayoutOutlines.startLayout(
                            -1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = ComposeModifiers.materializeModifier(composer, clickableModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                        }
                        composer.startReusableNode()
                        // On first composition a fresh node is created from
                        // ComposeUiNode.Constructor; on later passes the node already in the slot
                        // table is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                        sourceInformationMarkerStart(composer, 2093002350, "")
                        sourceInformationMarkerStart(composer, 494159841, "")
                        val imageSource = com.selrinix.ui.image.ImageSource.Url(item.imageUrl)
                        val fallbackUrl = item.fallbackImageUrl
                        val fallbackSource = BranoLio.ui.ImageOutlines.urlSource(fallbackUrl, "<this>", fallbackUrl)
                        val shape = RoundedCornerShape(KdsTheme.shapes(composer).medium)
                        // Width is fixed by EvdeNexDimens.gameImageWidth and height follows from
                        // the 1.8 ratio, so a 180dp width gives a 100dp-high image; the corners
                        // use the theme's medium shape, and fallbackSource comes from
                        // fallbackImageUrl.
                        com.selrinix.casino.ui.composables.common.CasinoImages.GameImage(
                            imageSource,
                            Modifier.testTag("casinoMultipleGamesItemImage").width(EvdeNexDimens.gameImageWidth).aspectRatio(1.8f, false),
                            fallbackSource, null, null, shape,
                            0, false, null, null, composer, 48, 0, 16248
                        )
                        val title = item.title
                        // The title sits below the image, separated by the theme's small spacing
                        // and drawn in the secondary text color with the medium body style.
                        val titleModifier = Modifier.testTag("casinoMultipleGamesItemTitle").padding(top = KdsTheme.spacing(composer).small)
                        val textStyle = KdsTheme.typography(composer).body.medium
                        ComposerCalls.text(
                            title, titleModifier, KdsTheme.colors(composer).text.secondary.color, null, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064
                        )
                        BranoLio.ui.models.ComposerOutlines.endLayout(composer, composer, composer, composer, composer)
                    } else {
                        composer.startReplaceGroup(-1328632161)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer group opened before the imageUrl check, on both paths.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val itemScope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // This branch needs handler to be a one-argument function; a handler that is only
                // a two-argument function fails this cast.
                val onTileClick = handler as Function1<*, *>
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Here items[index] must be a CalendarTileUiModel; its title, subtitle, date
                    // and time labels are copied into the sportsbook tile model, whose fifth
                    // argument is true for every tile.
                    val item = items[index] as gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarTileUiModel
                    composer.startReplaceGroup(1400560227)
                    val uiModel = com.selrinix.sportsbook.model.calendar.SportsbookCalendarTileUiModel(
                        item.title,
                        item.subtitle,
                        item.dateLabel,
                        item.timeLabel,
                        true,
                    )
                    // The icon is resolved on each pass; it is not kept in a remembered slot here.
                    val icon = ComposerCalls.vectorResource(
                        com.betano.sportsbook.R.drawable.ic_calendar_star,
                        composer, 6
                    )
                    sourceInformationMarkerStart(composer, 2123403117, "")
                    // Unlike the game branch, the index is not a cache key: the tile action is
                    // rebuilt only when the handler or the item changes.
                    val invalid = composer.changed(onTileClick) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = gr.valdelor.sportsbook.foryou.ui.calendar.CalendarTileClickAction(onTileClick, item, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // The tile gets the built model, no value for its second parameter, the icon
                    // and the cached click action.
                    com.selrinix.sportsbook.calendar.SportsbookCalendarTabListUI.ScheduledTile(
                        uiModel, null, icon, onClick, composer, 0
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
