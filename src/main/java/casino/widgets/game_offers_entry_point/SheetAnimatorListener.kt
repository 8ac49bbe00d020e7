/*
 * Finishes a sheet height animation. When it ends, it clears the sheet's isAnimating flag and sets
 * the fragment container height, and after an expansion it wires the sheet to the app bar found
 * beside it.
 */
package casino.widgets.game_offers_entry_point

import android.animation.Animator
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import common.helpers.extensions.findAppBarLayout
import kotlin.jvm.internal.Ref

internal class SheetAnimatorListener(
    val sheet: GameOffersEntryPointBottomSheet,
    sheetAnimation: GameOffersEntryPointBottomSheet.SheetAnimation,
    val expanding: Boolean,
    private val targetHeight: Ref.IntRef,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    /**
     * Only the end callback does work; Animator calls onAnimationEnd after a cancel as well, so
     * this also runs for a cancelled animation.
     */
    override fun onAnimationEnd(animation: Animator) {
        sheet.isAnimating = false

        sheet.binding?.fragmentContainer
            ?.let { fragmentCnt ->
                val fragmentCntLayoutParams = fragmentCnt.layoutParams as ViewGroup.LayoutParams

                fragmentCntLayoutParams.height =
                    if (expanding) {
                        // Looks for an AppBarLayout under the sheet view's parent. If one is
                        // found, the sheet is marked isDismissed, keeps the app bar's behavior,
                        // listens to its offset changes and gets an always-draggable drag
                        // callback. If none is found, isDismissed is cleared.
                        val appBarLayout = sheet.view
                            ?.let { (it.parent as ViewGroup).findAppBarLayout() }
                        if (appBarLayout == null) {
                            sheet.isDismissed = false
                        } else {
                            sheet.isDismissed = true
                            sheet.appBarBehavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
                            appBarLayout.addOnOffsetChangedListener(sheet)

                            sheet.appBarBehavior?.setDragCallback(AlwaysDraggableAppBarCallback())
                        }

                        // targetHeight is read here at the end, so whatever value it holds when
                        // the animation finishes is used; collapsing uses WRAP_CONTENT instead.
                        targetHeight.element
                    } else -2 // ViewGroup.LayoutParams.WRAP_CONTENT

                fragmentCnt.layoutParams = fragmentCntLayoutParams
            }
    }
}
