/*
 * DeferredAction0 bundles many unrelated zero-argument callbacks into one class, with the integer
 * kind choosing which one runs against the single stored target. Each branch first casts the
 * target to the type it expects, so a target and kind that do not match throw ClassCastException
 * only when the function is invoked. Some branches run a side effect and return Unit (or null).
 * The others build and return a value, such as an action or intent object, a pair, a formatted
 * string or a memory cache. Any kind not listed, including negative ones, falls into the final
 * branch.
 */
package androidx.compose.animation.core

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import androidx.compose.animation.EnterExitState
import androidx.compose.material3.SnackbarData as g9
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.lifecycle.Lifecycle
import arena.presentation.screens.battle.BattleScreenIntent
import arena.presentation.screens.battle.BattleScreenViewModel
import renbeTo.presentation.OffersShellAction
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.BetanoJackpotsWinnersViewModel
import casino.viewModels.missions.details.MissionDetailsAction
import casino.viewModels.missions.details.MissionDetailsEvent
import casino.viewModels.reliablefreespins.GameSelectionAction
import casino.viewModels.reliablefreespins.RfsEligibleGame
import com.betano.sportsbook.R
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.login.otp.presentation.LoginOtpIntent
import com.selrinix.otatranslations.utils.TranslationsContextWrapper
import com.selrinix.otatranslations.viewpump.TranslationsLayoutInflater
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import com.selrinix.ui.bottomsheet.DismissActionState
import com.selrinix.ui.utils.pager.PagerStateHolder
import com.selrinix.ui.utils.scroll.ScrollDirectionHolder
import common.activities.LoginActivity
import common.fragments.GenericGameFragment
import common.fragments.GenericGamesContainerFragment
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionStrings
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView

/**
 * target is typed Any and kind is a plain Int, so the pairing between them is not checked until
 * invoke runs.
 */
