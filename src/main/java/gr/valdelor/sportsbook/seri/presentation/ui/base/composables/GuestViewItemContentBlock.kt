/*
 * Composes a guest item inside a shared constraint layout scope: an icon, a title string and a 32
 * dp row holding register and login buttons. Each child is placed through a constraint block that
 * is cached in the composer's slots. Every pass records the scope's helpers hash, resets the scope
 * and composes the three children. It then compares the hash again, and any difference schedules
 * onHelpersChanged to run after the composition is applied. The button row is emitted directly as
 * a layout node with a horizontal row measure policy rather than through a higher-level wrapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.LayoutHelpers
import androidx.compose.foundation.layout.k2
import androidx.compose.material3.l0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.ui.composables.ActionButton
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The scope and contentTracker are shared with the surrounding layout. spacing8dp feeds all three
 * constraint blocks, and titleColor goes unchanged to the title text as its colour.
 */
public class GuestViewItemContentBlock(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val iconRes: Int,
    private val titleColor: Long,
    private val titleStyle: TextStyle,
    private val spacing8dp: Float,
    private val registerAction: () -> Unit,
    private val loginAction: () -> Unit,
) : (Composer, Int) -> Unit {
    private val title: Int = R.string.master_viewing_as_guest

    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags report nothing new and the composer allows skipping, the previous
        // output is kept and none of the steps below run, including the hash check.
        if (((changed and 3) == 2) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The measure policy reads a tracker state, so writing it here links a content pass to
        // measurement when both hold the same state.
        contentTracker.value = Unit
        // The hash is captured before reset so the comparison at the end shows only what this pass
        // changed in the scope's helpers.
        val previousHelpersHash = scope.helpersHashCode
        scope.reset()
        val layoutScope = this.scope
        // The group key is a fixed constant, and changing it would discard every value remembered
        // inside the group.
        composer.startReplaceGroup(-1152379123)
        layoutScope.d()
        // All three references are taken before any child is composed, so the title block can link
        // to component3 even though the row is composed after it.
        val component1 = layoutScope.c()
        val component2 = layoutScope.c()
        val component3 = layoutScope.c()
        // Remembered slots are matched by call order, so these lookups must stay unconditional and
        // in this sequence. The icon block is built once and reused, even if spacing8dp changes
        // later.
        var iconConstraints = composer.rememberedValue()
        if (iconConstraints == Composer.Empty) {
            iconConstraints = GuestIconConstraints(spacing8dp)
            composer.updateRememberedValue(iconConstraints)
        }
        val companion = Modifier
        ComposerCalls.icon(
            ComposerCalls.painterResource(iconRes, composer, 0),
            null,
            ComposerCalls.constrainAs(scope, 
                companion, component1, iconConstraints as (androidx.constraintlayout.compose.e) -> Unit),
            KdsTheme.getColorScheme(composer).getIcon().standard.subtle,
            composer,
            Painter.`$stable` or 0x30,
            0
        )
        // The title block captures component1 and component3, so it is rebuilt whenever either
        // reference changes. For example, a new component3 produces a new GuestTitleConstraints,
        // while an unchanged pair reuses the cached one.
        val titleChanged = composer.changed(component1) or composer.changed(component3)
        var titleConstraints = composer.rememberedValue()
        if (titleChanged || titleConstraints == Composer.Empty) {
            titleConstraints = GuestTitleConstraints(spacing8dp, component1, component3)
            composer.updateRememberedValue(titleConstraints)
        }
        val modifier = ComposerCalls.constrainAs(scope, 
            companion, component2, titleConstraints as (androidx.constraintlayout.compose.e) -> Unit)
        val titleText = ComposerCalls.stringResource(composer, title)
        ComposerCalls.text(
            titleText,
            modifier,
            titleColor,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            2,
            false,
            2,
            0,
            null,
            titleStyle,
            composer,
            0,
            24960,
            110584
        )
        // The row is fixed at 32 dp high and is constrained as component3 by its own cached block.
        val buttonsHeight = companion.height(32.dp)
        var buttonsConstraints = composer.rememberedValue()
        if (buttonsConstraints == Composer.Empty) {
            buttonsConstraints = GuestButtonsConstraints(spacing8dp)
            composer.updateRememberedValue(buttonsConstraints)
        }
        val modifier7 = ComposerCalls.constrainAs(scope, 
            buttonsHeight,
            component3,
            buttonsConstraints as (androidx.constraintlayout.compose.e) -> Unit
        )
        // Start arrangement with top alignment lays the two buttons and the spacer left to right
        // from the row's start.
        val rowMeasurePolicy = ComposerCalls.rowMeasurePolicy(
            Arrangement.Start,
            Alignment.Top,
            composer,
            0
        )
        val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier7)
        val nodeCompanion = ComposeUiNode.Companion
        val nodeFactory = nodeCompanion.b
        // Emitting a node requires an applier, and a missing one is reported before any node is
        // created.
        if (composer.applier == null) {
            ComposerCalls.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, and the updaters below reapply their values to it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // The row's measure policy, composition locals, key hash and materialized modifier are
        // written to the node in this order, with a reconcile step before the modifier.
        updaterSet(composer, rowMeasurePolicy, nodeCompanion.f)
        updaterSet(composer, localMap, nodeCompanion.e)
        updaterSet(composer, compositeKeyHash, nodeCompanion.g)
        updaterReconcile(composer, nodeCompanion.h)
        updaterSet(composer, materializedModifier, nodeCompanion.d)
        // Both buttons share a minimum size of 51 by 10 dp and 8 dp padding on every side. The
        // same 8 also sets the spacer width between them.
        val buttonWidth = 51f
        val buttonHeight = 10f
        val buttonPadding = 8f
        // The register button has a transparent container, a 1 dp outline border from the theme,
        // and calls registerAction when pressed.
        ActionButton(
            companion.defaultMinSize(buttonWidth.dp, buttonHeight.dp),
            l0.a(Color.Transparent, 0L, 0L, 0L, composer, 14),
            null,
            BorderStroke(1.dp, KdsTheme.getColorScheme(composer).getBorder().button.outline),
            k2(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
            null,
            registerAction,
            GuestViewItemButtonLabels.register,
            composer,
            12607494,
            36
        )
        ComposerCalls.spacer(composer, companion.width(buttonPadding.dp))
        // The login button passes null for its colours and border, unlike the register button, and
        // calls loginAction when pressed.
        ActionButton(
            companion.defaultMinSize(buttonWidth.dp, buttonHeight.dp),
            null,
            null,
            null,
            k2(buttonPadding, buttonPadding, buttonPadding, buttonPadding),
            null,
            loginAction,
            GuestViewItemButtonLabels.login,
            composer,
            12607494,
            46
        )
        LayoutHelpers.endGroupsAndRelease(composer, composer, composer, composer, composer)
        // Running the callback as a side effect defers it until this composition is applied, so
        // the scope is not acted on mid-pass.
        if (scope.helpersHashCode != previousHelpersHash) {
            ComposerCalls.sideEffect(onHelpersChanged, composer)
        }
    }
}
