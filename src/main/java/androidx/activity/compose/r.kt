/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order: the value read through the local held in a, then owner tags on the LocalView view and its
 * ancestors, then the wrapped contexts of LocalContext. A later source is consulted only while the
 * result is still null, and the first owner found is returned.
 */
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

import com.betano.sportsbook.R

import unnamed.UtilityHelpers


object r {
    /**
     * Built with q(0), whose invoke returns null. When nothing else supplies a value, the first
     * lookup in a therefore yields null and the fallbacks run.
     */
    @JvmField
    val a: c0<Any?> = c0(q(0))

    @JvmStatic
    fun a(composer: Composer): OnBackPressedDispatcherOwner? {
        sourceInformationMarkerStart(composer, -2068013981, "")
        var onBackPressedOwner = UtilityHelpers.rememberProvided(composer, 2023513938,
                "CC(<get-current>):CompositionLocal.kt#9igjgp", a, composer) as OnBackPressedDispatcherOwner?
        var context: Context? = null
        if (onBackPressedOwner == null) {
            // Each branch opens a replace group with its own key, and both share the single
            // endReplaceGroup below. This keeps the group structure balanced on every path.
            composer.startReplaceGroup(1208426157)
            var view = UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", LocalView, composer) as View?
            // Walk up the view tree until a view carries an owner tag.
            while (true) {
                if (view == null) {
                    onBackPressedOwner = null
                    break
                }
                val tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                onBackPressedOwner = if (tag is OnBackPressedDispatcherOwner) tag else null
                if (onBackPressedOwner != null) {
                    break
                }
                // The disjoint-parent helper is used rather than plain getParent, so views whose
                // tree continues outside their normal parent chain are still followed upward. A
                // parent that is not a View ends the walk with null.
                val parent: ViewParent? = view.getParentOrViewTreeDisjointParent()
                view = if (parent is View) parent else null
            }
        } else {
            composer.startReplaceGroup(1208423708)
        }
        composer.endReplaceGroup()
        if (onBackPressedOwner == null) {
            composer.startReplaceGroup(1208428160)
            // Unwrap the context chain looking for an owner.
            var current = UtilityHelpers.rememberProvided(composer, 2023513938,
                    "CC(<get-current>):CompositionLocal.kt#9igjgp", LocalContext, composer) as Context?
            while (current is ContextWrapper) {
                // Only ContextWrapper instances are tested. The loop stops at the first context
                // that is not a wrapper, which leaves context null when no owner was met.
                if (current is OnBackPressedDispatcherOwner) {
                    context = current
                    break
                }
                current = current.baseContext
            }
            onBackPressedOwner = context as OnBackPressedDispatcherOwner?
        } else {
            composer.startReplaceGroup(1208423789)
        }
        composer.endReplaceGroup()
        sourceInformationMarkerEnd(composer)
        return onBackPressedOwner
    }
}
