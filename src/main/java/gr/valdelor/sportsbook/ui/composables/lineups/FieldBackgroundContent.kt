/*
 * Builds the lineup field background inside a ConstraintLayout scope: a full-width clipped box
 * painting a stretched drawable, then left, middle and right background images over a green fill,
 * each placed by its own constraint block. Writing contentTracker first ties this run to readers
 * of that state, such as FieldBackgroundMeasurePolicy. The scope's helpers hash is read before
 * reset and again after every child is declared, and a difference is reported through
 * onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.e0
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.ui.draw.drawBehind
import androidx.constraintlayout.compose.ConstraintLayoutScope
import arch.compose.ComposerCalls
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.layout.ContentScale

/**
 * isPlayerSelected decides whether each child also gets the modifier built from 4 and
 * RectangleShape; space is passed to the constraint blocks of the left and right images.
 */
internal class FieldBackgroundContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isPlayerSelected: Boolean,
    private val stretchedBackgroundImage: Drawable,
    private val space: ConstrainedLayoutReference,
) {

    @androidx.compose.runtime.Composable
    fun Content() {
        contentTracker.value = Unit
        // Captured before reset so that the hash taken after the children are declared can be
        // compared with it at the end.
        val helpersHash = scope.helpersHashCode
        scope.reset()
        // create the references holder before taking the refs
        scope.createRefs()
        // Each createRef returns a new reference; keeping this call order fixed keeps each child
        // paired with the same reference across runs.
        val t_left = scope.createRef()
        val t_center = scope.createRef()
        val t_right = scope.createRef()
        val t_bg = scope.createRef()
        val fillModifier = Modifier.fillMaxWidth()
        // remember keeps a single constraint block across recompositions, so the background
        // modifier receives the same object each time.
        val bgConstraints = remember { SpreadConstraints }
        // When a player is selected, the plain Modifier is appended, which leaves the box only
        // constrained and clipped.
        val bgModifier = ComposerCalls.constrainAs(scope, fillModifier, t_bg, bgConstraints).clipToBounds().then(
            if (!isPlayerSelected) {
                androidx.compose.ui.draw.b_2.a(Modifier, 4, RectangleShape)
            } else {
                Modifier
            }
        )
        Box(bgModifier.drawBehind(common.views.betslip.DrawableDrawer(stretchedBackgroundImage, 21)))
        // Keyed on space: a new AnchorConstraints is made only when the space reference changes.
        val local = remember(space) {
            AnchorConstraints(space)
        }
        androidx.compose.foundation.x0.b(
            imageVector = androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_lineups_background_left),
            contentDescription = null,
            modifier = ComposerCalls.constrainAs(scope, Modifier, t_left, local).background(androidx.compose.ui.res.a_2.a(com.betano.sportsbook.R.color.kdsGlobalColorGreen70), RectangleShape).then(
                if (!isPlayerSelected) {
                    androidx.compose.ui.draw.b_2.a(Modifier, 4, RectangleShape)
                } else {
                    Modifier
                }
            ),
            alignment = Alignment.BottomStart,
            contentScale = ContentScale.FillWidth,
        )
        // With no key, one remembered CenterConstraints serves every recomposition.
        val local_1 = remember { CenterConstraints }
        androidx.compose.foundation.x0.b(
            imageVector = androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_lineups_background_mid),
            contentDescription = null,
            modifier = ComposerCalls.constrainAs(scope, Modifier, t_center, local_1).background(androidx.compose.ui.res.a_2.a(com.betano.sportsbook.R.color.kdsGlobalColorGreen70), RectangleShape).then(
                if (!isPlayerSelected) {
                    androidx.compose.ui.draw.b_2.a(Modifier, 4, RectangleShape)
                } else {
                    Modifier
                }
            ),
            alignment = Alignment.BottomStart,
            contentScale = ContentScale.FillWidth,
        )
        // Rebuilt only when space changes, as for the left image.
        val local_2 = remember(space) {
            EndAnchorConstraints(space)
        }
        // The right image aligns to the bottom end, while the other two align to the bottom start.
        androidx.compose.foundation.x0.b(
            imageVector = androidx.compose.ui.res.h.b(com.betano.sportsbook.R.drawable.ic_lineups_background_right),
            contentDescription = null,
            modifier = ComposerCalls.constrainAs(scope, Modifier, t_right, local_2).background(androidx.compose.ui.res.a_2.a(com.betano.sportsbook.R.color.kdsGlobalColorGreen70), RectangleShape).then(
                if (!isPlayerSelected) {
                    androidx.compose.ui.draw.b_2.a(Modifier, 4, RectangleShape)
                } else {
                    Modifier
                }
            ),
            alignment = Alignment.BottomEnd,
            contentScale = ContentScale.FillWidth,
        )
        // The callback is passed on only when declaring the children changed the helpers hash;
        // with an unchanged hash nothing further happens.
        if (scope.helpersHashCode != helpersHash) {
            e0.i(onHelpersChanged)
        }
    }
}
