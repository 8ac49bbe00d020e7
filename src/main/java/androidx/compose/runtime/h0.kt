/*
 * Runs one of several small behaviours chosen by the Int selector, using the two values captured
 * at construction. Most branches are composable bodies: p1 is the Composer and p2 the change
 * flags, and each either emits UI (a header row, buttons, event tabs, a themed wrapper) or hands
 * the captured values to another composable. Branches 7, 11 and 16 are not composable and read p1
 * and p2 as plain inputs, to show an age-warning dialog, to track and open a popular league, or to
 * forward a knockout event click. Every branch casts firstArg, secondArg, p1 and p2 to the types
 * it needs, so the captured values must match the selector. The file-level suppression and opt-in
 * let the code reach internal Compose runtime members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime

import arch.compose.updaterReconcile
import arch.compose.updaterSet

import arch.compose.AppComposerCalls
import renlaFen.presentation.PresentationLambdas
import renlaFen.presentation.components.common.aiCard.AiCardLambdas
import renlaFen.presentation.helpers.autoVerticalPager.AutoVerticalPagerLambdas
import android.content.Context
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageButton
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.theme.ThemeConfig
import com.selrinix.casino.spotlight.presentation.uimodels.header.IconTextUiModel
import com.selrinix.logging.Logger
import com.selrinix.rewards.common.ui.timer.TimerLambdas
import com.selrinix.sportsbook.list.EventList
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueTab
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUiModel
import com.selrinix.ui.buttons.ButtonComposables
import com.selrinix.ui.buttons.ButtonType
import com.selrinix.ui.compose.ContentWrappers
import com.selrinix.ui.utils.UiContent
import common.composables.betslipToken.BetslipTokenComposables
import common.composables.glass.GlassSurface
import common.enums.ThemedContexts
import common.helpers.AnalyticsEvents
import common.helpers.extensions.setOnClick
import common.services.responsible_gaming.ResponsibleGamingUtils
import common.services.responsible_gaming.age_warning.model.AgeWarningConfiguration
import common.services.responsible_gaming.age_warning.ui.AgeWarningConfigurableDialogView
import common.services.responsible_gaming.age_warning.ui.AgeWarningDialogPresenter
import common.services.responsible_gaming.age_warning.ui.AgeWarningDialogView
import common.services.responsible_gaming.age_warning.ui.ConfigurableDialogCancelListener
import common.services.responsible_gaming.age_warning.ui.ConfigurableDialogDismissListener
import common.services.responsible_gaming.age_warning.ui.NegativeButtonClickHandler
import common.services.responsible_gaming.age_warning.ui.PlainDialogCancelListener
import common.services.responsible_gaming.age_warning.ui.PlainDialogDismissListener
import common.services.responsible_gaming.age_warning.use_case.model.result.ShowAgeWarning
import common.widgets.ClickableFrameLayout
import ralmeTec.domain.model.all.DashboardComponent
import ralmeTec.ui.composables.iconCardSlider.IconCardSliderComposables
import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSlider
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSlider
import gr.valdelor.sportsbook.adapters.KnockoutsAdapter
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.PopularLeagueClickEvent
import gr.valdelor.sportsbook.homepage.popularleague.ui.model.PopularLeaguesTracker
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventComposables
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsLambdas
import gr.valdelor.sportsbook.incidents.IncidentComposables
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventClickHandler
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel
import gr.valdelor.sportsbook.viewholders.hottab.HotTabCompetitionItem
import BranoLio.ui.InsightLambdas
import BranoLio.ui.LayoutGroups
import BranoLio.ui.MultiTypeCallback
import social.accountSettings.presentation.AccountSettingsComposables
import social.accountSettings.presentation.AccountSettingsUiState
import social.core.presentation.models.posts.PostUiModel
import social.ui.components.common.button.SocialButtons
import social.ui.components.common.button.model.ButtonStyle
import streamPlayer.domain.entities.StreamPlayerAnimation
import streamPlayer.presentation.animations.StreamPlayerAnimations
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls

/**
 * Shared two-argument function; [selector] picks which body runs for the captured
 * [firstArg] and [secondArg].
 */
