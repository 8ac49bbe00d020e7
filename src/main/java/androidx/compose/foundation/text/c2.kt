/*
 * Acts as one Function1 whose integer a picks one of several unrelated actions. Each branch casts
 * the captured b, c_4 and d_3, and the argument o, to the types that branch expects, so a
 * mismatched value fails with a ClassCastException. Most branches act for their effect and return
 * Unit, and branch 4 returns null. Branches 8 and 10 ignore o and return a modified copy of a
 * loaded state. Any a outside 2 to 10 lands in the last branch, which refreshes the bets state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.text

import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.text.input.TextFieldValue
import casino.viewholders.CasinoGameViewHolder
import com.betano.sportsbook.R
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import gr.valdelor.sportsbook.helpers.Language
import common.activities.BaseCommonActivity
import common.activities.LanguageSelectionHandler
import common.activities.LoginActivity
import common.composables.glass.BackdropState
import common.composables.glass.BackdropUtils
import common.composables.glass.GlassBackdropModifier
import common.helpers.LoginHelper
import common.models.social.SocialAccountVerificationDto
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import kotlinx.coroutines.flow.update
import social.core.presentation.models.feed.FeedItemUi
import social.core.data.mappers.highlights.HighlightsMapper
import social.core.presentation.models.posts.PostUi
import social.feed.presentation.FeedState
import social.navigation.Navigator
import social.onboarding.navigation.OnboardingNavBuilder
import social.onboarding.presentation.createAlias.CreateAliasContract
import social.onboarding.presentation.createAlias.CreateAliasNavigation
import social.singlePost.presentation.SinglePostState
import braleria.BetsViewModel
import braleria.mappers.BetUiMapper

/**
 * The four fields are fixed at construction, and a only selects the branch. The meaning of b, c_4
 * and d_3 changes with a, and some branches never read b.
 */
