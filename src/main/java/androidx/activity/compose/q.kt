/*
 * Maps an integer selector to a value. q holds the selector a, fixed at construction, and each
 * call to invoke returns the value chosen for that selector: null, Unit, a fixed state or effect
 * object, a fresh mutable state, or a newly built lookup or tab list. Nothing is cached between
 * calls, so the branches that build a lookup or a state run again on every invocation.
 */
package androidx.activity.compose


import common.models.rewards.domain.reward.RewardLabelType

import gr.valdelor.sportsbook.enums.VirtualLabelTypeEnum
import gr.valdelor.sportsbook.viewModels.StreamExclusivity

import master.details.domain.mapping.QuestionTemplateType
import androidx.compose.runtime.mutableStateOf

/**
 * Shared value provider; [a] selects which value [invoke] produces.
 */
class q(@JvmField val a: Int) : Function0<Any?> {

    /**
     * Selectors 2, 3 and 4, negative values and anything above 28 all reach the else branch and
     * get a QuestionTemplateType lookup. For example, q(3) and q(99) both return that kind of
     * value. Selectors 0 and 10 return null, and several others return Unit.
     */
    override fun invoke(): Any? {
        // Some branches read a static field only so that its owner class gets initialized.
        when (a) {
            0 -> return null
            1 -> return Unit
            5 -> return arena.presentation.screens.listing.ListingEffect.None
            6 -> return Unit
            7 -> return casino.viewModels.CasinoContract.Effect.None
            8 -> return casino.viewModels.missions.inner.InnerMissionsContract.Effect.None
            9 -> return Unit
            10 -> return null
            11 -> {
                val requestCode = com.selrinix.login.otp.presentation.OtpScreen.requestCode
                return com.selrinix.login.otp.presentation.OtpState.Idle
            }
            12 -> return Unit
            13 -> return com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.ShelfState.Loading
            14 -> {
                val compositionLocalOf5 = common.composables.glass.GlassLocals.localGlass
                return null
            }
            15 -> return RewardLabelType.buildLookup()
            16 -> return common.multiplefactorauth.twofactorauth.TwoFactorAuthState.Idle
            17 -> return common.services.responsible_gaming.top_banner.ui.TopBannerState.Hidden
            18 -> return ralmeTec.ui.DashboardState.Loading
            19 -> return Unit
            20 -> return Unit
            21 -> return VirtualLabelTypeEnum.buildLookup()
            22 -> return gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab.buildAllTabs()
            23 -> return Unit
            24 -> return gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositContract.Effect.None
            // Each call creates a new mutable state that starts at true, so two invocations never
            // share one state object.
            25 -> return mutableStateOf(true)
            26 -> return Unit
            27 -> return StreamExclusivity.Position.createDefault()
            28 -> return gr.valdelor.sportsbook.viewModels.missions.MissionsState.Initial
            else -> return QuestionTemplateType.buildLookup()
        }
    }
}