class DeferredAction0(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * The return type is Any? because the branches return unrelated types. Callers must know, for
     * a given kind, whether they get Unit, null or a value.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Clears the flag f on the target and returns Unit.
            0 -> {
                (target as i).f = false
                kotlin.Unit
            }
            1 -> {
                val node = target as androidx.compose.foundation.c2
                // The looked-up value is cast to a nullable type. A missing value clears both B
                // and C instead of throwing.
                val layoutParams = androidx.compose.ui.node.d.a(node, androidx.compose.foundation.n1.a)
                val parent =
                    layoutParams as androidx.compose.foundation.m1?
                node.B = parent
                // C is set only when parent is non-null. Otherwise it becomes null together with
                // B.
                node.C = parent?.a()
                kotlin.Unit
            }
            // Both values are read when the function is invoked, not when it is created. The Pair
            // reflects the state at call time.
            2 -> (((target as androidx.compose.foundation.gestures.h).b())) to (((target as androidx.compose.foundation.gestures.h).i.value))
            // Passes the negation of N to O, so each invocation flips the current value.
            3 -> {
                (target as androidx.compose.foundation.selection.h).O.invoke(
                    !(target as androidx.compose.foundation.selection.h).N,
                )
                kotlin.Unit
            }
            4 -> (target as androidx.compose.foundation.text.m1).d()
            5 -> (target as androidx.compose.foundation.text.contextmenu.provider.g).data()
            6 -> {
                // requireNotNull throws IllegalArgumentException with the given message if d.d has
                // not been set yet.
                val d = target as androidx.compose.runtime.saveable.d
                d.a.a(
                    d,
                    requireNotNull(d.d) {
                        "Value should be initialized"
                    },
                )
            }
            7 -> {
                val controller = target as CreatePasswordCredentialController
                // The work is handed to the controller's executor. invoke returns Unit right away,
                // before that work has run.
                controller.executor.execute(androidx.camera.camera2.internal.o2(controller, 4))
                kotlin.Unit
            }
            8 -> {
                val controller = target as CreatePublicKeyCredentialController
                controller.executor.execute(androidx.camera.video.e0(controller, 4))
                kotlin.Unit
            }
            9 -> {
                val navBackStackEntry = (target as androidx.navigation.z).h
                // Both checks throw IllegalStateException. The back-stack check runs first, so an
                // entry that was never added reports that message even if it is also destroyed.
                check(navBackStackEntry.i) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                        "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                        "reaches the CREATED state)."
                }
                check(navBackStackEntry.k.d != Lifecycle.State.DESTROYED) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                        "NavBackStackEntry is destroyed."
                }
                (
                    androidx.lifecycle.b1.b_2.a(
                        navBackStackEntry.a,
                        navBackStackEntry.n.value as androidx.lifecycle.b1.c,
                        4,
                    ).a(androidx.navigation.internal.b_2.a_2::class) as androidx.navigation.internal.b_2.a_2
                ).o
            }
            10 -> {
                (target as BattleScreenViewModel).onIntent(BattleScreenIntent.Close)
                kotlin.Unit
            }
            // Wraps the event's navigationUrl unchanged in a NavigateToUrl action. No validation
            // is done here.
            11 -> OffersShellAction.NavigateToUrl(
                (target as SbEventUiModel).navigationUrl,
            )
            12 -> {
                (target as BetanoJackpotsWinnersViewModel).onIntent(BetanoJackpotsWinnersViewModel.Intent.Refresh)
                kotlin.Unit
            }
            13 -> {
                val it = target as MissionDetailsEvent.OpenMission
                MissionDetailsAction.OpenMission(it.missionId)
            }
            14 -> GameSelectionAction.GoToGameAction(eligibleGame = (target as RfsEligibleGame))
            15 -> {
                // Memory cache sized as a share of the app's memory class; smaller share on low-RAM devices.
                val context = (target as coil.d.a_2).a
                // The !! turns a null service into a NullPointerException, which the catch also
                // handles. Any failure therefore falls back to the 0.2 share.
                val percent = try {
                    val am = context.getSystemService(ActivityManager::class.java)!!
                    if (am.isLowRamDevice) 0.15 else 0.2
                } catch (_: Exception) {
                    0.2
                }
                val builder = coil.memory.e()
                // Worked example: a 256 MB memory class at 0.2 gives 0.2 × 256 × 1048576 =
                // 53687091.2, truncated to 53687091. A low-RAM device at 0.15 gives 40265318.
                val maxSize = if (percent > 0) {
                    val memoryClass = try {
                        val am = context.getSystemService(ActivityManager::class.java)!!
                        // Apps that set the large-heap flag in their manifest are measured against
                        // largeMemoryClass instead of memoryClass. If the lookup fails, the code
                        // assumes 256.
                        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                            am.largeMemoryClass
                        } else {
                            am.memoryClass
                        }
                    } catch (_: Exception) {
                        256
                    }
                    (percent * memoryClass * 1024 * 1024).toInt()
                } else 0
                // A positive size selects d, built with that size. A size of zero or less selects
                // a_2, built without one. Either result is then passed to c together with the same
                // builder.
                val cache: coil.memory.f = if (maxSize > 0) {
                    coil.memory.d(maxSize, builder)
                } else {
                    coil.memory.a_2(builder)
                }
                coil.memory.c(cache, builder)
            }
            16 -> LoginOtpIntent.TermsCheckedChanged(
                isChecked = (target as LoginOtpEvent.TermsCheckedChanged).isChecked,
            )
            // The result is true only when both the value from a.a() and d.value equal Visible. If
            // either one differs, it is false.
            17 -> (target as Transition)
                .a
                .a() == EnterExitState.Visible && (target as Transition)
                .d
                .value.let { targetState ->
                    targetState == EnterExitState.Visible
                }
            18 -> {
                // The new inflater wraps one taken from the wrapper's base context, and the
                // wrapper itself is passed as a separate argument.
                val wrapper = target as TranslationsContextWrapper
                TranslationsLayoutInflater(
                    wrapper.viewPump,
                    LayoutInflater.from(wrapper.baseContext),
                    wrapper,
                    false,
                )
            }
            19 -> {
                (target as DismissActionState).dismiss()
                kotlin.Unit
            }
            20 -> {
                (target as ScrollDirectionHolder).reset()
                kotlin.Unit
            }
            21 -> {
                val activity = target as LoginActivity
                // setResult is called before finish because a result set after finishing may not
                // reach the caller. The activity's own intent is sent back with result code 1.
                activity.setResult(
                    1,
                    activity.intent,
                )
                activity.finish()
                // The account screen opens only when redirectType is 1. It uses the stored
                // redirectUrl and canClose values. This branch returns null rather than Unit.
                if (activity.redirectType == 1) {
                    activity.openMyAccount(
                        activity.redirectUrl,
                        activity.canClose,
                    )
                }
                null
            }
            22 -> {
                (target as g9).dismiss()
                kotlin.Unit
            }
            23 -> (target as PagerStateHolder).pagerState.l()
            24 -> {
                val fragment = target as GenericGameFragment
                // The safe calls turn this into a no-op for any view that is absent, such as a
                // binding that is already null.
                fragment.binding?.loadingContainer?.makeGone()
                fragment.getWebView()?.makeVisible()
                kotlin.Unit
            }
            25 -> (target as GenericGamesContainerFragment).let { fragment ->
                val cardView = fragment.binding.cvGameContainer
                // The card view from the binding is passed along with the game-page analytics
                // metadata and the literal 8.
                GenericGamesContainerFragment.openPlaySomething(
                    fragment,
                    cardView,
                    CasinoAnalyticsMetadataParcel.getGamePageMetadata(),
                    8,
                )
                kotlin.Unit
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function2<Boolean, Boolean, *>).invoke(false, true)
                kotlin.Unit
            }
            27 -> {
                val activated = target as PostEnableSelfExclusionUseCase.Result.Activated
                val data = activated.data
                var msg = data.message
                val ph = data.placeholder
                // Example: message "Locked until D" with placeholder "D" becomes "Locked until
                // <strong>D</strong>". The step is skipped when any <strong> tag already exists
                // (case-insensitive), when the placeholder is empty, or when it does not occur in
                // the message. replace wraps every occurrence.
                if (!msg.contains("<strong>", ignoreCase = true) && ph.isNotEmpty() &&
                    msg.contains(ph)
                ) {
                    msg = msg.replace(ph, "<strong>$ph</strong>")
                }
                val domain = data.url
                // The url is kept only when it is non-empty and contains "profile" in any case.
                // Otherwise the dialog gets an empty link.
                val link =
                    domain.takeIf { valueOrNull ->
                        !valueOrNull.isNullOrEmpty() && valueOrNull.contains("profile", ignoreCase = true)
                    } ?: ""
                SelfExclusionEffect.ShowDialogWithLink(data.title, msg, link)
            }
            // The configured displayValue is inserted into the self-exclusion message as its
            // format argument.
            28 -> (target as SelfExclusionStrings)
                .context
                .getString(
                    R.string.law___self_excluded_new_ui_germany,
                    (target as SelfExclusionStrings).configuration.displayValue,
                )
            else -> (target as SelfExclusionView)
                .context
                .getString(R.string.generic___error)
        }
}
