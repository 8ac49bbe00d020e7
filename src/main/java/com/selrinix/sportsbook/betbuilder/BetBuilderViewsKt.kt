/*
 * Lays out the two participants of a bet builder card as one horizontal row. ParticipantsSection
 * builds the outer row, then places the home entry, an optional divider text and the away entry,
 * passing each entry to ParticipantRow. ParticipantRow arranges a name and a logo: the logo goes
 * after the name for the home side and before it for the away side. ParticipantLogo draws a small
 * circular image from the logo URL, or from the jersey URL when there is no logo. Each function
 * opens a restart group and skips its body when its change flags allow. It then hands its
 * arguments to a block stored on the scope returned by endRestartGroup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("BetBuilderViewsKt")

package com.selrinix.sportsbook.betbuilder

import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.ComposeLayoutEnd
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import arena.presentation.screens.battle.ScreenRestartBlock
import casino.composables.betanoJackpots.ComposableRestartBlock
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantUi
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantsLayoutUi
import com.selrinix.ui.image.ImageKt
import com.selrinix.ui.image.ImageSource
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// Row with the home participant, an optional divider text and the away participant.
fun ParticipantsSection(
    participants: BetBuilderCardParticipantsLayoutUi,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    // composer is non-null asserted, so a null Composer throws a NullPointerException before any
    // group is opened.
    val restartComposer = composer!!.startRestartGroup(1369431672)
    // participants is always compared, and the result is ORed into the caller's flags: 4 if it
    // changed, 2 if not. For example, changed 0 with equal participants gives dirty 2.
    val dirty = changed or (if (restartComposer.changed(participants)) 4 else 2)
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // A null modifier falls back to Modifier. The row gets large padding at start and end and
        // small padding at the bottom, spans the full width, and has a theme minimum height. All
        // of these values are read from the theme on each run.
        val rowModifier = (modifier ?: Modifier).padding(start = KdsTheme.getSemanticsLocal(restartComposer).spacingLarge, end = KdsTheme.getSemanticsLocal(restartComposer).spacingLarge, bottom = KdsTheme.getSemanticsLocal(restartComposer).spacingSmall).fillMaxWidth().heightIn(min = KdsTheme.getSizes(restartComposer).minHeight)
        // Children are separated by the theme's small spacing, which is the same value as the
        // bottom padding.
        val arrangement = Arrangement.spacedBy(KdsTheme.getSemanticsLocal(restartComposer).spacingSmall)
        sourceInformationMarkerStart(restartComposer, 844473419, "")
        // Children are centred vertically, and the measure policy is built from the spacing
        // arrangement above.
        val measurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.CenterVertically, restartComposer, 48)
        val keyHash = LayoutGroups.startLayout(
            -1159599143, restartComposer, restartComposer,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = ComposeModifiers.materializeModifier(restartComposer, rowModifier)
        val factory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(restartComposer, -553112988, "")
        if (restartComposer.applier == null) {
            ComposerCalls.invalidApplier()
        }
        // The node is entered in a fixed order: check the applier, create or reuse the node, then
        // write measure policy, locals, key hash and modifier. Children must not be emitted before
        // these writes.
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
        updaterSet(restartComposer, materialized, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(restartComposer, 1456264949, "")
        sourceInformationMarkerStart(restartComposer, -1421738446, "")
        val rowScope = RowScopeInstance
        // The same call with the same arguments produces the modifier for both the home and the
        // away entry, so both entries get identical settings.
        val homeModifier = rowScope.a(1.0f, Modifier, true)
        // The home call passes defaults 4, so ParticipantRow ignores the false isReversed argument
        // and applies its own default of false. As a result the home logo ends up after the name.
        ParticipantRow(participants.home, homeModifier, false, restartComposer, 0, 4)
        val divider = participants.divider
        // Each branch opens a replace group with its own key. Gaining or losing a divider
        // therefore replaces only that slot, and the empty group keeps later content in the same
        // position.
        if (divider == null) {
            restartComposer.startReplaceGroup(-1421596034)
            restartComposer.endReplaceGroup()
        } else {
            restartComposer.startReplaceGroup(-1421596033)
            // The divider is turned into a string through resolveComposable inside composition. It
            // is shown in the medium label style with the neutral main text colour.
            val dividerText = invokeComposable(restartComposer, 0) { divider.resolveComposable() }
            val style = KdsTheme.getTextSemantics(restartComposer).label.medium
            ComposerCalls.text(
                dividerText, null, KdsTheme.getColorScheme(restartComposer).text.neutral.main, null, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 1, 0, null, style, restartComposer, 0, 24576, 114682
            )
            restartComposer.endReplaceGroup()
        }
        val awayModifier = rowScope.a(1.0f, Modifier, true)
        // The away call passes isReversed true with changed 384 (0x180) and defaults 0.
        // ParticipantRow therefore keeps the given flag without comparing it, and puts the logo
        // before the name.
        ParticipantRow(participants.away, awayModifier, true, restartComposer, 384, 0)
        InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // When a scope is returned, it stores the original participants and modifier together with the
    // caller's changed, not dirty.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = ComposableRestartBlock(participants, modifier, changed, 3)
    }
}

// Participant name with its logo; when reversed the logo comes first and the name is end-aligned.
fun ParticipantRow(
    participant: BetBuilderCardParticipantUi,
    modifier: Modifier,
    isReversed: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // The parameter is copied into a var so that the default can overwrite it when defaults has
    // bit 4 set.
    var isReversed = isReversed
    val restartComposer = composer.startRestartGroup(174514229)
    // participant and modifier are always compared. participant adds 4 or 2 and modifier adds 32
    // or 16, on top of the caller's changed.
    var dirty = (if (restartComposer.changed(participant)) 4 else 2) or changed or
        (if (restartComposer.changed(modifier)) 32 else 16)
    // If bit 4 of defaults is set, isReversed counts as not supplied, and its bits are forced to
    // 0x180. Otherwise isReversed is compared only when the caller left bits 0x180 clear, which
    // adds 256 or 128.
    val reversedDefault = defaults and 4
    if (reversedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.changed(isReversed)) 256 else 128)
    }
    // Example: changed 0 with participant, modifier and an explicit isReversed all unchanged gives
    // 2+16+128 = 146, and that value makes the first argument false. The home call instead has
    // 0x180 forced, giving 402, which masks to 18, so the first argument is true.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The default is applied only on the execute path, after all the flags have been worked
        // out.
        if (reversedDefault != 0) {
            isReversed = false
        }
        val rowModifier = modifier.wrapContentHeight()
        // Children are packed to the start when reversed and to the end otherwise, with the
        // theme's medium spacing. Both entries therefore gather toward the divider in the middle
        // of the section.
        val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
            KdsTheme.getSemanticsLocal(restartComposer).spacingMedium,
            if (isReversed) androidx.compose.ui.Alignment.Start else androidx.compose.ui.Alignment.End
        )
        sourceInformationMarkerStart(restartComposer, 844473419, "")
        val measurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.CenterVertically, restartComposer, 48)
        val keyHash = LayoutGroups.startLayout(
            -1159599143, restartComposer, restartComposer,
            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
        )
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = ComposeModifiers.materializeModifier(restartComposer, rowModifier)
        val factory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(restartComposer, -553112988, "")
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
        updaterSet(restartComposer, materialized, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(restartComposer, 1456264949, "")
        sourceInformationMarkerStart(restartComposer, -1919225652, "")
        // A reversed row emits its logo first. The other path opens an empty group, and the later
        // else branch uses the same key for its own empty group, so the slots stay balanced.
        if (isReversed) {
            restartComposer.startReplaceGroup(-1919224413)
            // dirty and 0xe passes on only the participant's change bits to ParticipantLogo.
            ParticipantLogo(participant, null, restartComposer, dirty and 0xe)
        } else {
            restartComposer.startReplaceGroup(-1922236311)
        }
        restartComposer.endReplaceGroup()
        val name = participant.name
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.a.a("invalid weight; must be greater than zero")
        }
        val weight = ComposerCalls.layoutWeight(1.0f, false)
        val style = KdsTheme.getTextSemantics(restartComposer).label.medium
        val color = KdsTheme.getColorScheme(restartComposer).text.neutral.main
        // Alignment value 5 (Start) for reversed names, 6 (End) for the others.
        val textAlign = if (isReversed) androidx.compose.ui.text.style.TextAlign.Start else androidx.compose.ui.text.style.TextAlign.End
        ComposerCalls.text(
            name, weight, color, null, 0L, null, null, null, 0L, null,
            textAlign, 0L, 2, false, 2, 0, null, style,
            restartComposer, 0, 24960, 109560
        )
        // This mirrors the check above: a row that is not reversed emits its logo after the name,
        // so exactly one ParticipantLogo call runs per row.
        if (!isReversed) {
            restartComposer.startReplaceGroup(-1918710557)
            ParticipantLogo(participant, null, restartComposer, dirty and 0xe)
        } else {
            restartComposer.startReplaceGroup(-1922236311)
        }
        restartComposer.endReplaceGroup()
        ComposeLayoutEnd.closeNode(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // Unlike ParticipantsSection, the stored isReversed may already hold the applied default. It
    // is stored together with the original changed and defaults.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = ParticipantRowRestartBlock(participant, modifier, isReversed, changed, defaults)
    }
}

// Shows the participant logo, or the jersey image when there is no logo; nothing when both are missing.
fun ParticipantLogo(
    participant: BetBuilderCardParticipantUi,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    // logoUrl is read before the restart group opens, and jersey3DUrl is read only on the execute
    // path.
    val logoUrl = participant.logoUrl
    val restartComposer = composer.startRestartGroup(536348573)
    // participant is compared only when the caller's bits 6 are clear. 0x30 is always ORed in, and
    // modifier is never passed to changed().
    val dirty = (if ((changed and 6) == 0) (if (restartComposer.changed(participant)) 4 else 2) or changed else changed) or 0x30
    val modifierVal: Modifier?
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val jersey3DUrl = participant.jersey3DUrl
        // When both URLs are null, the group is ended here and the function returns without
        // drawing anything. A restart block is stored first if a scope is returned.
        if (logoUrl == null && jersey3DUrl == null) {
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                scope.d = androidx.navigation3.runtime.k(participant, changed)
                return
            }
            return
        }
        // Both images are clipped to a circle, so the rectangular shape only applies to the
        // background painted inside that clip.
        val shape = RectangleShape
        if (logoUrl != null) {
            restartComposer.startReplaceGroup(1082307156)
            // A 22 dp circle is filled with the raised surface colour. wrapContentSize then
            // centres an 18 dp image inside it, leaving a 2 dp ring on each side ((22 - 18) / 2).
            val logoModifier = Modifier.size(22.dp).clip(CircleShape).background(KdsTheme.getColorScheme(restartComposer).surface.primary.raised.normal, shape).wrapContentSize().size(18.dp)
            val source = ImageSource.Url(logoUrl)
            // modifierVal is Modifier on every drawn path and the caller's modifier only on the
            // skip path. It is the value the restart block receives.
            modifierVal = Modifier
            // Only the logo path passes the default flag drawable to the image call.
            ImageKt.Image(
                source, logoModifier, null, null, null, null, R.drawable.ic_flag_default, null, null, 0, false,
                null, null, false, null, null, null, null, restartComposer, 0, 0, 262076
            )
            restartComposer.endReplaceGroup()
        } else {
            modifierVal = Modifier
            // The jersey image uses the same 22 dp circle with an 18 dp image inside. It passes
            // the participant's placeholder twice in place of the flag drawable.
            if (jersey3DUrl != null) {
                restartComposer.startReplaceGroup(1082782944)
                val jerseyModifier = modifierVal.size(22.dp).clip(CircleShape).background(KdsTheme.getColorScheme(restartComposer).surface.primary.raised.normal, shape).wrapContentSize().size(18.dp)
                val source = ImageSource.Url(jersey3DUrl)
                val placeholder = participant.placeholder
                ImageKt.Image(
                    source, jerseyModifier, androidx.compose.ui.layout.h.a.c, null, placeholder, placeholder, null,
                    null, null, 0, false, null, null, false, null, null, null, null, restartComposer, 384, 0, 262088
                )
            } else {
                restartComposer.startReplaceGroup(1078343589)
            }
            restartComposer.endReplaceGroup()
        }
    } else {
        restartComposer.skipToGroupEnd()
        modifierVal = modifier
    }
    // Every path that reaches this point, skipped or drawn, stores participant, modifierVal and
    // the original changed if a scope is returned.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = ScreenRestartBlock(participant, modifierVal, changed, 3)
    }
}
