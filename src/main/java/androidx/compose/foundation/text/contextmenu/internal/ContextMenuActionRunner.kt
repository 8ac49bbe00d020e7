/*
 * Runs one of many small actions when called with no arguments, picked by the code in a and using
 * the two captured values b and c. Each case first casts b and c to the types it expects, so a
 * mismatch throws when the call runs, not when the object is built. Most cases pass c, or a field
 * of it, to a callback or UI object held in b and return Unit. A few build and return a value
 * instead: an event, an effect, an annotated string, a betslip action or an event name.
 */
package androidx.compose.foundation.text.contextmenu.internal

import renlaFen.presentation.CouponButtonClickListener
import android.content.Context
import android.text.Html
import android.text.SpannableString
import androidx.compose.runtime.MutableState
import arch.states.ViewState
import arena.presentation.models.ListingCardUIModel
import casino.viewModels.LoyaltyWidgetModel
import casino.viewholders.LoyaltyOfferViewHolder
import com.raltefen.kds.components.util.LongStateHolder
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet
import com.selrinix.sportsbook.betslip.model.BetslipQuickStake
import com.selrinix.ui.actionToast.ActionToastButtonUiModel
import com.selrinix.ui.compose.toAnnotatedString
import com.selrinix.ui.image.ImageSource
import common.fragments.GenericGamesContainerFragment
import common.helpers.analytics.betslip.BetslipEvent
import common.helpers.dialogs.AlertDialogs
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import copilot.models.ChatMessage
import copilot.views.chat.ChatEvent2
import dashboard.domain.models.common.OfferCardModel
import gr.valdelor.sportsbook.adapters.hottab.ArticleClickHandler
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipAction2
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipFragmentViewModel
import gr.valdelor.sportsbook.betslip.ui.state.BetslipOnboardingInfo
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountKeypadEvent
import gr.valdelor.sportsbook.betslip.ui.state.amounts.AmountsAction
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.RenbeToUIConfig
import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.preeventpage.footer.FooterArticleUiModel
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import tracking.BetBuilderTracker
import androidx.compose.ui.text.TextStyle

/**
 * Shared holder for several parameterless actions; [a] selects the action that runs with the
 * captured values [b] and [c].
 */
