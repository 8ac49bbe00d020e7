/*
 * Packs many small callbacks into one callable object that holds a payload, an argument and a case
 * index. `invoke` picks a branch by the index, casts payload and argument to the types that branch
 * expects, and runs it. Most branches pass the argument, or one field of it, to a lambda held in
 * payload and return Unit. Others write Compose state, act on saved fragments, work out whether a
 * quick-access list can scroll further, or bind a whole mission details screen from its content
 * state. Case 8 returns a Boolean and case 17 a nullable string, so callers must know which index
 * they built.
 */
package androidx.credentials.playservices.controllers.identityauth.getsigninintent

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.i5
import androidx.camera.camera2.internal.t2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.gapbuffer.changelist.d
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.b0
import com.betano.sportsbook.R
import com.fullstory.FS
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigator
import com.google.android.material.color.MaterialColors
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText
import common.fragments.LambdaDispatcher
import common.helpers.AppUtils
import common.helpers.compose.ActionFunction
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setOnSafeClickListener
import common.uimodel.VideoThemedComponentUIModel
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import gr.valdelor.sportsbook.adapters.SwitchLambda
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipItem
import gr.valdelor.sportsbook.betslip.ui.accabonus.LadderTiers
import gr.valdelor.sportsbook.controllers.OfferTermsRotationAction
import gr.valdelor.sportsbook.fragments.missions.HeaderScrollListener
import gr.valdelor.sportsbook.fragments.missions.MissionDetailsLinkHandler
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.fragments.missions.SliderPostAction
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.models.missions.ui.InfoMessageType
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiState
import gr.valdelor.sportsbook.ui.extensions.missions.MissionViewHelpers
import gr.valdelor.sportsbook.views.LinkClickMovementMethod
import renlaFen.presentation.MultiActionLambda
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.UserActivity
import social.core.presentation.models.posts.AiCardPostUiModel
import social.profile.presentation.ProfileAction
import social.profileSettings.presentation.model.ProfileSettingsItem
import social.ui.components.posts.common.PostsEvent
import trivia.presentation.models.SportsbookGamesRecommendation

/**
 * The fields are plain JVM fields fixed at construction. The casts in `invoke` throw
 * ClassCastException when payload or argument does not match the chosen case. Any index outside 0
 * to 17 falls to the else branch, which expects a game recommendation.
 */