class h0(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the selector from the fourth argument and does not store the third, so both
     * constructors give the same dispatch for the same selector.
     */
    constructor(firstArg: Any?, secondArg: Any?, unused: Int, selector: Int) : this(firstArg, secondArg, selector)

    /**
     * Chooses a branch by selector and returns Unit. A value of the wrong type for the selected
     * branch fails its cast with ClassCastException before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Selectors that are not listed, such as 0, 1 or 14, fall through to the final else
        // branch, which treats its inputs as a stream-player overlay.
        when (selector) {
            // Draws a header row: an optional 16 dp icon followed by single-styled text, laid out
            // horizontally with small theme spacing between them.
            2 -> {
                val header = firstArg as IconTextUiModel
                val textStyle = secondArg as TextStyle
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs when the low two bits of changed are not 2, or when shouldExecute
                // lets it run anyway. For example, changed = 1 gives 1 and 3 = 1, so it runs;
                // changed = 6 gives 6 and 3 = 2, so the composer decides whether to skip.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // This single value is used both as the row's minimum height and as the icon's
                    // width and height, so changing it resizes both together.
                    val size = androidx.compose.ui.unit.Dp(16f)
                    val modifier = Modifier.heightIn(min = size).padding(horizontal = KdsTheme.spacing(composer).large, vertical = KdsTheme.spacing(composer).medium)
                    val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).small)
                    // Row layout holding the optional icon and the text
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // The row's measure policy combines the spacedBy arrangement with vertical
                    // centring, so the icon and the text share a centre line.
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(
                        arrangement,
                        Alignment.CenterVertically,
                        composer,
                        48,
                    )
                    // The value returned here is later stored on the node through
                    // SetCompositeKeyHash.
                    val compositeKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    // The current composition locals and the modifier are read before the node is
                    // opened, because the updaters below write them onto that node.
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Checks the applier before any node is started, so invalidApplier is reached
                    // before createNode or useNode can run.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    // Opens a reusable node. While inserting, a new node is built from
                    // ComposeUiNode.Constructor; on recomposition the existing node is reused
                    // instead.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Writes the measure policy, locals, key hash and modifier through the
                    // updater, so a reused node picks up the latest values on each pass.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 1412978975, "")
                    // Keeps the icon resource only if the predicate accepts it. Otherwise iconRes
                    // is null and the row shows text alone.
                    val iconRes = header.iconRes.takeIf { androidx.javascriptengine.d.c(it) }
                    // The two branches use distinct replace-group keys, so the composer can tell
                    // the with-icon and without-icon shapes apart when the icon appears or
                    // disappears between passes.
                    if (iconRes == null) {
                        composer.startReplaceGroup(1413024450)
                        composer.endReplaceGroup()
                    } else {
                        // The icon has no content description and an unspecified tint, and is
                        // sized by the shared 16 dp value.
                        composer.startReplaceGroup(1413024451)
                        val iconModifier = Modifier.size(size)
                        ComposerCalls.icon(
                            ComposerCalls.painterResource(iconRes, composer, 0), null, iconModifier,
                            Color.Unspecified, composer, AppComposerCalls.PAINTER_STABLE or 0xdb0, 0,
                        )
                        composer.endReplaceGroup()
                    }
                    // The header text is resolved against the composer and drawn in the theme's
                    // secondary text colour, start-aligned, using the captured TextStyle.
                    ComposerCalls.text(
                        header.text.resolve(composer), null, KdsTheme.colors(composer).text.secondary.color, null, 0L,
                        null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Start, 0L, 2, false, 1, 0, null,
                        textStyle, composer, 0, 24960, 109562,
                    )
                    MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    // When the body is skipped, the composer jumps past this group and the row
                    // built earlier stays as it is.
                    composer.skipToGroupEnd()
                }
            }

            // Passes the captured content lambda and function to ContentWrappers.ScopedContent
            // unchanged. There is no skip check here, and p2 is not read.
            3 -> {
                val content = firstArg as ComposableLambdaImpl
                val function = secondArg as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                ContentWrappers.ScopedContent(content, function, composer, f2.i(55))
            }

            // Shows a secondary button aligned to the end of its parent. The captured UiContent is
            // wrapped in a composable lambda and used as the button's content.
            4 -> {
                val onClick = firstArg as () -> Unit
                val content = secondArg as UiContent
                val composer = p1 as Composer
                val changed = p2 as Int
                // Uses the same low-two-bits skip test as the header row branch.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The modifier chain end-aligns the button and adds top padding of medium
                    // spacing. It then enforces the theme's minimum height and width, so short
                    // labels still produce a button of at least that size.
                    ButtonComposables.Button(
                        onClick,
                        ButtonType.Secondary,
                        androidx.compose.foundation.layout.a1(Alignment.End).padding(top = KdsTheme.spacing(composer).medium).heightIn(min = KdsTheme.sizes(composer).minHeight).defaultMinSize(minWidth = KdsTheme.sizes(composer).minWidth),
                        RoundedCornerShape(KdsTheme.shapes(composer).radius),
                        PaddingValues(horizontal = KdsTheme.spacing(composer).xLarge),
                        null,
                        false,
                        composableLambda(composer, -1576310497, true, AiCardLambdas(content, 3)),
                        composer,
                        12779568,
                        64,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards the captured icon and modifier to TokenIcon with no skip check. p2 is not
            // read.
            5 -> {
                val icon = firstArg as UiContent.Icon
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                BetslipTokenComposables.TokenIcon(icon, modifier, composer, f2.i(49))
            }

            // Draws the glass surface's own content slot, passing the captured function and 0 as
            // its change flags, unless the group is skipped.
            6 -> {
                val surfaceContent = firstArg as GlassSurface.Content
                val function = secondArg as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    surfaceContent.content.invoke(function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Shows the age-warning dialog for the captured presenter and result. Here p1 is the
            // Context and p2 is the callback run when the dialog goes away.
            7 -> {
                val presenter = firstArg as AgeWarningDialogPresenter
                val showWarning = secondArg as ShowAgeWarning
                val context = p1 as Context
                val onDismissed = p2 as () -> Unit

                // The shown flag is set before the finishing check, so it is true even when the
                // context is finishing and no dialog appears.
                presenter.state.dialogShown = true

                val configuration = showWarning.configuration
                // Both layouts give their dismiss listener this same callback, built from
                // onDismissed and the presenter.
                val onDismissCallback = TimerLambdas(onDismissed, presenter, 2)
                val isMandatory = configuration.isMandatory
                // Picks the dialog style from the configured layout. Only PlainWhite and
                // OrangeWhiteDimBackground are handled in the code shown.
                when (configuration.layout) {
                    AgeWarningConfiguration.Layout.PlainWhite -> {
                        // If the activity behind this context is finishing, nothing is built or
                        // shown.
                        if (!ResponsibleGamingUtils.isFinishing(context)) {
                            val dialog = androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogStyle).create()
                            val content = AgeWarningDialogView(context)
                            content.setup(configuration)

                            // The later setCancelable(!isMandatory) call overrides this one, so a
                            // mandatory warning cannot be cancelled by back press or an outside
                            // tap.
                            dialog.setCancelable(true)
                            dialog.f(content)
                            dialog.setCancelable(!isMandatory)
                            // The cancel and dismiss listeners are attached before show(), so the
                            // dismiss callback also runs if the dialog closes right after it
                            // appears.
                            dialog.setOnCancelListener(PlainDialogCancelListener(dialog))
                            dialog.setOnDismissListener(PlainDialogDismissListener(onDismissCallback))

                            dialog.show()

                            // The buttons are looked up only after show(), so the search covers
                            // the view hierarchy on screen. If either view is missing, the safe
                            // call leaves it without a handler.
                            dialog.findViewById<ClickableFrameLayout>(R.id.positiveButton)
                                ?.setOnClick(PresentationLambdas(dialog, 18))
                            dialog.findViewById<AppCompatImageButton>(R.id.closeButton)
                                ?.setOnClick(androidx.compose.animation.core.r1(dialog, 21))
                        }
                    }

                    // Builds a configurable dialog in a light themed context. It can dim the
                    // background, and its negative and close buttons are optional.
                    AgeWarningConfiguration.Layout.OrangeWhiteDimBackground -> {
                        // The themed context applies the light app theme and the presenter's
                        // language config. It is used both for the finishing check and for
                        // inflating the dialog.
                        val themedContext = ThemedContexts.create(
                            context,
                            R.style.AppTheme_NoActionBar_KDS_Light,
                            presenter.languageConfig,
                            true,
                        )
                        val analyticsEngine = presenter.analyticsEngine
                        val onConfirmAge = AutoVerticalPagerLambdas(presenter, 24)
                        // Unlike the plain layout, the finishing check here is made on the themed
                        // context.
                        if (!ResponsibleGamingUtils.isFinishing(themedContext)) {
                            val dialog = androidx.appcompat.app.AlertDialog.Builder(themedContext, R.style.MyAlertDialogStyle).create()
                            val contentView = AgeWarningConfigurableDialogView(themedContext)
                            contentView.setup(configuration)
                            // isCancelable is passed both to setCancelable and to the
                            // negative-button handler, so both follow the same mandatory rule.
                            val isCancelable = !isMandatory
                            val hideCloseButton = configuration.hideCloseButton

                            dialog.setCancelable(isCancelable)
                            dialog.f(contentView)

                            // Dimming applies only when the configuration asks for it and the
                            // dialog has a window.
                            if (configuration.dimBackground) {
                                dialog.window?.let { window ->
                                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                                    // 0.9 makes the content behind the dialog almost fully dark.
                                    window.setDimAmount(0.9f)
                                }
                            }

                            // A mandatory dialog gets no cancel listener. It also cannot be
                            // cancelled, because setCancelable was passed false.
                            if (!isMandatory) {
                                dialog.setOnCancelListener(ConfigurableDialogCancelListener(dialog))
                            }

                            // The dismiss listener is attached whatever isMandatory is, so
                            // onDismissed runs however the dialog is closed.
                            dialog.setOnDismissListener(ConfigurableDialogDismissListener(onDismissCallback))

                            dialog.show()

                            // The negative button gets a handler only when the configuration shows
                            // it. That handler receives the analytics engine, the dialog,
                            // isCancelable and the view.
                            if (configuration.showNegativeButton) {
                                contentView.binding.negativeButton.setOnClick(
                                    NegativeButtonClickHandler(analyticsEngine, dialog, isCancelable, contentView)
                                )
                            }

                            // The positive button is always wired. Its handler combines the
                            // analytics engine, the presenter's confirm-age action and the dialog.
                            contentView.binding.positiveButton.setOnClick(
                                androidx.compose.foundation.text.t1(analyticsEngine, 4, onConfirmAge, dialog)
                            )

                            // The close button gets a handler only when it is not hidden by
                            // configuration.
                            if (!hideCloseButton) {
                                contentView.binding.closeButton.setOnClick(
                                    ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda(dialog, 12)
                                )
                            }
                        }
                    }
                }
            }

            // Passes the captured modifier and content to IconCardSlider with no skip check.
            8 -> {
                val modifier = firstArg as Modifier
                val content = secondArg as ComposableLambdaImpl
                val composer = p1 as Composer
                IconCardSliderComposables.IconCardSlider(modifier, content, composer, f2.i(49))
            }

            // Draws the image-card-with-progress slider for the captured component. It passes 0 as
            // change flags and is guarded by the low-two-bits skip test.
            9 -> {
                val component = firstArg as DashboardComponent.ImageCardWithProgressSlider
                val onCardAction = secondArg as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    MyDashboardImageCardWithProgressSlider(component, onCardAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Draws the rewards slider for the captured component and card-action callback with no
            // skip check.
            10 -> {
                val component = firstArg as DashboardComponent.RewardsSlider
                val onCardAction = secondArg as Function1<Any?, Any?>
                val composer = p1 as Composer
                MyDashboardRewardsSlider(component, onCardAction, composer, f2.i(1))
            }

            // Handles a popular-league click. p1 is the league and p2 is the selected tab, which
            // may be null. The click is tracked before navigation is attempted.
            11 -> {
                val tracker = firstArg as PopularLeaguesTracker
                val navigationComponent = secondArg as SportsbookNavigator
                val league = p1 as PopularLeagueUiModel
                val tab = p2 as PopularLeagueTab?

                val analyticsEngine = tracker.analyticsEngine
                val leagueName = league.leagueName
                val sportId = league.sportId
                val tabName = tab?.name
                // The event carries the position as text; for example, position 3 is sent as "3".
                // A null tab gives a null tab name.
                val position = league.position.toString()
                analyticsEngine.track(
                    AnalyticsEvents.build(
                        null,
                        PopularLeagueClickEvent(leagueName, sportId, position, tabName, 0),
                    ).event
                )
                // Only the navigation step is wrapped, so the analytics event has already been
                // sent even if opening the league fails.
                try {
                    val leagueIds = league.leagueIds
                    // With no tab, the tab key passed to openLeague is the empty string.
                    val tabKey = tab?.key ?: ""
                    navigationComponent.openLeague(sportId, leagueIds, "", tabKey, "")
                } catch (ex: Exception) {
                    val simpleName = PopularLeaguesTracker::class.java.simpleName
                    Logger.log(4, simpleName, ex)
                }
            }

            // Draws one TopEventTab per item in the event list, in list order. Each tab gets a
            // remembered select callback and a remembered action callback.
            12 -> {
                val eventList = firstArg as EventList
                val onEventAction = secondArg as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each item reads two remembered slots in a fixed order. The composer reads
                    // remembered values by position, so the two blocks must stay in this order.
                    eventList.items.forEachIndexed { index, eventItem ->
                        val title = eventItem.title
                        sourceInformationMarkerStart(composer, 1495926043, "")
                        // The select callback is rebuilt only when the event list or the index
                        // changes, or when nothing has been stored yet. Otherwise the same
                        // instance is reused across recompositions.
                        val selectInvalid = composer.changed(eventList) or composer.changed(index)
                        var onSelect = composer.rememberedValue()
                        // Composer.Empty marks a slot that has not been filled yet, as happens on
                        // the first composition.
                        if (selectInvalid || onSelect === Composer.Empty) {
                            onSelect = androidx.compose.ui.tooling.preview.datasource.a_2(index, 2, eventList)
                            composer.updateRememberedValue(onSelect)
                        }
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 1495928064, "")
                        // The action callback also depends on onEventAction and the item itself,
                        // so replacing either one gives a fresh TopEventsLambdas.
                        val actionInvalid = composer.changed(onEventAction) or composer.changed(index) or composer.changed(eventItem)
                        var onAction = composer.rememberedValue()
                        if (actionInvalid || onAction === Composer.Empty) {
                            onAction = TopEventsLambdas(onEventAction, index, eventItem)
                            composer.updateRememberedValue(onAction)
                        }
                        sourceInformationMarkerEnd(composer)
                        // The tab title comes straight from the item. The two callbacks are cast
                        // back to () -> Unit, because the remembered slots are typed Any?.
                        TopEventComposables.TopEventTab(
                            title,
                            onSelect as () -> Unit,
                            onAction as () -> Unit,
                            null,
                            null,
                            composer,
                            0,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards the football incident state and modifier to FootballIncident with no skip
            // check.
            13 -> {
                val state = firstArg as IncidentItemUI.Football
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                IncidentComposables.FootballIncident(state, modifier, composer, f2.i(1))
            }

            // Wraps the hot-tab competition content in KdsTheme. The click handler and the
            // competition data are captured in the composable lambda passed as content.
            15 -> {
                val clickAction = firstArg as ThemedEventClickHandler
                val competitionUiData = secondArg as HotTabCompetitionItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Theme(
                        ThemeConfig(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 984782297, true, InsightLambdas(clickAction, competitionUiData, 17)),
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Forwards a knockout event click. p1 is the event id and p2 is a URL, and the
            // adapter's listener is called only when both are non-empty.
            16 -> {
                val roundUiModel = firstArg as KnockoutRoundUIModel
                val adapter = secondArg as KnockoutsAdapter?
                val eventId = p1 as String
                val url = p2 as String

                // A null adapter or listener makes the whole click a no-op.
                if (eventId.isNotEmpty() && url.isNotEmpty()) {
                    adapter?.listener?.let { clickAction ->
                        val lastEventWinner = roundUiModel.events.find { it.id == eventId }?.isWinner
                        clickAction.onEventClicked(eventId, "", null, "", lastEventWinner ?: false, null, null)
                    }
                }
            }

            // Forwards the click callback and UI state to the account-settings HeaderLayout with
            // no skip check.
            17 -> {
                val onClick = firstArg as () -> Unit
                val uiState = secondArg as AccountSettingsUiState
                val composer = p1 as Composer
                AccountSettingsComposables.HeaderLayout(onClick, uiState, composer, f2.i(1))
            }

            // Shows a full-width tertiary full-analysis button below a post, with a chevron-right
            // icon, and wires it to the captured click callback.
            18 -> {
                val post = firstArg as PostUiModel
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val analyzeButtonText = ComposerCalls.stringResource(
                        composer,
                        R.string.social___bet_analysis_full_analysis_cta_button,
                    )
                    val style = ButtonStyle.Tertiary
                    // The button's padding flag is set only for posts that are not compact.
                    val shouldIncludePadding = !post.isCompact
                    SocialButtons.Button(
                        style,
                        onClick,
                        Modifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).xLarge),
                        analyzeButtonText,
                        false,
                        null,
                        R.drawable.ic_social_chevron_right,
                        shouldIncludePadding,
                        false,
                        false,
                        composer,
                        6,
                        816,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached for any selector not matched above. It expects a Modifier and a
                // StreamPlayerAnimation, and draws the animation overlay.
                val modifier = firstArg as Modifier
                val animation = secondArg as StreamPlayerAnimation
                val composer = p1 as Composer
                StreamPlayerAnimations.AnimationOverlay(modifier, animation, composer, f2.i(7))
            }
        }
        // invoke returns Unit for every branch, so any result from the calls above is discarded.
        return Unit
    }
}