class b_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    /**
     * Nothing is kept between calls, so one instance can be invoked again and again with the same
     * b and c.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any code without its own case, including anything below 5 or above 28, falls to the else
        // branch, which opens the footer article's URL through the handler in b.
        return when (a) {
            // Only the listing card's id is passed to the callback, not the whole model.
            5 -> {
                (b as (Any?) -> Any?).invoke((c as ListingCardUIModel).id)
                Unit
            }
            6 -> {
                val holder = b as LoyaltyOfferViewHolder
                val model = c as LoyaltyWidgetModel
                // Copies the widget model's progress onto the holder's progress bar.
                holder.binding.progressBar.setProgress(model.progress)
                Unit
            }
            // The current System.nanoTime is handed to the holder's state first, and the action in
            // c runs after that.
            7 -> {
                val holder = b as LongStateHolder
                val action = c as () -> Any?
                val nanoTime = System.nanoTime()
                holder.state.G(nanoTime)
                action.invoke()
                Unit
            }
            8 -> {
                val image = b as ImageSource?
                val imageState = c as MutableState<ImageSource?>
                // The state is written only for a non-null image that differs from the current
                // value; a null image leaves the previous value in place.
                if (image != null && (imageState.value as ImageSource?) != image) {
                    imageState.value = image
                }
                Unit
            }
            9 -> {
                (b as SeenIdSet).add(c as String)
                Unit
            }
            10 -> {
                val onClick = b as ((Any?) -> Any?)?
                val button = c as ActionToastButtonUiModel
                // The callback may be null, and then the button click does nothing.
                onClick?.invoke(button)
                Unit
            }
            11 -> {
                (b as (Any?) -> Any?).invoke(c as OfferCardModel)
                Unit
            }
            12 -> {
                // Calls the fragment class's static onGameSelected, passing the fragment itself
                // and the chosen game.
                GenericGamesContainerFragment.onGameSelected(b as GenericGamesContainerFragment, c as CasinoGameViewModel)
                Unit
            }
            13 -> {
                (b as (Any?) -> Any?).invoke(c as String)
                Unit
            }
            14 -> {
                val first = b as String
                val second = c as String
                // Returns a new Start event built from the two strings, b first and c second,
                // instead of Unit.
                UnicoFaceAuthEvent.Start(first, second)
            }
            15 -> {
                val result = b as PostEnableSelfExclusionUseCase.Result.Success
                val message = c as String
                // Returns a success effect that pairs the title from the result's data with the
                // message in c.
                SelfExclusionEffect.ShowSuccess(result.data.title, message)
            }
            16 -> {
                val onEvent = b as (Any?) -> Any?
                val message = c as ChatMessage.Assistant
                // Wraps the assistant message's id and text in a MessageClicked event.
                onEvent.invoke(ChatEvent2.MessageClicked(message.id, message.text))
                Unit
            }
            17 -> {
                val html = b as String
                val style = c as TextStyle
                // Parses the HTML in b with no image getter or tag handler, wraps it as a
                // SpannableString and converts it using a listener built from the style in c; the
                // converted text is returned.
                toAnnotatedString(
                    SpannableString.valueOf(Html.fromHtml(html, 0, null, null)),
                    CouponButtonClickListener(style, 24)
                )
            }
            18 -> {
                val onAction = b as (Any?) -> Any?
                val info = c as BetslipOnboardingInfo
                // Only the onboarding info's type goes into the ShowOnboardingInfo action.
                onAction.invoke(BetslipAction2.ShowOnboardingInfo(info.type))
                Unit
            }
            // Calls the two-argument callback with the leg's id and false.
            19 -> {
                (b as (Any?, Any?) -> Any?).invoke((c as BetslipSimpleLegItemUiModel).id, false)
                Unit
            }
            20 -> {
                val onEvent = b as (Any?) -> Any?
                val quickStake = c as BetslipQuickStake
                // Only the quick stake's amount is sent in the QuickStakeSelected event.
                onEvent.invoke(AmountKeypadEvent.QuickStakeSelected(quickStake.amount))
                Unit
            }
            21 -> {
                b as BetslipFragmentViewModel
                // Returns ClearAmounts for Cleared and ConfirmAmounts for Confirmed; the when
                // covers both AmountsAction types and gives the action back to the caller.
                when (c as AmountsAction) {
                    is AmountsAction.Cleared -> BetslipAction.ClearAmounts
                    is AmountsAction.Confirmed -> BetslipAction.ConfirmAmounts
                }
            }
            22 -> {
                (b as ArticleClickHandler).invoke((c as BlogArticleUIModel).url)
                Unit
            }
            23 -> {
                val fragment = b as BetSlipFragment
                val articleUrl = (c as RenbeToUIConfig).articleUrl
                // The booster's article URL is set before the navigator is shown, and the Bet
                // Builder Booster terms click is tracked after that.
                fragment.articleNavigator.setArticleUrl(articleUrl)
                fragment.articleNavigator.show()
                fragment.analytics.track(
                    BetBuilderTracker.buildClickEvent("Bet Builder Booster", "Terms", BetslipEvent()).event
                )
                Unit
            }
            // Unwraps the success state's data and passes it on; any other ViewState fails the
            // cast.
            24 -> {
                (b as (Any?) -> Any?).invoke((c as ViewState.Success<*>).data)
                Unit
            }
            25 -> {
                val fragment = b as BetsFragmentV2
                val sideEffect = c as MyBetsSideEffect.OpenBetDetails
                // Asks the view model to load details for the side effect's bet id, with false as
                // the second argument.
                fragment.betsViewModel.onAction(BetsAction.LoadBetDetails(sideEffect.betId, false))
                Unit
            }
            26 -> {
                val item = b as BetLegItem
                val providers = c as BetCardDataProviders
                // Returns the first non-null name: the item's own eventName, else the display name
                // the provider gives for eventId in the item's locale, else defaultEventName. For
                // example, if eventName is null and the provider also returns null, the result is
                // defaultEventName.
                item.eventName
                    ?: providers.eventProvider.invoke(item.eventId)?.displayName(item.locale)
                    ?: item.defaultEventName
            }
            27 -> {
                val dependencies = b as PreEventListDependencies
                val offers = c as PreEventOffersUIModel
                // The whole offers model goes to the dependencies' onOfferClick callback.
                dependencies.onOfferClick.invoke(offers)
                Unit
            }
            28 -> {
                // Shows the string in c as the message of an alert dialog on the Context in b,
                // with null as the second argument.
                AlertDialogs.showMessage(b as Context, null, c as String)
                Unit
            }
            else -> {
                (b as ArticleClickHandler).invoke((c as FooterArticleUiModel).url)
                Unit
            }
        }
    }
}
