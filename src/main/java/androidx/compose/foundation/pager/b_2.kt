/*
 * Implements a two-argument function whose behaviour is chosen once, by the integer a given at
 * construction, and picked again on each invoke call by a when over that number. Most branches are
 * composable bodies that take the Composer as p1 and the changed flags as p2, then either emit a
 * preview-style screen from fixed sample data or skip the group. A few branches ignore the
 * Composer: they return a key taken from p2, a constant, or p1 itself. Branches that cache
 * callbacks share one pattern: a remembered value is created on first composition and reused
 * later, between paired source-information markers that must stay balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.pager

import android.graphics.Color

import androidx.compose.animation.core.g2
import androidx.compose.foundation.layout.PaddingValuesImpl as k2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString

import arch.compose_theme.ThemeColors

import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFonts
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayComponents
import com.selrinix.sportsbook.incident.IncidentIconType
import com.selrinix.sportsbook.incident.SnakeLinesType
import com.selrinix.sportsbook.incident.TeamSide
import com.selrinix.sportsbook.socialproof.PrimePicksCards
import com.selrinix.ui.rewards.models.ActiveRewardProgressState
import com.selrinix.ui.utils.PulseAnimation
import com.selrinix.ui.utils.UiText

import common.services.responsible_gaming.self_exclusion.service.MappingFunction

import copilot.models.ChatMessage

import ralmeTec.ui.composables.DashboardComposables2

import gr.valdelor.sportsbook.detailedinfo.adapter.DetailedInfoAdapterLambdas
import gr.valdelor.sportsbook.incidents.IncidentFilterContent2
import gr.valdelor.sportsbook.models.IncidentFilterItemUI
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.state.LiveEventIncidentsState
import gr.valdelor.sportsbook.ui.composables.hottab.HotTabList
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView
import gr.valdelor.sportsbook.viewholders.SkeletonViewHolder

import BranoLio.ui.ArgDispatchFunction
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.ModelUtils2


import social.core.domain.models.activity.ActivityItemFactory
import social.core.presentation.models.badges.BadgesUiModel
import social.onboarding.domain.models.SocialPresetsModel
import social.onboarding.presentation.components.ui.SocialOnboardingTopBar
import social.onboarding.presentation.presets.AvatarPresetsContent
import social.onboarding.presentation.presets.DestinationProvider
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserHeaderStyle
import social.ui.components.common.user.UserProfileIconUiModel
import social.ui.components.posts.betanalysis.BetAnalysisComposables
import social.ui.components.profile.posts.LoadingState

import tournaments.shared.presentation.components.prizes.TournamentPrizeUiModel

import trivia.presentation.components.RaysBackground
import trivia.presentation.components.SuccessContent
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * The field a is fixed for the instance's lifetime, so one instance always runs the same branch.
 * Values with no branch, such as 0, 1 or 15 to 18, fall through to the else branch.
 */
class b_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {

	/**
	 * Discards its first argument and keeps only caseId, so b_2(x, 9) behaves exactly like b_2(9).
	 */
	constructor(ignored: Int, caseId: Int) : this(caseId)

