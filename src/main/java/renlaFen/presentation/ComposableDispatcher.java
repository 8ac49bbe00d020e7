/*
 * Wraps one of thirteen composable calls as a function of a composer and an Integer flags value.
 * caseIndex picks the branch, and first, second and third carry that branch's arguments, which are
 * cast back to their real types only when invoke runs. Most branches forward the three values plus
 * translated flags to a single composable and return Unit. Branch 6 instead emits a row of tabs
 * itself and reads the incoming flags to decide whether to skip. The meaning of changed depends on
 * the constructor used: flags for every branch but 6, and the selected tab index for branch 6.
 */
package renlaFen.presentation;

import androidx.compose.foundation.layout.y2;
import androidx.compose.material3.ya;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once by a constructor, and invoke never changes them, so one
 * instance can be invoked many times with different composers.
 */
public final class ComposableDispatcher implements Function2 {

	/**
	 * Values 0 to 11 each name one branch; any other value, negative ones included, runs the
	 * default badge branch.
	 */
	public final int caseIndex;

	/**
	 * Its runtime type must match the cast in the branch chosen by caseIndex, or invoke throws
	 * ClassCastException; the same holds for second and third.
	 */
	public final Object first;

	public final Object second;

	public final Object third;

	/**
	 * For branches other than 6 these are flags, which most branches OR with 1 before passing on;
	 * branch 6 reads this field as the selected tab index.
	 */
	public final int changed;

	/**
	 * General constructor for any branch except the tab row; type becomes caseIndex and changed is
	 * kept as given.
	 */
	public ComposableDispatcher(final Object first, final Object second, final Object third, final int changed, int type) {
		this.caseIndex = type;
		this.first = first;
		this.second = second;
		this.third = third;
		this.changed = changed;
	}