class c2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c_4: Any?,
    @JvmField val d_3: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (a) {
            2 -> {
                val scaleFactor = c_4 as State<*>
                // Both sides are multiplied by the factor: a 100 by 40 size with factor 1.5 gives
                // 150 by 60. The state is written only when that result differs from what it
                // holds, so repeated calls with the same size leave it untouched.
                val scaledSize = d_3 as MutableState<Size>
                val size = o as Size
                val factor = (scaleFactor.value as Number).toFloat()
                val width = size.width * factor
                val height = size.height * factor
                if (scaledSize.value.width != width || scaledSize.value.height != height) {
                    scaledSize.value = Size(width, height)
                }
                Unit
            }
            3 -> {
                val viewHolder = b as CasinoGameViewHolder
                val game = c_4 as CasinoGameViewModel
                val lobby = d_3 as CasinoCategory
                // Forwards the click with the holder's current position and false as the last
                // argument.
                viewHolder.gameClickListener.onGameClick(game, lobby, viewHolder.position, false)
                Unit
            }
            4 -> {
                val handler = b as LanguageSelectionHandler
                val languageTag = c_4 as String
                val language = d_3 as Language
                val baseCommonActivity: BaseCommonActivity = handler.activity
                // The tag is saved under a fixed preference key before the language change starts.
                baseCommonActivity.preferences.putString("Locale.Helper.Manual.Selected.Language", languageTag)
                baseCommonActivity.startupViewModel.changeLanguage(baseCommonActivity, language, null)
                null
            }
            5 -> {
                val startLayer = b as BackdropState
                val modifier = c_4 as GlassBackdropModifier
                val drawScope = d_3 as LayoutNodeDrawScope
                val recordScope = o as DrawScope
                val scale = startLayer.scale
                val contextParams = recordScope.drawContext
                val previousSize = contextParams.size
                // The save is paired with the restore in the finally block, so the scale applied
                // below is undone even if drawing throws. The scale is about the origin, so the
                // top-left stays fixed: a scale of 0.5 draws a 200 by 100 area into 100 by 50.
                contextParams.canvas.save()
                try {
                    contextParams.transform.scale(scale, scale, Offset.Zero)
                    // The modifier's layer key stays on the per-thread stack while the content draws
                    val layerKey = modifier.layerKey
                    val keyStack = BackdropUtils.layerKeyStack
                    // The deque is created on first use in a thread and reused by every later call
                    // there.
                    var keys = keyStack.get()
                    if (keys == null) {
                        keys = ArrayDeque()
                        keyStack.set(keys)
                    }
                    // Pushing before drawContent and popping in finally keeps the stack balanced,
                    // so nested backdrops hold their keys in order with the innermost last.
                    keys.addLast(layerKey)
                    try {
                        drawScope.drawContent()
                    } finally {
                        keys.removeLast()
                    }
                } finally {
                    contextParams.canvas.restore()
                    contextParams.size = previousSize
                }
                Unit
            }
            6 -> {
                val accountVerificationValue = c_4 as String
                val listener: LoginHelper.SocialAccountListener = d_3 as LoginActivity
                val response = o as SocialAccountVerificationDto
                // accountExists is checked first, so when both flags are set onConfirmed wins.
                // onSelected gets the verification value only when the account is absent but
                // unique data exists; otherwise onDismissed runs.
                if (response.result.accountExists) {
                    listener.onConfirmed()
                } else if (response.result.uniqueDataAlreadyExists) {
                    listener.onSelected(accountVerificationValue)
                } else {
                    listener.onDismissed()
                }
                Unit
            }
            7 -> {
                val onValueChanged = b as (Any?, Any?) -> Any?
                val initial = c_4 as String
                val value = d_3 as MutableState<*>
                val focusState = o as FocusState
                // Acts only on events where the field is not focused, passing the current plain
                // text and the initial string.
                if (!focusState.isFocused) {
                    onValueChanged.invoke((value.value as TextFieldValue).annotatedString.text, initial)
                }
                Unit
            }
            8 -> {
                val loaded = b as FeedState.Loaded
                val data = c_4 as List<Nothing>
                val pinnedList = d_3 as List<Nothing>
                // Builds a new Loaded state with the feed's posts and the pinned posts replaced;
                // the original state is left unchanged.
                loaded.copy(feed = loaded.feed.copy(posts = data), pinnedPosts = pinnedList)
            }
            9 -> {
                val navigator = b as Navigator
                val context = c_4 as Context
                val showNicknameInfoDialog = d_3 as MutableState<Boolean>
                val event = o as CreateAliasNavigation
                // Each navigation event maps to one action. Both onboarding routes pass true as
                // the second argument, and OpenSheet only raises the dialog flag.
                when (event) {
                    CreateAliasNavigation.GoBack -> navigator.navigateBack()
                    CreateAliasNavigation.GoToPresets ->
                        navigator.navigate(OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_AVATAR_PRESET_SCREEN, true)
                    CreateAliasNavigation.GoToPrivacy ->
                        navigator.navigate(OnboardingNavBuilder.OnboardingRoutes.ONBOARDING_PRIVACY_SCREEN, true)
                    CreateAliasNavigation.OpenSheet -> showNicknameInfoDialog.value = true
                    is CreateAliasNavigation.ShowErrorMessage -> {
                        val messageRes = when (event.errorType) {
                            CreateAliasContract.ErrorType.FETCH_LEGAL_DOCS_ERROR ->
                                R.string.social___onboarding___legal_documents_error
                            CreateAliasContract.ErrorType.OTHER -> R.string.generic___error
                        }
                        ToastPresenter.show(
                            context,
                            ToastInfo(context.getText(messageRes).toString(), ToastType.ERROR, 1, 48)
                        )
                    }
                }
                Unit
            }
            10 -> {
                val loaded = b as SinglePostState.Loaded
                val newFeedUi = c_4 as FeedItemUi
                val highlights = d_3 as ArrayList<Nothing>
                // The item must be a PostUi or the cast throws. Only the post's content is
                // rewritten with the highlights.
                val postUi = newFeedUi as PostUi
                loaded.copy(post = postUi.copy(content = HighlightsMapper.withHighlights(postUi.content, highlights)))
            }
            else -> {
                val viewModel = b as BetsViewModel
                val oddsType = c_4 as OddsType
                val locale = d_3 as String
                val list = o as List<*>
                // update may run this block more than once if the state changes concurrently, so
                // the block only maps and builds. Every element uses the same odds type and
                // locale, and an empty list yields an empty result still marked IDLE.
                viewModel.betsState.update {
                    val bets = list.map {
                        BetUiMapper.map(it as ag.obraria.virtualstadium.datasdk.model.e, oddsType, locale)
                    }
                    ag.obraria.virtualstadium.braleria.model.a_2(bets, LoadingStatus.IDLE)
                }
                Unit
            }
        }
    }
}
