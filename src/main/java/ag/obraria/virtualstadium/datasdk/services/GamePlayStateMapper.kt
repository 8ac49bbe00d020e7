/*
 * Packs many unrelated one-argument callbacks into one Function1 class, so a single type can stand
 * in for each lambda. Opcodes 0 through 28 each have their own branch, and any other value,
 * negative ones included, falls into the final branch. Each branch casts captured and the argument
 * to the types it needs, and a cast that doesn't match throws ClassCastException. Branches that
 * only cause effects return Unit, and predicate branches return a Boolean. The rest return either
 * a copied state object or a view model built by a factory. The instance holds no state of its
 * own; anything that changes lives on the captured object.
 */
package ag.obraria.virtualstadium.datasdk.services

import android.view.View

import androidx.compose.animation.core.a1
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController

import arch.navigation_actions.NavigationAction

import casino.adapters.NavigationShortcutsAdapter
import casino.fragments.AllCasinoGamesFragment
import casino.fragments.BetanoJackpotsInfoFragment
import casino.models.Chip
import casino.viewModels.BetanoJackpotsInfoViewModel
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoTopWinsViewModel
import casino.viewModels.ChipFilterState
import casino.viewModels.GenericGameViewModel
import casino.viewModels.NavigationShortcut
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel
import casino.viewModels.virtualslobby.VirtualsLobbyState
import casino.viewholders.CasinoGameCardViewHolder
import casino.viewholders.CasinoGameViewHolder

import coil.disk.DiskLruCache

import com.selrinix.casino.analytics.bonuscancellation.BonusCancellationEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayState
import com.selrinix.casino.gameplay.presentation.uimodels.BtsLaunchState
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.SharedElementView
import com.selrinix.login.otp.presentation.OtpAction
import com.selrinix.login.otp.presentation.OtpViewModel
import com.selrinix.rewards.loyalty.navigation.MarketplaceShelfDestination
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubCallbacks
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubEffect
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel

import common.activities.LoginActivity
import common.activities.MyAccountLimitsHandler
import common.fragments.GenericGamesContainerFragment
import common.fragments.SessionLimitsFragment
import common.fragments.UnifiedBalanceFragment
import common.helpers.ResourcesHelper
import common.helpers.SbCasinoUserHelper
import common.models.GenericGameParcel
import common.models.balance.KycProgressWizardModel
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.services.responsible_gaming.limits.model.Limit
import common.services.responsible_gaming.risk_level.model.RgpaActionValue
import common.services.responsible_gaming.risk_level.ui.RiskLevelState
import common.services.responsible_gaming.risk_level.ui.RiskLevelViewModel
import common.uimodel.GameBadgeUIModel
import common.viewmodels.sessionlimits.SessionLimitsState
import common.viewmodels.sessionlimits.SessionLimitsViewModel

import gr.valdelor.sportsbook.adapters.listitem.VirtualsLobbyItem
import gr.valdelor.sportsbook.models.BetslipSettingsDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel

import kotlin.math.roundToLong

/**
 * Runs one of several callbacks, selected by [opcode], on the [captured] object and the given argument.
 */
class GamePlayStateMapper(@JvmField val captured: Any?, @JvmField val opcode: Int) : Function1<Any?, Any?> {

