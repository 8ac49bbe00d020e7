/*
 * Wraps the views of one bottom navigation tab, taken from a DividedRowBinding and filled from a
 * NavItem's title and icon, and drives the tab's selected look and badge. The constructor sets the
 * label, icon and tint, and leaves the selector bar visible but collapsed to zero width. select
 * and deselect then switch the icon and label selected state and grow or collapse that bar. They
 * share two pieces of state: the selected flag, which lets an animated select tell a reselect from
 * a first select, and the held animator, which deselect or a later select cancels.
 */
package gr.valdelor.sportsbook.models

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.betano.sportsbook.R
import com.fullstory.FS
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.views.bottom_nav_bar.BadgeStyle
import common.views.bottom_nav_bar.NavItem
import gr.valdelor.sportsbook.databinding.DividedRowBinding

class MainTabModel(tabBinding: DividedRowBinding, tabInfo: NavItem) {
    val tabRootView: View
    private val tabName: String
    private val iconActive: Int
    private val nameTextView: TextView
    private val iconImageView: ImageView
    private val selectorView: View
    private val circleBadgeIcon: View
    private val badgeIcon: TextView
    private var badgeNumber: Int = 0
    /**
     * Last selector grow started by select, kept so it can be cancelled before scaleX is reset.
     */
    private var animator: ViewPropertyAnimator? = null
    /**
     * True from the end of select until deselect; an animated select reads it to choose between an
     * icon bounce and a selector grow.
     */
    private var selected: Boolean = false

    init {
        this.tabRootView = tabBinding.root
        this.tabName = tabInfo.title
        this.iconActive = tabInfo.iconId
        this.nameTextView = tabBinding.bottomNavigationBarItemText
        this.iconImageView = tabBinding.bottomNavigationBarItemIcon
        this.selectorView = tabBinding.vTabSelector
        this.badgeIcon = tabBinding.bottomNavigationBarItemBadge
        this.circleBadgeIcon = tabBinding.bottomNavigationBarItemCircleBadge

        this.nameTextView.contentDescription = tabName
        this.nameTextView.text = tabName
        (iconImageView as AppCompatImageView).setImageResourceTracked(iconActive)
        iconImageView.imageTintList = ContextCompat.getColorStateList(iconImageView.context, R.color.nav_bar_item_color_icon_selector)
        selectorView.makeVisible()
        // The bar stays visible, but at scaleX 0 it has no width, so selecting only has to change
        // its scale.
        selectorView.scaleX = 0F
    }

    fun deselect() {
        selected = false
        iconImageView.isSelected = false
        nameTextView.isSelected = false

        // Cancel before resetting scaleX, or a running grow would keep writing the scale and leave
        // the bar partly shown.
        selectorView.clearAnimation()
        animator?.cancel()
        selectorView.scaleX = 0f
    }

    fun select(animate: Boolean) {
        iconImageView.isSelected = true
        nameTextView.isSelected = true
        if (animate) {
            // Reselecting a tab that is already selected pulses the icon from 1.0 to 1.15 and back
            // to 1.0 on both axes over 100 ms, and leaves the selector alone.
            if (selected) {
                val scaleDown1 = ObjectAnimator.ofFloat(iconImageView, "scaleX", 1.0f, 1.15f, 1.0f)
                val scaleDown2 = ObjectAnimator.ofFloat(iconImageView, "scaleY", 1.0f, 1.15f, 1.0f)
                scaleDown1.duration = BOUNCE_DURATION
                scaleDown2.duration = BOUNCE_DURATION

                val scaleDown = AnimatorSet()
                scaleDown.play(scaleDown1).with(scaleDown2)
                scaleDown.interpolator = AccelerateDecelerateInterpolator()
                // A delay of 0 puts the start on the view's message queue instead of starting the
                // animation inside this call.
                iconImageView.postDelayed({ scaleDown.start() }, 0)
            } else {
                // Resetting to 0 and cancelling any earlier grow makes every grow run from
                // collapsed to full width over 350 ms, overshooting past 1 before it settles.
                selectorView.scaleX = 0f
                animator?.cancel()

                val animator = selectorView.animate()
                animator.duration = SELECTOR_ANIMATION_DURATION
                animator.scaleX(1f)
                animator.interpolator = OvershootInterpolator()
                animator.start()
                this.animator = animator
            }
        } else {
            // Without animation the bar jumps straight to full width, and selected is still set
            // below, so the next animated select bounces the icon.
            selectorView.scaleX = 1f
        }
        // Set only after the branch, so the check above sees the state from before this call.
        selected = true
    }

    /**
     * Circle and count badges each show one of the two badge views, and NoBadge hides both; a
     * count of 12 is shown as the text "12".
     */
    fun setTabBadgeCount(type: BadgeStyle) {
        when (type) {
            BadgeStyle.CircleBadge.INSTANCE -> {
                badgeIcon.makeGone()
                circleBadgeIcon.makeVisible()
            }
            is BadgeStyle.CountBadge -> {
                badgeIcon.makeVisible()
                badgeIcon.text = type.count.toString()
                circleBadgeIcon.makeGone()
            }
            BadgeStyle.NoBadge.INSTANCE -> {
                badgeIcon.makeGone()
                circleBadgeIcon.makeGone()
            }
        }
    }

    fun AppCompatImageView.setImageResourceTracked(@DrawableRes resId: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this, resId)
        } else {
            setImageResource(resId)
        }
    }

    companion object {
        private const val BOUNCE_DURATION: Long = 100
        private const val SELECTOR_ANIMATION_DURATION: Long = 350
    }
}
