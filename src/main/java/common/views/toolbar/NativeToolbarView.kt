/*
 * Binds a toolbar layout to a ToolbarListener and switches which buttons, badges, balance and
 * avatar are shown as the login state changes. The constructor looks up each child view once, then
 * wires clicks to the listener and hides all four badges. configure fills the balance area and
 * ends by calling setExpanded. setButtonsVisible and setEnabledState move the login, register,
 * support and deposit views in opposite directions, so whichever runs last decides what shows. The
 * companion builds the 125 ms fade used by configure and setOnBackListener, and the 300 ms scale
 * animations used by setLoading.
 */
package common.views.toolbar

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.betano.sportsbook.R
import com.google.android.material.transition.MaterialFade
import com.selrinix.android_utils.getAnimatorDurationScale
import com.selrinix.ui.enums.toolbar.ToolbarType
import common.helpers.AppUtils
import common.helpers.UserPreferences
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible
import common.listeners.toolbar.ToolbarListener

class NativeToolbarView(
    val toolbar: Toolbar?,
    val toolbarListener: ToolbarListener,
    val userPreferences: UserPreferences
) : ToolbarView {

    // Views
    private val loginButton: AppCompatButton? = toolbar?.findViewById(R.id.btn_toolbar_login)
    /**
     * Each lookup goes through toolbar?, so a null toolbar or a missing id leaves that field null,
     * and every later use skips it through ?.
     */
    private val registerButton: AppCompatButton? = toolbar?.findViewById(R.id.btn_toolbar_register)
    private val supportButton: ImageView? = toolbar?.findViewById(R.id.ib_support)
    private val loggedOutBadge: View? = toolbar?.findViewById(R.id.v_badge_logged_out)
    private val unreadBadge: View? = toolbar?.findViewById(R.id.v_badge_unread)
    private val balanceContainer: ViewGroup? = toolbar?.findViewById(R.id.incl_balance)
    private val depositContainer: ViewGroup? = toolbar?.findViewById(R.id.deposit_container)
    private val depositButton: AppCompatButton? = toolbar?.findViewById(R.id.btn_toolbar_deposit)
    /**
     * Public so that callers can reach the bar; configure always fills it to its maximum.
     */
    val userProgress: ProgressBar? = toolbar?.findViewById(R.id.pb_user)
    private val userAvatar: ImageView? = toolbar?.findViewById(R.id.iv_user)
    private val badge: View? = toolbar?.findViewById(R.id.v_badge)
    private val messagesBadge: View? = toolbar?.findViewById(R.id.v_messages_badge)
    private val productImage: ImageView? = toolbar?.findViewById(R.id.iv_header_product)
    /**
     * Internal so that other code in the module can read the balance view; setOnBackListener hides
     * it when leaving.
     */
    internal val balanceText: TextView? = toolbar?.findViewById(R.id.btn_toolbar_balance)
    private val productMargin: View? = toolbar?.findViewById(R.id.v_header_product_margin)
    private val toolbarContainer: ViewGroup? = toolbar?.findViewById(R.id.common_toolbar_container)


    /**
     * The badges start hidden, so none shows until setExpanded or setCollapsed sets it from the
     * login flags.
     */
    init {
        toolbar?.findViewById<AppCompatImageView>(R.id.iv_logo)
        loginButton?.setOnClickListener { toolbarListener.onLoginClicked() }
        registerButton?.setOnClickListener { toolbarListener.onRegisterClicked() }
        supportButton?.setOnClickListener { toolbarListener.onSupportClicked() }
        balanceContainer?.setOnClickListener { toolbarListener.onUserClicked() }
        depositButton?.setOnClickListener { toolbarListener.onDepositClicked() }

        badge?.makeGone()
        messagesBadge?.makeGone()
        loggedOutBadge?.makeGone()
        unreadBadge?.makeGone()
    }

    override fun setVisible(isVisible: Boolean) {
        //no implementation
    }

    /**
     * Only unreadBadge and messagesBadge change here, and both need isLoggedIn, so a logged-out
     * call hides both. Example: logged in with no unread messages shows unreadBadge and hides
     * messagesBadge.
     */
    override fun setCollapsed(isLoggedIn: Boolean, hasUnreadMessages: Boolean) {
        val showLoggedOutBadge = isLoggedIn && !hasUnreadMessages
        val showLoggedInBadge = isLoggedIn && hasUnreadMessages

        unreadBadge?.visibility = if (showLoggedOutBadge) View.VISIBLE else View.GONE
        messagesBadge?.visibility = if (showLoggedInBadge) View.VISIBLE else View.GONE
    }

    /**
     * The flags split as in setCollapsed but drive loggedOutBadge and badge; hasEmailVerified is
     * not read. Example: logged in with unread messages shows badge and hides loggedOutBadge.
     */
    override fun setExpanded(isLoggedIn: Boolean, hasUnreadMessages: Boolean, hasEmailVerified: Boolean) {
        val showLoggedOutBadge = isLoggedIn && !hasUnreadMessages
        val showLoggedInBadge = isLoggedIn && hasUnreadMessages

        loggedOutBadge?.visibility = if (showLoggedOutBadge) View.VISIBLE else View.GONE
        badge?.visibility = if (showLoggedInBadge) View.VISIBLE else View.GONE

        // don't touch the unreadBadge
    }

    override fun getToolbarType() = ToolbarType.NATIVE

    override fun getIconView(): View? = null

    /**
     * The callback runs after the header background is applied, and the toolbar is handed to
     * setSupportActionBar only after the logo may have been swapped.
     */
    override fun setActions(
        isVerticalLayout: Boolean,
        isEABetNow: Boolean,
        isMultiSportBranding: Boolean,
        onDisplayToolbarBackground: () -> Unit,
        setSupportActionBar: (Toolbar?) -> Unit
    ) {
        toolbar?.setBackgroundResource(R.drawable.bg_header)

        onDisplayToolbarBackground()

        val logo: ImageView? = toolbar?.findViewById(R.id.iv_logo)

        if (userPreferences.isRaltefen()) {
            logo?.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_raltefenbet_logo_negative))
        }

        setSupportActionBar(toolbar)
    }

    override fun configure(isIncognito: Boolean, isIconViewVisible: Boolean, balance: String?, isLoggedIn: Boolean, hasUnreadMessages: Boolean, hasEmailVerified: Boolean) {
        // Starting the delayed transition before any change makes the visibility and text updates
        // below fade in together over 125 ms; no end callback is attached here.
        toolbarContainer?.let {
            TransitionManager.beginDelayedTransition(it, createFadeTransition(null))
        }

        balanceContainer?.makeVisible()

        // A null balance becomes empty text rather than a literal "null".
        var balanceValue = balance.orEmpty()

        if (isIconViewVisible) {
            productMargin?.makeVisible()
            productImage?.makeVisible()
            productImage?.setImageResource(R.drawable.sportsbook_football)
        } else {
            productMargin?.makeGone()
            productImage?.makeGone()
        }

        // Sets the bar to its maximum, so it is drawn full.
        userProgress?.let { it.progress = it.max }

        val avatarSrc = if (isIncognito) R.drawable.ic_incongnito else R.drawable.ic_user_balance
        userAvatar?.setImageResource(avatarSrc)

        // balance finally
        balanceText?.let {
            // In incognito mode a title string replaces the amount, so the passed balance is not
            // displayed.
            if (isIncognito) {
                balanceValue = it.context.getString(R.string.main___balance_title)
            }
            it.makeVisible()
            it.text = balanceValue
        }

        // Finishing with setExpanded makes the badge state follow the flags of this call.
        setExpanded(isLoggedIn, hasUnreadMessages, hasEmailVerified)
    }

    /**
     * Shrinks the avatar to scale 0 over 300 ms and hides the badge both at once and when the
     * animation starts. If isLoading is false, the end action grows it back to 1, giving a
     * shrink-then-grow pulse. A loading call leaves it at 0 until a later non-loading call.
     */
    override fun setLoading(isLoading: Boolean) {
        badge?.makeGone()
        animateImageScale(
            userAvatar, 0f,
            onStart = { badge?.makeGone() },
            onEnd = {
                if (!isLoading) {
                    animateImageScale(userAvatar, 1f, onStart = {}, onEnd = {})
                }
            }
        )
    }

    override fun reset() {
        //no implementation
    }

    override fun setEnabledState(
        isEnabled: Boolean,
        isRaltefenMobile: Boolean,
        isLoading: Boolean
    ) {
        // None of the parameters is read: this always shows the deposit views and hides login,
        // register, support and two badges.
        depositContainer?.visibility = View.VISIBLE
        depositButton?.visibility = View.VISIBLE
        loginButton?.makeGone()
        registerButton?.makeGone()
        supportButton?.makeGone()
        loggedOutBadge?.makeGone()
        unreadBadge?.makeGone()
    }

    override fun setButtonsVisible(isVisible: Boolean, isEABetNow: Boolean, isSportsbookMulti: Boolean, showUnreadNotifications: Boolean) {
        balanceContainer?.makeGone()
        depositContainer?.visibility = View.GONE
        depositButton?.visibility = View.GONE
        // showUnreadNotifications is passed as the login flag with no unread messages, so true
        // shows loggedOutBadge and hides badge, while false hides both.
        setExpanded(showUnreadNotifications, false, false)
        loginButton?.makeVisible()
        registerButton?.makeVisible()
        supportButton?.makeVisible()
    }

    override fun animateIn() {
        //no implementation
    }

    /**
     * The animator duration scale is null when the toolbar or its context is missing; null is not
     * 0f, so that case goes through the else branch.
     */
    override fun setOnBackListener(onAnimationEnd: () -> Unit) {
        val appContext = toolbar?.context
        val scale = if (toolbar != null && appContext != null) {
            appContext.getAnimatorDurationScale()
        } else null

        val safeBalanceText = balanceText

        // A scale of zero means animations are switched off, so the callback runs at once instead
        // of waiting for a fade that would not play.
        val transitionDurationZero = scale == 0f
        if (transitionDurationZero) {
            onAnimationEnd()
            safeBalanceText?.makeInvisible()
        } else {
            val safeToolbarContainer = toolbarContainer
            if (safeToolbarContainer != null) {
                // Before the first layout, the start of the transition is posted to the view's
                // message queue so that it begins on a later pass.
                if (!safeToolbarContainer.isLaidOut) {
                    safeToolbarContainer.post {
                        TransitionManager.beginDelayedTransition(safeToolbarContainer, createFadeTransition(onAnimationEnd))
                    }
                } else {
                    // onAnimationEnd is called from the fade's listener when the transition ends,
                    // is cancelled or is paused.
                    TransitionManager.beginDelayedTransition(safeToolbarContainer, createFadeTransition(onAnimationEnd))
                    safeBalanceText?.makeInvisible()
                }
            } else {
                // Without a container there is nothing to animate, so the callback runs
                // immediately.
                onAnimationEnd()
                safeBalanceText?.makeInvisible()
            }
        }
    }

    companion object {
        /**
         * A null callback makes the listener a no-op. Because end, cancel and pause each invoke
         * the callback, a transition that is paused and later ends calls it twice.
         */
        fun createFadeTransition(onAnimationEnd: (() -> Unit)?): TransitionSet {
            val fade = TransitionSet().apply {
                setOrdering(TransitionSet.ORDERING_TOGETHER)
                setDuration(125)
                setInterpolator(DecelerateInterpolator())
                addTransition(MaterialFade())
            }

            fade.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionEnd(transition: Transition) { onAnimationEnd?.invoke() }
                override fun onTransitionCancel(transition: Transition) { onAnimationEnd?.invoke() }
                override fun onTransitionPause(transition: Transition) { onAnimationEnd?.invoke() }
                override fun onTransitionResume(transition: Transition) {}
            })

            return fade
        }

        /**
         * Scales both axes from the current value to the given value over 300 ms, running onStart
         * when the animation begins and onEnd when it finishes.
         */
        fun animateViewScale(view: View?, value: Float, onStart: () -> Unit, onEnd: () -> Unit) {
            view?.animate()?.scaleX(value)?.scaleY(value)?.setDuration(300L)?.withStartAction { onStart() }?.withEndAction { onEnd() }?.start()
        }

        /**
         * Same as animateViewScale but typed for ImageView; setLoading uses this one.
         */
        fun animateImageScale(view: ImageView?, value: Float, onStart: () -> Unit, onEnd: () -> Unit) {
            view?.animate()?.scaleX(value)?.scaleY(value)?.setDuration(300L)?.withStartAction { onStart() }?.withEndAction { onEnd() }?.start()
        }
    }
}