    /**
     * The whole class rests on this when: the opcode, fixed at construction, picks one branch for
     * every call, so the same opcode must always be paired with a captured object of the matching
     * type.
     */
    override operator fun invoke(it: Any?): Any? = when (opcode){
        0 -> {
            // Acts as a match predicate: true only when the argument's a field equals the captured
            // message's a field.
            val reaction = captured as ag.obraria.virtualstadium.datasdk.model.Message2
            (it as ag.obraria.virtualstadium.datasdk.model.j0).a == reaction.a
        }
        1 -> {
            val animation = captured as SwitchingFunction0
            // Takes a frame timestamp in nanoseconds and advances the captured animation state by
            // the time since the previous frame, scaled by q.
            val frameTimeNs = it as Long
            val durationScale = animation.q
            // The elapsed time is measured from the timestamp saved in m, and m is then
            // overwritten so the next frame measures from this one.
            val durationNs = frameTimeNs - animation.m
            animation.m = frameTimeNs
            // Worked example: frame at 1,000,000,000 with m at 983,000,000 gives 17,000,000; with
            // q of 0.5 that becomes 34,000,000. A zero q gives Long.MAX_VALUE, and if the delta is
            // also zero it gives NaN, which roundToLong rejects with an exception.
            val totalDurationNs = (durationNs.toDouble() / durationScale).roundToLong()
            val anims = animation.n_2
            if (anims.e()) {
                val content = anims.a
                val size = anims.b
                // Advances the first anims.b entries of anims.a by the scaled time and sets c on
                // each one, so the compaction below removes them.
                for (index in 0 until size) {
                    val anim = content[index] as a1.a_2
                    a1.m(anim, totalDurationNs)
                    anim.c = true
                }
                animation.e?.q()
                // Compact the list in place, dropping every finished animation
                val count = anims.b
                val items = anims.a
                var finishedCnt = 0
                for (index in 0 until count) {
                    // The copy happens before the check, and it writes to index minus the number
                    // dropped so far. Example: entries [A marked, B, C marked, D] become [B, D,
                    // null, null], and b drops from 4 to 2.
                    items[index - finishedCnt] = items[index]
                    if ((items[index] as a1.a_2).c) {
                        finishedCnt++
                    }
                }
                // Clears the tail slots left behind after shifting, so dropped entries are not
                // still referenced.
                items.fill(null, count - finishedCnt, count)
                anims.b -= finishedCnt
            }
            val anim = animation.o
            if (anim != null) {
                // o is only advanced while it is non-null. It is cleared once its d reaches
                // exactly 1.0f, and o() runs on every frame where o was present, including the
                // frame that clears it.
                anim.g = animation.f
                a1.m(anim, totalDurationNs)
                animation.p(anim.d)
                if (anim.d == 1.0f) {
                    animation.o = null
                }
                animation.o()
            }
            Unit
        }
        2 -> {
            (captured as androidx.compose.foundation.text.contextmenu.internal.e).h?.invalidateContentRect()
            Unit
        }
        3 -> {
            val node = captured as androidx.compose.foundation.text.modifiers.q
            val showing = it as Boolean
            // Returns false and does nothing when F is null. Otherwise it passes F to B, stores
            // the flag in F's c, calls M and L on the node's owner, calls o.a on the node, and
            // returns true.
            val substitution = node.F
            if (substitution != null) {
                node.B?.invoke(substitution)
                node.F?.c = showing
                androidx.compose.ui.node.f.f(node).M()
                androidx.compose.ui.node.f.f(node).L()
                androidx.compose.ui.node.o.a(node)
                true
            } else {
                false
            }
        }
        4 -> {
            val progress = captured as androidx.compose.material3.internal.j0
            val semantics = it as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            // Progress semantics are published only for values above zero, reported within the
            // range 0f to 1f; a value of zero leaves the receiver untouched.
            if (progress.invoke() > 0f) {
                androidx.compose.ui.semantics.w.l(semantics, androidx.compose.ui.semantics.k(progress.invoke(), 0f..1f))
            }
            Unit
        }
        5 -> {
            val controller = captured as CredentialProviderGetSignInIntentController
            // The exception is not handled here. It is wrapped together with the controller and
            // posted to the executor returned by h().
            controller.h().execute(androidx.camera.camera2.internal.v1(controller, it as GetCredentialException, 6))
            Unit
        }
        // Predicate: true only when the key taken from the argument is absent from the captured
        // map l.
        6 -> !(captured as androidx.navigation.internal.i).l.containsKey((it as androidx.navigation.j0).b.e)
        7 -> {
            (captured as NavigationShortcutsAdapter).listener?.onShortcutClick(it as NavigationShortcut)
            Unit
        }
        8 -> with(captured as AllCasinoGamesFragment) {
            viewModel.dispatch(CasinoCategoryPageViewModel.Action.ActionButtonClicked)
            Unit
        }
        9 -> {
            // Dismiss is the only effect handled, and it closes the captured fragment.
            when(it as BetanoJackpotsInfoViewModel.Effect){
                BetanoJackpotsInfoViewModel.Effect.Dismiss -> (captured as BetanoJackpotsInfoFragment).dismiss()
            }
            Unit
        }
        // Ignores the argument and returns the captured state as it is.
        10 -> (captured as CasinoTopWinsViewModel.State)
        // Replaces only the selected chip and keeps the rest of the filter state.
        11 -> (it as ChipFilterState).copy(selectedChip = captured as Chip)
        // Resets the lobby to placeholder items, each built with true as its last argument, and
        // clears the error flag. Logged-in users get four rows, including a favourites row;
        // logged-out users get three, without it.
        12 -> (captured as VirtualsLobbyCasinoViewModel).userSession.isLoggedIn.let { userLoggedIn ->

            (it as VirtualsLobbyState).copy(
                items = if (userLoggedIn) {
                    listOf(
                            VirtualsLobbyItem.FeaturedGame(VirtualLobbyGameUIModel(), GameBadgeUIModel(), true),
                            VirtualsLobbyItem.GamesRow(emptyList(), true),
                            VirtualsLobbyItem.FavouritesRow(emptyList(), true),
                            VirtualsLobbyItem.CategoryRow(0, "", "", emptyList(), true)
                    )
                } else {
                    listOf(
                            VirtualsLobbyItem.FeaturedGame(VirtualLobbyGameUIModel(), GameBadgeUIModel(), true),
                            VirtualsLobbyItem.GamesRow(emptyList(), true),
                            VirtualsLobbyItem.CategoryRow(0, "", "", emptyList(), true)
                    )
                },
                hasError = false,
            )
        }
        13 -> with(captured as CasinoGameViewHolder) {
            // A card with no bound game does nothing. Otherwise the game records its card view and
            // adapter position before the click listener gets it.
            val selectedGame = game
            if (selectedGame != null) {
                selectedGame.sourceView = SharedElementView(itemView)
                selectedGame.setPosition(absoluteAdapterPosition)
                owner.adapter.gameClickListener?.onGameClick(selectedGame)
            }
            Unit
        }
        14 -> with(captured as CasinoGameCardViewHolder) {
            // Works like the plain game holder, but uses the image view as the shared element and
            // tolerates a missing owner or adapter.
            val selectedGame = game
            if (selectedGame != null) {
                selectedGame.setPosition(absoluteAdapterPosition)
                selectedGame.sourceView = SharedElementView(binding.ivGame)
                owner?.adapter?.gameClickListener?.onGameClick(selectedGame)
            }
            Unit
        }
        15 -> {
            (captured as DiskLruCache).k = true
            Unit
        }
        16 -> {
            (captured as GamePlayFragment).navigationProvider()?.navigator()?.openGame(it as CasinoGameViewModel)
            Unit
        }
        // Replaces only btsLaunchState.
        17 -> (it as GamePlayState).copy(btsLaunchState = captured as BtsLaunchState)
        // Builds the shelf view model from the destination's shelf id.
        18 -> (it as MarketplaceShelfViewModel.Factory).create((captured as MarketplaceShelfDestination).shelfId)
        19 -> {
            // Each hub effect maps to exactly one callback on the captured callbacks object.
            when(it as HubEffect) {
                is HubEffect.Back -> ((captured as HubCallbacks).onBack.invoke())
                is HubEffect.OpenMarketplace -> ((captured as HubCallbacks).onOpenMarketplace.invoke())
                is HubEffect.OpenMissions -> ((captured as HubCallbacks).onOpenMissions.invoke())
                is HubEffect.OpenHistory -> ((captured as HubCallbacks).onOpenHistory.invoke())
            }
            Unit
        }
        20 -> with(captured as LoginActivity) {
            // Stores the incoming view model, which may be null. When it is set, it gets the
            // current OTP view visibility, and then the toggle state, but only if a toggle state
            // exists.
            otpViewModel = it as OtpViewModel?
            if (otpViewModel != null) {
                otpViewModel?.dispatch(OtpAction.ViewVisibilityChanged(otpView?.visibility == View.VISIBLE))
            }
            otpViewModel.let { viewModel ->
                otpToggleState?.let { toggleState -> viewModel?.dispatch(OtpAction.ToggleStateChanged(toggleState)) }
            }
            Unit
        }
        21 -> with(captured as MyAccountLimitsHandler) {
            (it as Limit).also { limit ->
                activity.limitsViewModel.onLimitUpdated(limit)
                // The limit is handed to the view model first, and only then does navigation go to
                // the account screen for that limit's type, with -1, true and null as the
                // remaining arguments.
                activity.navigator.navigate(NavigationAction.MyAccount(limit.type.key, -1, true, null))
            }
            Unit
        }
        22 -> (it as GenericGameViewModel.Factory).create(captured as GenericGameParcel)
        23 -> {
            (captured as GenericGamesContainerFragment).takeIf { fragment -> fragment.motionLayout().currentState == fragment.motionLayout().endState }?.run {
                val session = gameSession
                val title = session.parcel?.gameTitle
                val matchingSession = if (title == binding.tvGameTitle.text) session else null
                if (matchingSession != null) {
                    // Casino and virtuals parcels send the same event and differ only in the
                    // label; any other parcel type sends nothing.
                    when (val parcel = matchingSession.parcel) {
                        is GenericGameParcel.CasinoGameParcel -> {
                            val tracker = analytics()
                            val casinoGameModel = parcel.casinoGameModel
                            val event = BonusCancellationEvent()
                            event.name = "Picture_in_Picture"
                            val params = event.params
                            params.put("event_category", "Picture in Picture")
                            params.put("event_action", "X Click")
                            params.put("event_label", casinoGameModel.analyticsLabel())
                            tracker.track(event)
                        }

                        is GenericGameParcel.VirtualsGameParcel -> {
                            val tracker = analytics()
                            val gameTitle = parcel.gameTitle
                            val event = BonusCancellationEvent()
                            event.name = "Picture_in_Picture"
                            val params = event.params
                            params.put("event_category", "Picture in Picture")
                            params.put("event_action", "X Click")
                            params.put("event_label", gameTitle.orEmpty())
                            tracker.track(event)
                        }

                        else -> {
                        }
                    }
                }

                closeListener?.close()
            }
            Unit
        }
        // Uses an empty footer when the fragment has no arguments or no footer_text entry.
        24 -> (it as SessionLimitsViewModel.Factory).create((captured as SessionLimitsFragment).arguments?.getString("footer_text").orEmpty())
        25 -> (captured as UnifiedBalanceFragment).let { fragment ->
            val model = it as KycProgressWizardModel
            fragment.binding?.let { fragmentBalanceBinding ->
                fragmentBalanceBinding.flKycProgressWizard.visibility = if (model != KycProgressWizardModel()) View.VISIBLE else View.GONE
                if (fragmentBalanceBinding.flKycProgressWizard.visibility == View.VISIBLE) {
                    fragmentBalanceBinding.kycProgressWizard.run {
                        this@run.container.setOnClickListener(androidx.media3.ui.m(fragment, 4))
                        this@run.tvTitle.text = model.title
                        this@run.tvSubtitle.text = model.subtitle
                        // Progress and max come from the same model, so a model with 2 of 5 steps
                        // shows 2 / 5.
                        this@run.pbProgress.progress = model.stepsCompleted
                        this@run.pbProgress.max = model.stepsOverall
                        this@run.tvStepsCompleted.text = model.stepsCompleted.toString()
                        this@run.tvSeparator.text = "/"
                        this@run.tvStepsOverall.text = model.stepsOverall.toString()

                        this@run.ivIcon.setImageDrawable(ResourcesHelper.getDrawable(model.iconResId))
                        this@run.ivIcon.visibility = if (model.shouldShowBonusIcon) View.VISIBLE else View.GONE
                    }
                }
            }
            Unit
        }
        26 -> with(captured as SbCasinoUserHelper){
            // Settings are updated before the user is persisted, so the saved user includes them.
            updateBetslipSettings(it as BetslipSettingsDto)
            persistUser()
            Unit
        }
        // Ignores the argument and returns the view model's initial state.
        27 -> (captured as TwoFactorAuthViewModel).initialState()
        28 -> {
            val state = captured as RiskLevelState
            val handledActions: Set<RgpaActionValue> = RiskLevelViewModel.HANDLED_ACTIONS
            // Returns the captured state unchanged.
            state
        }
        else -> {
            val viewModel = captured as SessionLimitsViewModel
            val state = it as SessionLimitsState
            // Keeps the rest of the state and replaces only the footer text inside content with
            // the view model's footerText.
            state.copy(content = state.content.copy(footerText = viewModel.footerText))
        }
    }
}
