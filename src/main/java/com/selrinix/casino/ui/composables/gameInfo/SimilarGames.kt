/*
 * Renders the similar games part of game info. SimilarGamesSection stacks a title and the list in
 * a column spaced by padding, and SimilarGamesList shows a horizontal lazy row of tiles. Both
 * follow the restart-group pattern: compute change flags for their parameters, run or skip the
 * body, then register a restart object carrying the same arguments so the composer can rerun that
 * function alone. The section passes its computed change bits for the first three parameters to
 * the list, which lets the list skip its own checks. isPixelPlus picks between two sets of
 * dimension resources for spacing and tile width.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.casino.ui.composables.gameInfo

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.ScopeUpdateScope
import arch.compose.ComposerCalls

fun SimilarGamesList(
    similarGames: List<*>,
    isPixelPlus: Boolean,
    onGameClicked: Function2<*, *, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-137641271)
    // Each parameter owns three bits of changed. When the caller left a slot zero the composer is
    // asked. For similarGames, isPixelPlus and onGameClicked, a change sets 4, 32 and 256, and the
    // same value sets 2, 16 and 128.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(similarGames)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(isPixelPlus)) 32 else 16
    }
    // ORing in 0xc00 fills the modifier's slot, so the skip test below does not depend on a check
    // of it.
    val fullDirty = (if ((changed and 0x180) == 0) {
        dirty or if (restartComposer.changedInstance(onGameClicked)) 256 else 128
    } else {
        dirty
    }) or 0xc00
    val usedModifier: Modifier?
    if (restartComposer.shouldExecute((fullDirty and 0x493) != 1170, fullDirty and 1)) {
        val spacing: Dp
        // Each isPixelPlus branch reads its own dimension resource inside a differently keyed
        // group, so toggling the flag replaces that group's content.
        if (isPixelPlus) {
            restartComposer.startReplaceGroup(1222923721)
            spacing = Dp(ComposerCalls.dimensionResource(
                restartComposer,
                R.dimen.casino_pixel_plus__game_info_similar_games_list_margin
            ))
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(1223040436)
            spacing = Dp(ComposerCalls.dimensionResource(restartComposer, R.dimen.casino__game_info_similar_games_list_margin))
            restartComposer.endReplaceGroup()
        }
        val tileWidth: Dp
        if (isPixelPlus) {
            restartComposer.startReplaceGroup(1223190104)
            tileWidth = Dp(ComposerCalls.dimensionResource(restartComposer, R.dimen.casino_pixel_plus_normal_game_tile_size))
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(1223292373)
            tileWidth = Dp(ComposerCalls.dimensionResource(restartComposer, R.dimen.casino__game_info_similar_games_tile_width))
            restartComposer.endReplaceGroup()
        }
        val listModifier = Modifier.fillMaxWidth()
        val contentPadding = PaddingValues(horizontal = 16.dp)
        val arrangement = Arrangement.spacedBy(spacing)
        sourceInformationMarkerStart(restartComposer, 870754954, "")
        // The row content is rebuilt when similarGames changed, the tile width value changed or
        // onGameClicked changed. A value the caller reported as the same (2 or 128) does not
        // trigger a rebuild.
        val invalid = ((fullDirty and 0xe) == 4) or restartComposer.changed(tileWidth.value) or
            ((fullDirty and 0x380) == 256)
        var content = restartComposer.rememberedValue()
        if (invalid || content === Composer.Empty) {
            content = SimilarGamesListContent(similarGames, tileWidth, onGameClicked)
            restartComposer.updateRememberedValue(content)
        }
        val contentBlock = content as Function1<*, *>
        sourceInformationMarkerEnd(restartComposer)
        val lazyRow: @Composable () -> Unit = {
            LazyRow(modifier = listModifier, contentPadding = contentPadding, horizontalArrangement = arrangement, content = contentBlock as LazyListScope.() -> Unit)
        }
        // The row is invoked directly with the current composer and flags of 1.
        @Suppress("UNCHECKED_CAST") (lazyRow as (Composer, Int) -> Unit)(restartComposer, 1)
        usedModifier = Modifier
    } else {
        restartComposer.skipToGroupEnd()
        // On a skip the incoming modifier is the one recorded for the restart.
        usedModifier = modifier
    }
    // A non-null scope means this group can be recomposed on its own. The registered object reruns
    // the function with the original changed value.
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SimilarGamesListRestart(similarGames, isPixelPlus, onGameClicked, usedModifier, changed, 0) as (Composer, Int) -> Unit)
    }
}

fun SimilarGamesSection(
    similarGames: List<*>,
    isPixelPlus: Boolean,
    onGameClicked: Function2<*, *, *>,
    modifier: Modifier?,
    padding: Dp,
    composer: Composer?,
    changed: Int
) {
    // A null composer throws here. similarGames and onGameClicked are always checked and ORed onto
    // changed, while isPixelPlus and padding keep only the bits the caller supplied, which the
    // 0x2493 mask still tests.
    val restartComposer = composer!!.startRestartGroup(-1720037906)
    val dirty = changed or (if (restartComposer.changed(similarGames)) 4 else 2) or
        (if (restartComposer.changedInstance(onGameClicked)) 256 else 128)
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val arrangement = Arrangement.spacedBy(padding)
        sourceInformationMarkerStart(restartComposer, 1341605231, "")
        // Children are stacked vertically and start-aligned, with padding between them.
        val measurePolicy = ComposerCalls.columnMeasurePolicy(arrangement, Alignment.Start, restartComposer, 48)
        val keyHash = LayoutGroups.startLayout(
            -1159599143, restartComposer, restartComposer,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = restartComposer.currentCompositionLocalMap
        val materializedModifier = ComposeModifiers.materializeModifier(restartComposer, modifier)
        val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
        sourceInformationMarkerStart(restartComposer, -553112988, "")
        // The applier is checked before any node work. On first composition a new ComposeUiNode is
        // created, otherwise the existing one is reused, and the updaters then set the measure
        // policy, locals, key hash and modifier on it.
        if (restartComposer.applier == null) {
            ComposerCalls.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        updaterSet(restartComposer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(restartComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(restartComposer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(restartComposer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(restartComposer, materializedModifier, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(restartComposer, 2093002350, "")
        sourceInformationMarkerStart(restartComposer, 1076324894, "")
        GameInfoSectionTitle(
            ComposerCalls.stringResource(restartComposer, R.string.casino_game_info___similar_games_section_title_caps),
            Modifier.padding(horizontal = 16.dp), restartComposer, 48, 0
        )
        // Passing dirty and 0x3fe forwards the section's flags for the first three parameters. If
        // similarGames was found to be the same here, the list sees 2 in its slot and skips its
        // own changed call.
        SimilarGamesList(similarGames, isPixelPlus, onGameClicked, null, restartComposer, dirty and 0x3fe)
        InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart reruns the section with the original changed value, not the computed dirty.
        scope.updateScope(SimilarGamesSectionRestart(similarGames, isPixelPlus, onGameClicked, modifier, padding, changed) as (Composer, Int) -> Unit)
    }
}