class SwitchedInvokeFunction(
    @JvmField val payload: Any?,
    @JvmField val argument: Any?,
    @JvmField val caseIndex: Int
) : (() -> Any?) {
    /**
     * Takes no arguments, so all behaviour comes from the three stored values, and one instance
     * repeats the same action each time it is invoked.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The exception is not handled on the calling thread: work built from the controller
            // and the exception is handed to the controller's executor, so it runs wherever that
            // executor runs.
            val controller = payload as CredentialProviderGetSignInIntentController
            val it = argument as GetCredentialUnsupportedException
            controller.executor.execute(i5(controller, it, 5))
            Unit
        }
        1 -> {
            val navigator = payload as FragmentNavigator
            val fragmentsToShow = argument as List<CommonBaseFragment>
            // The navigator's stateSaved flag is set before the transaction is built and stays set
            // after this branch returns.
            navigator.stateSaved = true
            val fragmentManager = navigator.fragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.l(false, t2(navigator, 12))
            // Only fragments whose tag the fragment manager already finds are passed to the
            // transaction. For example, a list of three where one tag is unknown yields two calls,
            // and an empty list yields none.
            for (fragment in fragmentsToShow) {
                if (fragmentManager.findFragmentByTag(fragment.fragmentTag) != null) {
                    fragmentTransaction.j(fragment)
                }
            }
            fragmentTransaction.g()
            Unit
        }
        2 -> {
            val newState = payload as ImageSource.Url2
            val imageSourceOutput = argument as MutableState<ImageSource?>
            // Comparing first avoids writing the state when the new URL source equals the current
            // value.
            if (imageSourceOutput.value != newState) {
                imageSourceOutput.value = newState
            }
            Unit
        }
        3 -> {
            val onSignInClicked = payload as () -> Unit
            val isSignInMenuOpen = argument as MutableState<Boolean>
            // The menu flag is flipped before the click callback runs, so a callback that reads
            // the flag sees the new value.
            isSignInMenuOpen.value = !isSignInMenuOpen.value
            onSignInClicked()
            Unit
        }
        // Cases 4, 10, 14 and the else branch hand only one field of the argument to a lambda
        // typed on Any?: an id, an activity filter or a link URL.
        4 -> {
            (payload as (Any?) -> Unit)((argument as MarketplaceItemCardUiModel).id)
            Unit
        }
        // The argument is passed to the lambda unchanged. Cases 12 and 13 follow the same shape
        // with other types.
        5 -> {
            (payload as (VideoThemedComponentUIModel) -> Unit)(argument as VideoThemedComponentUIModel)
            Unit
        }
        // Cases 6 and 7 differ only in the section type wrapped into the retry event sent to the
        // dashboard handler.
        6 -> {
            (payload as (DashboardEvent) -> Unit)(DashboardEvent.RetrySpecificSection(argument as DashboardSection.IconCardAction))
            Unit
        }
        7 -> {
            (payload as (DashboardEvent) -> Unit)(DashboardEvent.RetrySpecificSection(argument as DashboardSection.ImageCardWithProgressList))
            Unit
        }
        8 -> {
            val section = payload as DashboardSection.QuickAccessSlider
            val quickAccessListState = argument as LazyListState
            // For an empty item list this is -1.
            val lastIndex = section.items.lastIndex
            val lastVisibleItem = quickAccessListState.layoutInfo.visibleItemsInfo.lastOrNull()
            // Scrollable unless the last item is shown and ends inside the viewport
            var canScrollForward = true
            // A missing visible item counts as index 0. While the last visible index is below the
            // final item, the list can scroll forward without measuring. Example: with 10 items
            // and the last visible index at 7, 7 is less than 9, so the result is true.
            if ((lastVisibleItem?.index ?: 0) >= lastIndex) {
                val viewportEndOffset = quickAccessListState.layoutInfo.viewportEndOffset
                val lastItem = quickAccessListState.layoutInfo.visibleItemsInfo.lastOrNull()
                // Once the final item is visible, the result depends on its end. Example: offset
                // 800 plus size 300 gives 1100, and with a viewport end of 1000 the result is
                // still true. With no item the end is 0, so with a viewport end of at least 0 the
                // result is false.
                val lastItemEnd = if (lastItem != null) lastItem.offset + lastItem.size else 0
                canScrollForward = lastItemEnd > viewportEndOffset
            }
            canScrollForward
        }
        9 -> {
            val it = payload as LadderTiers
            val tierUnderEdit = argument as MutableState<LadderTiers?>
            // Replaces whatever tier was being edited; unlike case 2, there is no equality check
            // before the write.
            tierUnderEdit.value = it
            Unit
        }
        10 -> {
            (payload as (Any?) -> Unit)((argument as BetslipItem.BetslipLeg as BetslipBetBuilderLegItemUiModel).id)
            Unit
        }
        11 -> {
            // Binds the mission screen one section at a time. Each section reads fragment.binding
            // again and skips its own work when that is null.
            val fragment = payload as SbMissionDetailsFragment
            val uiState = argument as SbMissionUiState
            val errorBinding = fragment.binding
            if (errorBinding != null) {
                val errorRoot = errorBinding.errorView.binding.root
                // 8 is View.GONE, so the error view is removed from layout before the content is
                // shown.
                errorRoot.setVisibility(8)
            }
            // This branch must be built with a ShowContent state; any other state fails this cast
            // after the error view has already been hidden.
            val content = (uiState as SbMissionUiState.ShowContent).content
            if (fragment.binding != null) {
                val backgroundUrl = content.banner.backgroundImageUrl
                val backgroundBinding = fragment.binding
                // An empty background URL skips loading and leaves the current image in place.
                if (backgroundBinding != null && backgroundUrl.length > 0) {
                    fragment.imageUtils.loadUrl(backgroundUrl, backgroundBinding.iconImageView)
                }
                val toolbarTitle = content.banner.cardModel.title
                val shareConfig = content.shareModel
                val headerBinding = fragment.binding
                if (headerBinding != null) {
                    val brandedHeaderView = headerBinding.headerView
                    val shareVisible = shareConfig.shareVisible
                    val onShareClick = d(fragment, 4, shareConfig, toolbarTitle)
                    // Extra icon visibility follows the share flag either way, but the click
                    // listener built from fragment, share settings and title is set only when
                    // sharing is visible.
                    brandedHeaderView.setExtraIconVisibility(shareVisible)
                    if (shareVisible) {
                        brandedHeaderView.setExtraIconClickListener(ActionFunction(onShareClick, 18))
                    }
                }
                val offerCard = content.banner.cardModel
                val cardBinding = fragment.binding
                if (cardBinding != null) {
                    val headerView = cardBinding.headerView
                    headerView.setBackgroundColor(MaterialColors.getColor(headerView, R.attr.bgLayout))
                    // The header gets its theme background colour, then alpha 0 makes that
                    // background fully transparent at first. The scroll listener below receives
                    // the binding and the hero title.
                    headerView.background.alpha = 0
                    val heroTitle = offerCard.title
                    val scrollBinding = fragment.binding
                    if (scrollBinding != null) {
                        scrollBinding.scrollView.setOnScrollChangeListener(HeaderScrollListener(scrollBinding, heroTitle))
                    }
                    val heroOfferCardView = cardBinding.heroOfferCardView
                    val imageUtils = fragment.imageUtils
                    val heroBinding = heroOfferCardView.binding
                    val titleView = heroBinding.tvTitle
                    val labelIcon = heroBinding.ivLabelIcon
                    val heroRoot = heroBinding.root
                    titleView.text = offerCard.title
                    val subtitleView = heroBinding.tvSubtitle
                    subtitleView.text = offerCard.subtitle
                    // 0 is View.VISIBLE and 8 is View.GONE; an empty subtitle takes no space.
                    subtitleView.setVisibility(if (offerCard.subtitle.length > 0) 0 else 8)
                    val labelView = heroBinding.tvLabel
                    val labelTitleRes = offerCard.label.titleRes
                    // Without a title resource the label text is cleared to null rather than left
                    // as it was.
                    labelView.text = if (labelTitleRes != null) heroOfferCardView.context.getString(labelTitleRes) else null
                    imageUtils.loadUrlWithContext(heroRoot.context, offerCard.imageUrl, heroBinding.ivImage)
                    heroOfferCardView.setTimerType(offerCard.timerType)
                    val cardLabel = offerCard.label
                    val iconRes = cardLabel.iconRes
                    // A local icon resource takes priority; the icon URL is loaded only when no
                    // resource id is given.
                    if (iconRes != null) {
                        setImageResourceTracked(labelIcon, iconRes)
                    } else {
                        imageUtils.loadUrlWithContext(heroRoot.context, cardLabel.iconUrl, labelIcon)
                    }
                    heroOfferCardView.bindState(offerCard.state)
                }
                val rewards = content.rewards
                val rewardsBinding = fragment.binding
                if (rewardsBinding != null) {
                    val rewardsSection = rewardsBinding.fifthSection
                    val sectionRoot = rewardsSection.root
                    // An empty rewards list hides the section, but the heading is still set and
                    // the carousel is still updated with the empty list.
                    sectionRoot.setVisibility(if (rewards.isNotEmpty()) 0 else 8)
                    rewardsSection.heading.text = fragment.getString(R.string.sb_missions___rewards_header)
                    val bannerCarousel = fragment.bannerCarousel
                    if (bannerCarousel != null) {
                        bannerCarousel.updateViews(rewardsSection.rewardsFlowLayout, rewards)
                    }
                }
                val terms = content.terms
                val termsViewBinding = fragment.binding
                if (termsViewBinding != null) {
                    val offerTermsView = termsViewBinding.offerTermsView
                    val termsBinding = offerTermsView.binding
                    // The second element of the screen size array is the height handed to the
                    // expand slide action.
                    val height = AppUtils.getScreenSize(fragment.activity)[1]
                    offerTermsView.setExtraExpandAnim(SliderPostAction(termsViewBinding, height))
                    val onLinkClicked = LambdaDispatcher(fragment, 11)
                    // With the fallback flag set, termsHtml is parsed in legacy mode (flag 0),
                    // trimmed of surrounding whitespace, and link taps go to the fragment
                    // dispatcher. Otherwise the preformatted terms use the platform link handler.
                    if (terms.fallbackToHtml) {
                        val spanned = Html.fromHtml(terms.termsHtml, 0)
                        offerTermsView.setTerms(spanned.trim())
                        termsBinding.termsText.movementMethod = LinkClickMovementMethod(onLinkClicked)
                    } else {
                        offerTermsView.setTerms(terms.termsFormatted)
                        termsBinding.termsText.movementMethod = LinkMovementMethod.getInstance()
                    }
                    offerTermsView.setOnChevronClicked(SwitchLambda(fragment, 8))
                    val configuration = fragment.missionViewModel.configuration.e()
                    // A missing configuration, missing missions config or missing flag all count
                    // as false, so the terms stay collapsed. Otherwise they expand over 300 ms.
                    val autoExpandTerms = configuration?.sbMissionsConfig?.autoExpandTerms ?: false
                    if (autoExpandTerms) {
                        val action = OfferTermsRotationAction(termsBinding, false, offerTermsView)
                        MissionViewHelpers.expandWithAnimation(termsBinding.termsText, 300L, action)
                    }
                }
                // Progress and mission type are bound by the fragment between the terms and the
                // rules sections.
                fragment.bindMissionDetails(content.progress, content.type)
                val howToPlay = content.howToPlay
                val rulesBinding = fragment.binding
                if (rulesBinding != null) {
                    rulesBinding.headingView.text = fragment.getString(R.string.sb_missions___rules_header)
                    val participatingEvents = howToPlay.participatingEvents
                    val eventsBinding = fragment.binding
                    if (eventsBinding != null) {
                        val threeRowsCardInfoBinding = eventsBinding.thirdSection
                        if (participatingEvents.isNotEmpty()) {
                            // Only the first event's full-width flag decides the grid. Example:
                            // three full-width events give a span count of 3, while any other
                            // first event gives 2. The layout manager is horizontal (orientation
                            // 0) and not reversed.
                            val fullWidth = participatingEvents.first().isFullWidth
                            val spanCount = if (fullWidth) participatingEvents.size else 2
                            val firstRecycler = threeRowsCardInfoBinding.firstRecycler
                            firstRecycler.layoutManager = GridLayoutManager(firstRecycler.context, spanCount, 0, false)
                            val pagerSnapHelper = b0()
                            // The full-width layout turns fading edges off. Otherwise the snap
                            // object is attached only when the recycler has no fling listener yet,
                            // so rebinding does not replace an existing one, and fading edges are
                            // on.
                            if (fullWidth) {
                                pagerSnapHelper.attachToRecyclerView(null)
                                firstRecycler.setHorizontalFadingEdgeEnabled(false)
                            } else {
                                if (firstRecycler.onFlingListener == null) {
                                    pagerSnapHelper.attachToRecyclerView(firstRecycler)
                                }
                                firstRecycler.setHorizontalFadingEdgeEnabled(true)
                                // The fading edge length comes from a dimension resource,
                                // truncated to whole pixels.
                                firstRecycler.setFadingEdgeLength(AppUtils.getDimension(R.dimen.mission_participating_event_fading_edge_length).toInt())
                            }
                            // Events reach the adapter only when the list is non-empty; an empty
                            // list leaves the grid and adapter as they were.
                            val eventsAdapter = fragment.betsAdapter
                            if (eventsAdapter != null) {
                                eventsAdapter.r(participatingEvents)
                            }
                        }
                    }
                    // The two rule layouts exclude each other: plain HTML hides the new UI group
                    // and shows the text view, and the table layout does the reverse.
                    if (howToPlay.showPlainHtml) {
                        val text = howToPlay.plainHtml
                        val htmlBinding = fragment.binding
                        if (htmlBinding != null) {
                            val threeRowsCardInfoBinding2 = htmlBinding.thirdSection
                            threeRowsCardInfoBinding2.newUiGroup.makeGone()
                            threeRowsCardInfoBinding2.plainHtmlTextView.makeVisible()
                            val plainHtmlBinding = fragment.binding
                            if (plainHtmlBinding != null) {
                                val plainHtmlTextView = plainHtmlBinding.thirdSection.plainHtmlTextView
                                // 63 is Html.FROM_HTML_MODE_COMPACT. The result is trimmed, and
                                // links go through the fragment's link handler.
                                val spanned = Html.fromHtml(text, 63)
                                plainHtmlTextView.text = spanned.trim()
                                plainHtmlTextView.movementMethod = MissionDetailsLinkHandler(fragment)
                            }
                        }
                    } else {
                        val tableBinding = fragment.binding
                        if (tableBinding != null) {
                            val table = tableBinding.thirdSection
                            val stakeText = table.participatingEventsTitle
                            table.newUiGroup.makeVisible()
                            table.plainHtmlTextView.makeGone()
                            // The stake line is hidden when its formatted text is empty, but its
                            // text is still built.
                            stakeText.setVisibility(if (howToPlay.stakeAmountFormatted.text.length > 0) 0 else 8)
                            val context2 = table.root.context
                            // Without a context the stake text is set to null.
                            val text2 = if (context2 != null) {
                                MissionViewHelpers.buildHighlightedText(
                                    context2,
                                    stakeText,
                                    howToPlay.stakeAmountFormatted.text,
                                    howToPlay.stakeAmountFormatted.highlights,
                                    R.attr.textGrayEmphasis,
                                    32
                                )
                            } else {
                                null
                            }
                            stakeText.text = text2
                            val feedbackMessages = howToPlay.feedbackMessages
                            val messagesBinding = fragment.binding
                            if (messagesBinding != null) {
                                val messagesSection = messagesBinding.thirdSection
                                val secondMessageView = messagesSection.secondMessage
                                // The markets message view is shown or hidden by its flag. Its
                                // title, text and icon are filled only when it is visible, so a
                                // hidden message keeps any earlier contents.
                                secondMessageView.setVisibility(if (feedbackMessages.marketsMessage.isVisible) 0 else 8)
                                if (feedbackMessages.marketsMessage.isVisible) {
                                    val title = feedbackMessages.marketsMessage.title
                                    val text3 = feedbackMessages.marketsMessage.text
                                    // The type is fixed to NONE, so whether the icon shows depends
                                    // only on NONE's icon resource.
                                    val type = InfoMessageType.NONE
                                    val messageBinding = secondMessageView.binding
                                    val messageTitle = messageBinding.messageTitle
                                    val messageIcon = messageBinding.messageIcon
                                    val messageText = messageBinding.messageText
                                    messageTitle.setVisibility(if (title.length > 0) 0 else 8)
                                    // The body text may be null; null or empty text hides the
                                    // view.
                                    messageText.setVisibility(if (text3 != null && text3.length > 0) 0 else 8)
                                    messageIcon.setVisibility(if (type.iconResId != null) 0 else 8)
                                    messageTitle.text = title
                                    messageText.text = text3
                                    val iconResId = type.iconResId
                                    if (iconResId != null) {
                                        setImageResourceTracked(messageIcon, iconResId)
                                    }
                                }
                                MissionViewHelpers.bindInfoMessage(messagesSection.eventStartInfoMessage, feedbackMessages.eventStartsMessage)
                                // The bet placement message is read from the root binding, while
                                // the event start message is read from the third section.
                                MissionViewHelpers.bindInfoMessage(messagesBinding.betPlacementInfoMessage, feedbackMessages.betPlacementMessage)
                            }
                            table.footerText.text = fragment.getString(R.string.sb_missions___additional_rules_title)
                            val rulesAdapter = fragment.rulesAdapter
                            if (rulesAdapter != null) {
                                // Rules reach the adapter only in the table layout; the plain HTML
                                // mode does not touch it.
                                rulesAdapter.r(howToPlay.rules)
                            }
                        }
                    }
                }
                val chainedMission = content.chainedMission
                // With no chained mission, the title and card views are left in whatever state
                // they already had, not hidden.
                if (chainedMission != null) {
                    val chainedBinding = fragment.binding
                    if (chainedBinding != null) {
                        val chainedMissionTitle = chainedBinding.chainedMissionTitle
                        val chainedMissionView = chainedBinding.chainedMission
                        chainedMissionTitle.makeVisible()
                        chainedMissionView.makeVisible()
                        val sectionTitle = chainedMission.sectionTitle
                        // The section title is a string resource id; without one the title text is
                        // set to null.
                        chainedMissionTitle.text = if (sectionTitle != null) fragment.getString(sectionTitle) else null
                        val cardModel = chainedMission.cardModel
                        chainedMissionView.bindCard(cardModel, fragment.imageUtils)
                        chainedMissionView.setOnSafeClickListener(MultiActionLambda(chainedMission, fragment, 17))
                    }
                }
            }
            Unit
        }
        12 -> {
            (payload as (TopEventUiModel) -> Unit)(argument as TopEventUiModel)
            Unit
        }
        13 -> {
            (payload as (String) -> Unit)(argument as String)
            Unit
        }
        14 -> {
            (payload as (Any?) -> Unit)((argument as UserActivity as SettledBetCardActivityUiModel).activityFilter)
            Unit
        }
        15 -> {
            val onEvent = payload as (ProfileAction) -> Unit
            (argument as MutableState<List<String>>).value = emptyList()
            onEvent(ProfileAction.OnClearFilters)
            Unit
        }
        16 -> {
            val onEvent = payload as (PostsEvent) -> Unit
            val aiCardPost = argument as AiCardPostUiModel
            // Only the author id of the post is sent with the profile click event.
            onEvent(PostsEvent.OnAuthorProfileClick(aiCardPost.post.author.id))
            Unit
        }
        17 -> {
            val setting = payload as ProfileSettingsItem
            val context = argument as Context
            // The when covers every subtitle kind, and its value is the branch result: the three
            // text kinds resolve to a string with the given context, while Empty or no subtitle
            // yields null.
            when (val subtitle = setting.subtitle) {
                is UiText.DynamicString, is UiText.StringResource, is UiText.FormattedResource -> subtitle.asString(context)
                is UiText.Empty, null -> null
            }
        }
        else -> {
            (payload as (Any?) -> Unit)((argument as SportsbookGamesRecommendation.SportsbookGameRecommendation).linkUrl)
            Unit
        }
    }

    /**
     * Case 11 calls this for both the offer label icon and the markets message icon.
     */
    companion object {
        // Sets the image resource through FullStory so the change is recorded
        @JvmStatic
        fun setImageResourceTracked(view: AppCompatImageView, resId: Int) {
            if (view is ImageView) {
                FS.Resources_setImageResource(view as ImageView, resId)
                return
            }
            view.setImageResource(resId)
        }
    }
}
