/*
 * Loads a unified offer by id, turns it into an ordered list of typed recycler items and drives a
 * DetailedOfferView through loading, login, error, unavailable and action states. Fetch replies
 * reach onUnifiedOfferFetchSuccess, which asks for login, shows an error or calls applyOffer to
 * rebuild the items and pick the current action. A click on the action either calls the
 * participation API or hands the action to the view. Favourites availability and cache changes set
 * a refresh flag that is acted on only while the lifecycle is started, and a pending login
 * requirement becomes an error on the next start if the user is still logged out.
 */
package common.presenters

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import casino.helpers.CasinoFavouritesHelper
import casino.models.GameDto

import com.android.volley.VolleyError

import common.helpers.AppUtils
import common.helpers.SessionManager
import common.interfaces.DetailedOfferView
import common.interfaces.OfferPresenter
import common.models.GenericBooleanDto
import common.models.TermsAndConditionsDto
import common.models.offerdetails.DetailedOfferHeaderItem
import common.models.offerdetails.DetailedOfferHtmlTextItem
import common.models.offerdetails.DetailedOfferTncItem
import common.models.offerdetails.RecyclerDetailedOfferItem

import gr.valdelor.sportsbook.interfaces.NetworkServiceController
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

class DetailedOfferPresenter(
    private val offerId: String,
    private val networkServiceController: NetworkServiceController,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val sbCasinoUserHelper: SessionManager,
    private val view: DetailedOfferView) :
        OfferPresenter,
        CasinoFavouritesHelper.AvailabilityListener,
        CasinoFavouritesHelper.CacheChangeListener {

    /**
     * Rebuilt from scratch on each applied offer; the same list instance is passed to
     * view.showItems every time.
     */
    private val items = mutableListOf<RecyclerDetailedOfferItem>()
    /**
     * Holds the first action of the last applied offer, or null; onActionClicked and the
     * participation success handler act on it.
     */
    private var currentAction: UnifiedOfferActionDto? = null

    /**
     * Set when an offer needs login and the user is logged out; onStart consumes it once.
     */
    private var loginRequired = false
    private var unauthorizedMessage: String = ""

    /**
     * True between ON_STOP and ON_START; while it is set, refresh requests wait in
     * refreshRequired.
     */
    private var stopped = false
    private var refreshRequired = false

    init {
        // Registering in init means the helper's notifications can arrive before any offer has
        // been loaded.
        casinoFavouritesHelper.addAvailabilityListener(this)
        casinoFavouritesHelper.addCacheChangeListener(this)
    }

    override fun loadOffer(showLoading: Boolean) {
        if (showLoading) {
            view.setLoading(true)
        }
        networkServiceController.getUnifiedOffer(offerId, ::onUnifiedOfferFetchSuccess, ::onUnifiedOfferFetchFailed)
    }

    override fun onCacheChanged(changed: Boolean) {
        // The changed flag is ignored; any notification marks a refresh, which runs at once if
        // started or waits for the next onStart.
        refreshRequired = true
        refreshIfRequired()
    }

    override fun onActionClicked() {
        // Nothing happens until an offer with at least one action has been applied.
        val action = currentAction ?: return
        // action type 2 calls the participation API
        if (action.actionType == 2) {
            // A type 2 action without metadata is ignored; participateToOffer also returns early
            // on participateType -1 or an empty url or id.
            val metadata = action.metadata ?: return
            participateToOffer(offerId, metadata.participateType, action.url)
        }
        else {
            view.performAction(action, offerId)
        }
    }

    override fun onAvailabilityChanged(available: Boolean) {
        refreshRequired = true
        refreshIfRequired()
    }

    override fun refreshOffer(loading: Boolean) {
        if (loading) {
            view.setLoading(true)
        }
        // Same request as loadOffer; both send the reply to the same success and failure handlers.
        networkServiceController.getUnifiedOffer(offerId, ::onUnifiedOfferFetchSuccess, ::onUnifiedOfferFetchFailed)
    }

    private fun addHeaderItem(imgUrl: String, title: String, subtitle: String) {
        // item type 1: header
        val i = RecyclerDetailedOfferItem(1)

        i.headerItem = DetailedOfferHeaderItem()
        i.headerItem.imgUrl = imgUrl
        i.headerItem.title = title
        i.headerItem.subtitle = subtitle

        items.add(i)
    }

    private fun addHtmlTextItem(htmlText: String, textType: Int) {
        // Empty text adds no item, so the list can be shorter than the number of add calls.
        if (htmlText.isEmpty()) {
            return
        }

        // item type 2: html text
        val i = RecyclerDetailedOfferItem(2)

        i.textItem = DetailedOfferHtmlTextItem(textType)
        i.textItem.description = htmlText

        items.add(i)
    }

    private fun addSimilarOffersItem(heading: String, offers: List<BetAdUnifiedOfferDto>) {
        // item type 6: similar offers
        val i = RecyclerDetailedOfferItem(6)

        i.similarOffersHolder.title = heading
        i.similarOffersHolder.offers.clear()
        i.similarOffersHolder.offers.addAll(offers)

        items.add(i)
    }

    private fun addTncItem(tnc: TermsAndConditionsDto) {
        // item type 4: terms and conditions
        val i = RecyclerDetailedOfferItem(4)

        i.tnc = DetailedOfferTncItem()
        // Terms start collapsed; the description and title go into a nested text item of type 3.
        i.tnc.isExpanded = false

        i.tnc.tnc =
            DetailedOfferHtmlTextItem(3)
        i.tnc.tnc.description = tnc.description
        i.tnc.tnc.title = tnc.title

        items.add(i)
    }

    private fun addGamesItem(header: String, games: List<GameDto>) {
        // item type 3: games
        val i = RecyclerDetailedOfferItem(3)

        i.gamesHolder.title = header
        i.gamesHolder.games.clear()
        i.gamesHolder.games.addAll(games)

        items.add(i)
    }

    /**
     * Item order is fixed: header, how-to-play text, games, extra rules, terms, similar offers.
     * Every item after the header is skipped when its source is empty, so an offer with no games
     * and empty extra rules gives header, how-to-play, terms and similar offers.
     */
    private fun buildOfferItems(offer: BetAdUnifiedOfferDto) {
        addHeaderItem(offer.imageURL, offer.title, offer.subTitle)
        addHtmlTextItem(offer.howToPlay, 1)

        if (offer.gamesHolder.games.isNotEmpty()) {
            addGamesItem(offer.gamesHolder.title, offer.gamesHolder.games)
        }
        if (offer.extraRules.isNotEmpty()) {
            addHtmlTextItem(offer.extraRules, 2)
        }
        if (offer.termsConditions.description.isNotEmpty()) {
            addTncItem(offer.termsConditions)
        }
        if (offer.similarOffersHolder.offers.isNotEmpty()) {
            addSimilarOffersItem(offer.similarOffersHolder.title, offer.similarOffersHolder.offers)
        }
    }

    private fun applyOffer(offer: BetAdUnifiedOfferDto) {
        val actions = offer.actions
        // a previous action of type 4 clears the current action
        currentAction = if (actions.isNotEmpty() && currentAction?.actionType != 4) {
            actions[0]
        } else {
            null
        }

        items.clear()
        buildOfferItems(offer)
        view.showItems(items)

        // The view only gets an action when the first action's type is in isParticipationAction's
        // set; otherwise showAction receives null while currentAction can still hold that action.
        val action = if (offer.actions.isNotEmpty() && isParticipationAction(offer.actions[0])) {
            offer.actions[0]
        } else {
            null
        }
        view.showAction(action)
    }

    private fun isParticipationAction(actionDto: UnifiedOfferActionDto?) : Boolean {
        if (actionDto == null) {
            return false
        }

        return when (actionDto.actionType) {
            // Fixed set of participation types; any other value, such as 1, 4, 14 or 15, returns
            // false.
            2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 16, 17, 18, 19 -> true
            else -> false
        }
    }

    private fun onOfferParticipationSuccess(result: GenericBooleanDto) {
        // A failed result only shows its error message and leaves currentAction as it was.
        if(!result.succeeded) {
            view.showError(result.errorMessage)
        }
        else {
            // succeeded is always true in this branch, so the action's enablement is updated with
            // true before it is shown again.
            currentAction!!.changeEnablementStatus(result.succeeded)
            view.showAction(currentAction)
        }
    }

    private fun onOfferParticipationError(volleyError: VolleyError) {
        AppUtils.log("Error", volleyError.localizedMessage)
        view.showParticipationError()
    }

    private fun participateToOffer(id: String, participateType: Int, unifiedOfferUrl: String) {
        if (participateType == -1 || unifiedOfferUrl.isEmpty() || id.isEmpty()) {
            return
        }

        // Only the last path segment of the url is sent, so "a/b/c" sends "c".
        networkServiceController.participateToOffer(id,
            participateType,
            unifiedOfferUrl.substringAfterLast("/"),
            ::onOfferParticipationSuccess,
            ::onOfferParticipationError)
    }

    private fun onUnifiedOfferFetchFailed(e: VolleyError?) {
        AppUtils.log("Error", e?.localizedMessage)
        view.setLoading(false)
        // Only a 404 status shows the unavailable state; other failures or a missing response just
        // end loading.
        e?.networkResponse?.let {
            if (it.statusCode == 404) {
                view.showUnavailable()
            }
        }
    }

    private fun onUnifiedOfferFetchSuccess(offer: BetAdUnifiedOfferDto?) {
        view.setLoading(false)
        if (offer == null) {
            showUnavailable()
        } else {
            // The login check runs first, so a logged-out user on a login-only offer never sees
            // errorMessage, and errorMessage is shown only to logged-in users.
            if (offer.requiresLogin && !sbCasinoUserHelper.isLoggedIn) {
                loginRequired = true
                unauthorizedMessage = offer.offerTranslations.unauthorizedMessage
                view.showLoginRequired()
            } else if (offer.errorMessage.isNotEmpty() && sbCasinoUserHelper.isLoggedIn) {
                view.showError(offer.errorMessage)
                showUnavailable()
            } else {
                applyOffer(offer)
            }
        }
    }

    /**
     * If login was required and the user is still logged out on the next start, the stored
     * unauthorized message is shown once and the offer is marked unavailable; logging in first
     * leaves loginRequired set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        stopped = false
        refreshIfRequired()

        if (loginRequired && !sbCasinoUserHelper.isLoggedIn) {
            loginRequired = false
            view.showError(unauthorizedMessage)
            showUnavailable()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        stopped = true
    }

    private fun refreshIfRequired() {
        // While stopped the flag is kept so that the refresh runs on the next onStart; otherwise
        // it is cleared whether or not a refresh was needed.
        if (stopped) {
            return
        }

        if (refreshRequired) {
            view.refresh()
        }

        refreshRequired = false
    }

    private fun showUnavailable() {
        view.showUnavailable()
    }

}