	/**
	 * Returns Unit on every path. The second argument must be a non-null Integer even in branches
	 * that ignore its value, because each branch casts it and calls a method on it first.
	 */
	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		switch (caseIndex) {
			case 0: {
				final String profileImageUrl = (String) first;
				final Function0 onClick = (Function0) second;
				final Function0 onHelpClick = (Function0) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				// Unlike most branches, 1 is translated on its own and changed travels as a
				// separate last argument; branch 10 does the same.
				AiCardRouteKt.aiCardRoute(profileImageUrl, onClick, onHelpClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
				return kotlin.Unit.INSTANCE;
			}
			case 1: {
				final Modifier modifier = (Modifier) first;
				final androidx.compose.foundation.contextmenu.d state = (androidx.compose.foundation.contextmenu.d) second;
				final Function1 onDismissRequest = (Function1) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				androidx.compose.foundation.contextmenu.l.b(modifier, state, onDismissRequest, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
				return kotlin.Unit.INSTANCE;
			}
			case 2: {
				final ComposableLambdaImpl lambda = (ComposableLambdaImpl) first;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).intValue();
				// Here changed is translated first and 1 is ORed onto the result, the reverse of
				// branches 3 to 9, 11 and the default, which OR before translating.
				final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
				lambda.c(second, third, composer, flags);
				return kotlin.Unit.INSTANCE;
			}
			case 3: {
				final com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel pool = (com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel) first;
				final com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig config = (com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig) second;
				final com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet seenIds = (com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				// The low bit is set before translation: changed 4 becomes 5, and a changed of 5
				// stays 5.
				com.selrinix.casino.betanojackpots.presentation.composables.gameplay.BetanoJackpotsGamePlayPoolsCardKt.PoolItem(pool, config, seenIds, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
			case 4: {
				final com.selrinix.casino.betanojackpots.presentation.uimodels.OptOutState optOutState = (com.selrinix.casino.betanojackpots.presentation.uimodels.OptOutState) first;
				final Function0 onClick = (Function0) second;
				final Modifier modifier = (Modifier) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				com.selrinix.casino.betanojackpots.presentation.composables.gameplay.OptOutButtonKt.OptOutButton(optOutState, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
			case 5: {
				final com.selrinix.rewards.casino.ui.playables.model.OfferGameModel game = (com.selrinix.rewards.casino.ui.playables.model.OfferGameModel) first;
				final Modifier modifier = (Modifier) second;
				final Function1 onClick = (Function1) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				com.selrinix.rewards.casino.ui.playables.ActiveRewardGameItemKt.ActiveRewardGameItem(game, modifier, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
			case 6: {
				// Branch 6 holds the tab list, an optional tag function and a selection callback,
				// all set by the four-argument constructor.
				final List tabs = (List) first;
				final Function1 tagProvider = (Function1) second;
				final Function1 onTabSelected = (Function1) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				// Only this branch uses the flags value, because it decides whether the row may be
				// skipped.
				final int changedFlags = ((Integer) flagsObject).intValue();
				// Flags of 2 give (2 & 3) != 2 as false with bit 0 clear, so the composer may
				// skip, and skipToGroupEnd keeps the earlier output. Flags of 3 give true, so the
				// row is emitted again.
				if (!composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
					composer.skipToGroupEnd();
				} else {
					int index = 0;
					// Tabs are emitted in list order; an empty list emits nothing and still
					// returns Unit.
					for (Object item : tabs) {
						int nextIndex = index + 1;
						// index turns negative only after wrapping past Integer.MAX_VALUE, and
						// throwIndexOverflow raises an error instead of handing out a negative
						// position.
						if (index < 0) {
							kotlin.collections.CollectionsKt.throwIndexOverflow();
							throw null;
						}
						final com.selrinix.sportsbook.tabs.FilterTabItem tab = (com.selrinix.sportsbook.tabs.FilterTabItem) item;
						// Read inside the loop, so every tab uses the theme's current tabSpacing.
						float spacing = com.raltefen.kds.KdsTheme.getTextSemantics(composer).tabSpacing;
						Modifier baseModifier = Modifier.Companion;
						// The bridge receives NaN as the first bound and tabSpacing as the second.
						Modifier modifier = arch.compose.JavaComposeBridge.heightIn(baseModifier, Float.NaN, spacing);
						// With no tagProvider, baseModifier stays the bare Modifier and the later
						// then() adds nothing to the chain.
						if (tagProvider != null) {
							// The provider gets the zero-based index, so the first tab's tag comes
							// from invoke(0); the tag is built on the bare Modifier and joined
							// afterwards.
							Modifier taggedModifier = TestTagKt.testTag(baseModifier, (String) tagProvider.invoke(index));
							if (taggedModifier != null) {
								baseModifier = taggedModifier;
							}
						}
						// Height bounds come first in the chain, and the optional test tag follows
						// them.
						Modifier combinedModifier = modifier.then(baseModifier);
						int currentTabIndex = index;
						// changed holds the selected index here. With changed 2 and four tabs,
						// only the third tab is marked selected; -1 or any value of at least the
						// list size selects none.
						int selectedIndex = this.changed;
						boolean isSelected = currentTabIndex == selectedIndex;
						// This start marker must stay paired with the end marker after the
						// remember block.
						androidx.compose.runtime.ComposerKt.sourceInformationMarkerStart(composer, -1223597765, "");
						// The non-short-circuit | makes both changed() calls run on every pass, so
						// each records its slot; with ||, a true first check would skip the second
						// and shift the slots.
						boolean invalid = composer.changed(onTabSelected) | composer.changed(currentTabIndex);
						Object rememberedValue = composer.rememberedValue();
						// Composer.Companion.getEmpty() marks an empty slot, meaning nothing has been remembered
						// for this position yet.
						if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
							// A new click handler is stored only when onTabSelected or this tab's
							// index changed, or when nothing is stored yet; otherwise the same
							// instance is reused.
							rememberedValue = new com.selrinix.sportsbook.market.IndexedValueLambda(currentTabIndex, 0, onTabSelected);
							composer.updateRememberedValue(rememberedValue);
						}
						Function0 onClick = (Function0) rememberedValue;
						androidx.compose.runtime.ComposerKt.sourceInformationMarkerEnd(composer);
						// Each tab's content is a composable lambda created with a fixed key,
						// capturing the tab, its index and the selected index.
						ya.b(isSelected, onClick, combinedModifier, false, ComposableLambdaKt.composableLambda(composer, 55324424, true, new com.selrinix.sportsbook.market.TabItemContent(tab, currentTabIndex, selectedIndex)), 0L, 0L, null, composer, 24576, 488);
						// Advanced only at the end of the body, so index equals the item's
						// zero-based position throughout.
						index = nextIndex;
					}
				}
				return kotlin.Unit.INSTANCE;
			}
			case 7: {
				final common.login.sessiontimerbottomsheet.RedirectUiModel redirectModel = (common.login.sessiontimerbottomsheet.RedirectUiModel) first;
				final Modifier modifier = (Modifier) second;
				final Function1 onLinkClick = (Function1) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				common.login.sessiontimerbottomsheet.SessionTimerBottomSheetKt.SessionTimerRedirectText(redirectModel, modifier, onLinkClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
			case 8: {
				final com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageImageUiModel imageModel = (com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageImageUiModel) first;
				final com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageIconUiModel iconModel = (com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageIconUiModel) second;
				final Modifier modifier = (Modifier) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				notificationCenter.ui.component.notification.NotificationImagesKt.NotificationImages(imageModel, iconModel, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
			case 9: {
				final social.core.presentation.models.activity.UserActivity activity = (social.core.presentation.models.activity.UserActivity) first;
				final Modifier modifier = (Modifier) second;
				final Function1 onClick = (Function1) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				social.createPost.ui.components.PrePostPreview.ActivityContent(activity, modifier, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
			case 10: {
				final social.core.presentation.models.posts.PostUiModel post = (social.core.presentation.models.posts.PostUiModel) first;
				final Function0 onClicked = (Function0) second;
				final Modifier modifier = (Modifier) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				social.ui.components.posts.bet.BetCardPostKt.BetCardPost(post, onClicked, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
				return kotlin.Unit.INSTANCE;
			}
			case 11: {
				final social.core.presentation.models.posts.BetAnalysisPostUiModel post = (social.core.presentation.models.posts.BetAnalysisPostUiModel) first;
				final Function1 onPostClicked = (Function1) second;
				final Modifier modifier = (Modifier) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				social.ui.components.posts.betanalysis.BetAnalysisPostContent.BetAnalysisPost(post, onPostClicked, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
			// Reached for any caseIndex outside 0 to 11.
			default: {
				final social.profile.presentation.models.highlights.badges.BadgeCardUiModel badge = (social.profile.presentation.models.highlights.badges.BadgeCardUiModel) first;
				final Function0 onClick = (Function0) second;
				final Modifier modifier = (Modifier) third;
				final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
				((Integer) flagsObject).getClass();
				social.ui.components.profile.highlights.badges.BadgeCards.BadgeStatus(badge, onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return kotlin.Unit.INSTANCE;
			}
		}
	}

	/**
	 * The fifth argument is accepted but dropped; only the sixth is stored as changed.
	 */
	public ComposableDispatcher(final Object first, final Object second, final Object third, final int ignoredChanged, final int changed, int type) {
		this.caseIndex = type;
		this.first = first;
		this.second = second;
		this.third = third;
		this.changed = changed;
	}

	/**
	 * Always builds branch 6, and selectedIndex goes into changed, where invoke compares it with
	 * each tab's position.
	 */
	public ComposableDispatcher(final List tabs, final Function1 tagProvider, final int selectedIndex, final Function1 onTabSelected) {
		this.caseIndex = 6;
		this.first = tabs;
		this.second = tagProvider;
		this.changed = selectedIndex;
		this.third = onTabSelected;
	}
}