	/**
	 * Both arguments are untyped, and each branch casts them to what it expects. A wrong caller
	 * type therefore fails with ClassCastException inside the branch. The three locals below are
	 * built before the when so that several branches can share them.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val shape = RectangleShape
		val baseModifier = Modifier
		val empty = Composer.Empty
		when (a) {
			2 -> {
				// Ignores both arguments and returns whatever the call produces for
				// ArgDispatchFunction(10).
				return kotlinx.serialization.json.p.a(ArgDispatchFunction(10))
			}
			3 -> {
				// The incoming p2 flags are not used here. The flags passed on come from
				// updateChangedFlags(1) instead.
				BetOfDayComponents.showStreamPlayIcon(p1 as Composer, updateChangedFlags(1))
				return Unit
			}
			4 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				// The low two bits of changed decide whether the body must run. For example,
				// changed = 2 gives 2 and 3 = 2, so parametersChanged is false and bit 0 is 0,
				// which lets the composer skip. With changed = 3 the test 3 != 2 is true, so the
				// body runs.
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					val text = UiText.DynamicText("550K")
					PrimePicksCards.CarouselCard(
						com.selrinix.sportsbook.socialproof.ComposableSingletons.lambda3,
						null,
						text,
						null,
						com.selrinix.sportsbook.socialproof.ComposableSingletons.lambda4,
						composer,
						24966,
						10
					)
				} else {
					// Skipping must still close the group, or the slot table would be left
					// unbalanced for the caller.
					composer.skipToGroupEnd()
				}
				return Unit
			}
			5 -> {
				// Hands p1 and p2 through unchanged and returns the callee's result, so this
				// branch does not apply the shouldExecute check.
				return ActiveRewardProgressState.redBrushColors(p1 as Composer, p2 as Int)
			}
			6 -> {
				// Like branch 5, this forwards the Composer and flags and returns whatever the
				// callee yields.
				return com.bellera.sdk.internal.e.g(p1 as Composer, p2 as Int)
			}
			7 -> {
				val message = p2 as ChatMessage
				// Serves as a key selector: p1 is ignored and only the message uuid is returned.
				return message.uuid
			}
			8 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Renders the layout with a zero first argument and a null trailing argument.
					DashboardComposables2.ContentLayout(0, composer, null)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			9 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Wraps the header lambda in the theme provider using DesignPalette(0), with
					// the remaining options passed as false, false and null.
					arch.compose.ComposerCalls.kdsThemeProvider(ColorPalette.DesignPalette(0), false, false, null, DetailedInfoAdapterLambdas.headerLambda, composer, 24576, 14)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			10 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Starts from the theme's home-team colour so that a valid fallback exists if
					// the parse below throws.
					var homeColor = KdsTheme.getColorScheme(composer).palette().homeTeam.color
					try {
						// Color.parseColor throws IllegalArgumentException on a malformed string.
						// The catch then leaves the theme colour in place.
						homeColor = androidx.compose.ui.graphics.Color(Color.parseColor("#ffffff"))
					} catch (e: Exception) {
						// keeps the theme colour
					}
					// Follows the same fallback scheme as the home colour, using the theme's
					// away-team colour.
					var awayColor = KdsTheme.getColorScheme(composer).palette().awayTeam.color
					try {
						awayColor = androidx.compose.ui.graphics.Color(Color.parseColor("#de1212"))
					} catch (e: Exception) {
						// keeps the theme colour
					}
					// Two filter entries are built, keyed 0 and 5. Each incident below lists [0,
					// 5], so it matches both filters.
					val filters = arrayListOf(IncidentFilterItemUI(0, "All"), IncidentFilterItemUI(5, "Corner"))
					val builder = AnnotatedString.b_2()
					// Only the text appended inside the try receives the style that carries
					// KdsFonts.primary.
					val styleIndex = builder.j(androidx.compose.ui.text.q0(0L, 0L, null, null, null, KdsFonts.primary, null, 0L, null, null, null, 0L, null, null, 65503))
					// The finally guarantees that builder.g receives the index returned by j even
					// if builder.e throws, so the " one" text appended afterwards is added after
					// that g call.
					try {
						builder.e("test")
					} finally {
						builder.g(styleIndex)
					}
					builder.e(" one")
					val description = builder.k()
					val drawable = R.drawable.sport_foot_unselected_light
					// Only this first item carries the built description. The five items differ
					// mainly in team side, icon type and snake-line type, so each connector
					// variant appears once.
					val first = IncidentItemUI.Football(TeamSide.HOME, drawable, IncidentIconType.GOAL, 17, "30:00-39:59'", "Primary Description", "Secondary Description", homeColor, awayColor, null, null, 3, null, description, SnakeLinesType.HOME_TO_HOME, arrayListOf(0, 5), null)
					val second = IncidentItemUI.Football(TeamSide.HOME, drawable, IncidentIconType.GOAL, 17, "30:00-39:59'", "Primary Description", "Secondary Description", homeColor, awayColor, null, null, null, null, null, SnakeLinesType.HOME_TO_AWAY, arrayListOf(0, 5), null)
					// Third item: it is the only one on the AWAY side and the only one with an
					// AWAY_TO_AGGREGATED snake line.
					val third = IncidentItemUI.Football(TeamSide.AWAY, drawable, IncidentIconType.GOAL, 17, "30:00-39:59'", "Primary Description", "Secondary Description", homeColor, awayColor, null, null, null, 4, null, SnakeLinesType.AWAY_TO_AGGREGATED, arrayListOf(0, 5), null)
					// Fourth item: it uses the AGGREGATED side and icon type. Its time string
					// lacks the trailing apostrophe that the first three items carry.
					val fourth = IncidentItemUI.Football(TeamSide.AGGREGATED, drawable, IncidentIconType.AGGREGATED, 17, "30:00-39:59", "Primary Description", "Secondary Description", homeColor, awayColor, null, null, null, 4, null, SnakeLinesType.AGGREGATED_TO_HOME, arrayListOf(0, 5), null)
					val incidents = arrayListOf(
						first,
						second,
						third,
						fourth,
						IncidentItemUI.Football(TeamSide.HOME, drawable, IncidentIconType.GOAL, 17, "30:00-39:59", "Primary Description", "Secondary Description", homeColor, awayColor, null, null, null, 4, null, SnakeLinesType.NONE, arrayListOf(0, 5), null)
					)
					// Bundles the five incidents with the two filters. The third argument is
					// passed as 1.
					val state = LiveEventIncidentsState(incidents, filters, 1)
					sourceInformationMarkerStart(composer, -1025677480, "")
					// On first composition rememberedValue returns Composer.Empty, so a
					// MappingFunction(7) is created and stored. Later recompositions get back the
					// same instance, which keeps the callback identity stable for the filter
					// content.
					var onFilterSelected = composer.rememberedValue()
					if (onFilterSelected == empty) {
						onFilterSelected = MappingFunction(7)
						composer.updateRememberedValue(onFilterSelected)
					}
					@Suppress("UNCHECKED_CAST")
					val onFilterSelectedFunction = onFilterSelected as Function1<Any?, Unit>
					// Closes the marker opened before the remember block. Removing either call
					// would unbalance the source information.
					sourceInformationMarkerEnd(composer)
					invokeComposable(composer, 48) { IncidentFilterContent2.Content(state, onFilterSelectedFunction) }
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			11 -> {
				// Returns null for any inputs and uses neither argument.
				return null
			}
			12 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Draws the close-stories vector tinted with the theme's primary icon colour.
					// The vector resource is loaded through the same composer.
					ComposerCalls.icon(ComposerCalls.vectorResource(R.drawable.ic_close_stories, composer, 6), null, null, KdsTheme.getColorScheme(composer).icons().primary.color, composer, 48, 4)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			13 -> {
				val composer = p1 as Composer
				val style = SportsSegmentedTabsView.DEFAULT_STYLE
				// The replace group brackets the read of the theme semantics. Start and end must
				// stay paired even though no node is emitted.
				composer.startReplaceGroup(1301464429)
				val padding = KdsTheme.getSemanticsLocal(composer).small
				// The same padding value is used on all four sides. For example, a small value of
				// 8.dp gives 8.dp on every side.
				val paddingValues = k2(padding, padding, padding, padding)
				composer.endReplaceGroup()
				return paddingValues
			}
			14 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// The pulse colour moves between the theme's skeleton base and highlight
					// colours.
					val pulse = PulseAnimation.animatePulse(
						ModelUtils2.currentRaltefenTheme(-1618094325, composer, composer, "C(teamsSkeletonBodyColor)13@419L6,14@467L6,12@373L165:TeamsSkeletonColorAnimations.kt#ozq6h3").skeleton.base,
						KdsTheme.getColorScheme(composer).palette().skeleton.highlight,
						750,
						composer,
						384,
						0
					)
					// Closes the source marker that the currentRaltefenTheme call above opened.
					sourceInformationMarkerEnd(composer)
					sourceInformationMarkerStart(composer, 1095022453, "")
					// The provider is rebuilt when pulse differs from the last composition or on
					// first composition. Otherwise the cached provider is returned, so HotTabList
					// only gets a new lambda when the pulse value changes.
					val pulseChanged = composer.changed(pulse)
					var colorProvider = composer.rememberedValue()
					if (pulseChanged || colorProvider == empty) {
						colorProvider = SkeletonViewHolder.PagerColorFunction(pulse)
						composer.updateRememberedValue(colorProvider)
					}
					@Suppress("UNCHECKED_CAST")
					val colorProviderFunction = colorProvider as Function0<Long>
					sourceInformationMarkerEnd(composer)
					// Applies the palette background with the shared rectangle shape, fills the
					// width, and adds the theme's medium padding at start and end only.
					val modifier = baseModifier.background(KdsTheme.getColorScheme(composer).palette().background, shape).fillMaxWidth().padding(start = KdsTheme.getSemanticsLocal(composer).medium, end = KdsTheme.getSemanticsLocal(composer).medium)
					invokeComposable(composer, 0) { HotTabList(colorProviderFunction as () -> androidx.compose.ui.graphics.Color, modifier) }
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			19 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				// Has no content: when the composer may skip it closes the group, and otherwise it
				// does nothing.
				if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			20 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Fills the whole available space on a Cloud background, which becomes the
					// modifier of the emitted column node.
					val modifier = Modifier.fillMaxSize().background(ThemeColors.Cloud, shape)
					sourceInformationMarkerStart(composer, 1341605231, "")
					// Top arrangement with start alignment yields column-style measuring for the
					// node emitted below.
					val measurePolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
					val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "")
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposeModifiers.materializeModifier(composer, modifier)
					val factory = ComposeUiNode.Constructor
					sourceInformationMarkerStart(composer, -553112988, "")
					// Emitting a node requires an applier. invalidApplier is reached only when
					// none is attached.
					if (composer.applier == null) {
						ComposerCalls.invalidApplier()
					}
					composer.startReusableNode()
					// A new node is created only while the composer is inserting. During
					// recomposition the existing node is reused and only its properties are
					// updated.
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					// The measure policy, composition locals, key hash and modifier are written
					// onto the current node. The deactivated-node check runs before the modifier
					// is set.
					updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
					updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
					updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
					updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
					updaterSet(composer, materialized, ComposeUiNode.SetModifier)
					sourceInformationMarkerStart(composer, 2093002350, "")
					sourceInformationMarkerStart(composer, -1459421806, "")
					// Both colours read the same colour resource, so the title and the secondary
					// icon colour always match.
					val titleColor = invokeComposable(composer, 0) { androidx.compose.ui.res.colorResource(R.color.betanoPrimary) }
					val iconColor = invokeComposable(composer, 0) { androidx.compose.ui.res.colorResource(R.color.betanoPrimary) }
					sourceInformationMarkerStart(composer, -185617783, "")
					// DestinationProvider(0) is created once and then reused, so the top bar's
					// click callback keeps the same identity across recompositions.
					var onBack = composer.rememberedValue()
					if (onBack == empty) {
						onBack = DestinationProvider(0)
						composer.updateRememberedValue(onBack)
					}
					@Suppress("UNCHECKED_CAST")
					val onBackFunction = onBack as Function0<Unit>
					sourceInformationMarkerEnd(composer)
					invokeComposable(composer, 3072) { SocialOnboardingTopBar(titleColor, secondaryColor = iconColor, onClick = onBackFunction) }
					val defaultAvatars = SocialPresetsModel.defaultAvatars
					val avatars = defaultAvatars.value
					// Preselects the first default avatar. first() throws NoSuchElementException
					// if the defaults list is empty.
					val selectedId = defaultAvatars.value.first().id
					sourceInformationMarkerStart(composer, -185610327, "")
					var onAvatarSelected = composer.rememberedValue()
					if (onAvatarSelected == empty) {
						// Caches the selection callback with the same remember pattern as onBack
						// above.
						onAvatarSelected = g2(27)
						composer.updateRememberedValue(onAvatarSelected)
					}
					@Suppress("UNCHECKED_CAST")
					val onAvatarSelectedFunction = onAvatarSelected as Function1<Any?, Unit>
					sourceInformationMarkerEnd(composer)
					invokeComposable(composer, 3456) { AvatarPresetsContent(avatars, selectedId, true, onAvatarSelectedFunction) }
					// Closes the remaining open source markers from this branch in one call,
					// balancing the starts above.
					MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			21 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Default icon model and zero badges give a header with minimal profile data.
					val iconModel = UserProfileIconUiModel()
					val badges = BadgesUiModel(0)
					val style = UserHeaderStyle.PostProfileHeaderStyle.INSTANCE
					sourceInformationMarkerStart(composer, -118941879, "")
					// Caches the ActivityItemFactory(4) click callback so that it survives
					// recomposition unchanged.
					var onClick = composer.rememberedValue()
					if (onClick == empty) {
						onClick = ActivityItemFactory(4)
						composer.updateRememberedValue(onClick)
					}
					@Suppress("UNCHECKED_CAST")
					val onClickFunction = onClick as Function0<Unit>
					sourceInformationMarkerEnd(composer)
					// Uses the post-profile header style. The two content slots are filled from
					// prebuilt lambdas.
					UserHeader(
						"Alex",
						iconModel,
						style,
						onClickFunction,
						social.ui.components.common.user.ComposableSingletons.lambda8,
						social.ui.components.common.user.ComposableSingletons.lambda9,
						badges,
						false,
						null,
						null,
						true,
						false,
						null,
						composer,
						14380470,
						6,
						6912
					)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			22 -> {
				val composer = p1 as Composer
				val changed = p2 as Int
				if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
					// Renders the bet analysis card with a fixed title and body text, padded by
					// the theme's medium spacing.
					BetAnalysisComposables.BetAnalysisCard(
						3510,
						32,
						composer,
						baseModifier.padding(KdsTheme.getSemanticsLocal(composer).medium),
						"Weekend Football Analysis",
						"Quick analysis of the weekend fixtures with some value picks across multiple leagues.",
						null,
						null,
						false
					)
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
			23 -> {
				// As in branches 25 and 26, p2 is ignored and the flags come from
				// updateChangedFlags(1).
				invokeComposable(p1 as Composer, updateChangedFlags(1)) { LoadingState() }
				return Unit
			}
			24 -> {
				val prize = p2 as TournamentPrizeUiModel
				// Another key selector: p1 is ignored and the prize position is returned.
				return prize.position
			}
			25 -> {
				// Same pattern as branch 23, calling RaysBackground instead.
				invokeComposable(p1 as Composer, updateChangedFlags(1)) { RaysBackground() }
				return Unit
			}
			26 -> {
				// Same pattern as branch 23, calling SuccessContent instead.
				invokeComposable(p1 as Composer, updateChangedFlags(1)) { SuccessContent() }
				return Unit
			}
			else -> {
				// Default branch: returns p1 as an Int and ignores p2. It throws
				// ClassCastException if p1 is not an Int.
				return p1 as Int
			}
		}
	}
}
