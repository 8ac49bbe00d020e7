/*
 * Implements one two-argument function whose behaviour is fixed by an integer id chosen at
 * construction, so a single class can serve as many different callbacks. Most bodies treat p1 as a
 * Composer and p2 as changed flags, then either render a fixed preview composable or skip the
 * group. The remaining bodies cast their arguments to simple inputs and return either Unit or an
 * item key. Bodies that need callbacks keep them in the composer's remembered slots, so the same
 * instances are reused on every recomposition. Any id without its own branch runs the default
 * branch, which expects an Int and a FeedItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ag.obraria.virtualstadium.braleria.state

import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.models.ModelUtils2

import androidx.compose.material3.h6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.c
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.LinkAnnotation

import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.casino.ui.playables.model.PlayableItem
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model.LevelModel
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda
import com.bellera.sdk.internal.f

import gr.valdelor.sportsbook.foryou.ui.calendar.SkeletonSurface
import gr.valdelor.sportsbook.helpers.DispatchingLambda
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventsComposables
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.myBets.viewmodel.DefaultValueSupplier
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.ui.composables.preevent.header.PreEventTopSectionComposables
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.PreEventTopSectionUiModel
import gr.valdelor.sportsbook.viewModels.DefaultsFunction0
import gr.valdelor.sportsbook.viewModels.ReducerLambda
import gr.valdelor.sportsbook.viewholders.hottab.HotTabCardComposables

import io.getstream.chat.android.models.User

import kotlin.jvm.internal.Intrinsics
import kotlin.random.Random

import master.details.ui.questions.components.ActionSupplier
import master.details.ui.questions.components.MasterV2DetailsContent
import master.details.ui.questions.components.preview.MasterDetailsPreviewData

import notificationCenter.features.preferences.presentation.DividerPlaceholder

import social.core.domain.models.badges.BadgeStatus
import social.core.domain.models.posts.PostStateInitializer
import social.core.presentation.models.badges.BadgesUiModel
import social.core.presentation.models.feed.FeedItem
import social.leaderboardPoints.presentation.models.LeaderboardListItem
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsList
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsState
import social.profileSettings.presentation.actions.editAvatar.personalize.PersonalizeView
import social.ui.components.common.user.ComposableSingletons
import social.ui.components.common.user.UserHeader
import social.ui.components.common.user.UserHeaderStyle
import social.ui.components.common.user.UserProfileIconUiModel
import social.ui.components.common.video.VideoComposableSingletons
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.runtime.updateChangedFlags

/**
 * Several two-argument lambda bodies merged into one class; [id] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda : Function2<Any?, Any?, Any?> {

    /**
     * Read once per invoke to pick a branch. Ids 0, 3–15 and 23–28 have their own branches. Every
     * other value, including 1, 2 and 16–22, runs the default branch that returns a FeedItem key.
     */
    @JvmField
    val id: Int

    // The argument is ignored; this constructor always selects body 24.
    constructor(ignored: Int) {
        id = 24
    }

    /**
     * Uses the id as given. The Byte is never read; it only gives this constructor a signature
     * different from the one-Int constructor, which ignores its argument.
     */
    constructor(id: Int, marker: Byte) {
        this.id = id
    }

    /**
     * The level is not stored, so building from a LevelModel.Level always selects body 4, whatever
     * level is passed.
     */
    constructor(level: LevelModel.Level) {
        id = 4
    }

    /**
     * Each branch first casts p1 and p2 to the types its body expects, so a call with other
     * argument types fails with ClassCastException before any work is done. Casts whose results
     * are never used still act as type checks on the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The branches are independent and none falls through to the next. Each one ends by
        // returning a value or by throwing.
        when (id) {
            0 -> {
                // Body 0 only checks that both arguments are Strings and returns Unit, so it works
                // as a no-op callback that takes two strings.
                p1 as String
                p2 as String
                return Unit
            }
            3 -> {
                p1 as Int
                val item = p2 as PlayableItem
                // The Int in p1 is only type-checked. The result depends solely on the
                // PlayableItem, so two calls with the same item give the same key whatever index
                // is passed.
                return item.key
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // This skip test is shared by every composable body. With the usual Compose flag
                // encoding, low bits equal to 2 mean the parameters are unchanged, and bit 0
                // forces execution. For example, changed = 2 gives (false, 0), so the group may be
                // skipped, while changed = 3 gives (false, 1) and the body still runs.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // The captured level carries no type, so this non-null check always fails.
                    Intrinsics.checkNotNullParameter(null, "type")
                    composer.startRestartGroup(429869075)
                    throw NullPointerException()
                }
                // When the composer allows skipping, skipToGroupEnd moves past this group's stored
                // slots. The output from the previous composition is then kept as it was.
                composer.skipToGroupEnd()
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bodies 5, 6, 8 and 13 emit nothing when they execute and only skip the group
                // when allowed. Each one therefore acts as empty composable content that still
                // takes part correctly in recomposition.
                if (!composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Body 7 delegates completely. The two casts are its only checks, and whatever the
            // call returns is passed back as the result.
            7 -> return f.a(p1 as Composer, p2 as Int)
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // Body 9 renders SkeletonSurface.render(0) through invokeComposable, using the
                    // composer it was given.
                    invokeComposable(composer, null) { SkeletonSurface.render(0) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    TopEventsComposables.topEventsPreview(0, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Body 11 is the same no-op as body 0: it type-checks two Strings and returns
                // Unit.
                p1 as String
                p2 as String
                return Unit
            }
            12 -> {
                // Body 12 type-checks an Int and a BetAnswerSelected, ignores both and returns
                // Unit.
                p1 as Int
                p2 as BetAnswerSelected
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (!composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // Body 14 builds a fixed header model before rendering it. The model has two
                    // named participants, a date and time pair, an icon resource, boolean display
                    // options and no carousel.
                    val home = ParticipantDto("Olympiacos")
                    val away = ParticipantDto("Panathinaikos")
                    val participants = PreEventTopSectionUiModel.Header.Participants(home, away, false)
                    val icon: Int? = com.betano.sportsbook.R.drawable.ic_zero_rake
                    val carousel = PreEventTopSectionUiModel.Carousel.NONE
                    val model = PreEventTopSectionUiModel(
                        "", false, "22/08/2022",
                        "22:00", participants, icon, true, true, false, carousel
                    )
                    sourceInformationMarkerStart(composer, -1603914587, "")
                    // This is the remember pattern. On the first composition the slot holds
                    // Composer.Empty, so DefaultValueSupplier(2) is created and stored. Later
                    // recompositions read back the same instance, so the click callback passed
                    // down keeps its identity and does not by itself make the child recompose.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = DefaultValueSupplier(2)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    PreEventTopSectionComposables.preEventTopSection(model, onClick, null, null, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    // Body 15 wraps the hot-tab card content in KdsTheme, using palette preset 0.
                    KdsTheme.theme(
                        ColorPalette.Preset(0), false, false, null,
                        HotTabCardComposables.content, composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // Body 23 builds a Box-style layout inline. It uses a TopStart measure policy
                    // (possibly cached), computes a composite key hash and reads the current
                    // composition locals and modifier, then emits a ComposeUiNode by hand.
                    val measurePolicy: MeasurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = MultiTypeCallback.startMarkerAndKeyHash(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = c(composer, Modifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Emitting a node requires an applier. Without one, invalidApplier is called
                    // and the branch throws, so no node, slot or callback below is touched.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On the first composition the composer is inserting, so a new ComposeUiNode
                    // is created from the factory. On recomposition the existing node is reused,
                    // and the following updater calls then write into whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Under the usual Updater rules, a set call applies its value on insertion or
                    // when the value differs from the stored one. An unchanged measure policy,
                    // locals map, key hash or modifier therefore causes no node work on
                    // recomposition.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Unlike set, reconcile runs its block on every pass, whether or not any value
                    // changed. This is why the deactivated-node assertion is checked each time.
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, -181201892, "")
                    val sampleModel = MasterDetailsPreviewData.sampleModel
                    sourceInformationMarkerStart(composer, 1518178880, "")
                    // Three callbacks are remembered one after another. The composer matches
                    // remembered values by their position, so these reads must happen in the same
                    // order on every composition. Reordering them or adding a read only on some
                    // paths would hand the wrong stored object to each cast.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = DispatchingLambda(14)
                        composer.updateRememberedValue(remembered)
                    }
                    val onAnswerSelected = remembered as Function1<Any?, Unit>
                    // switchMarkerAndRead returns the next remembered slot, which is tested
                    // against Composer.Empty just like the first read. A new ActionSupplier is
                    // stored only when the slot is empty.
                    var rememberedBack = ModelUtils2.switchMarkerAndRead(1518179936, composer, composer, "")
                    if (rememberedBack == Composer.Empty) {
                        rememberedBack = ActionSupplier(0)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val onBack = rememberedBack as Function0<Unit>
                    var rememberedEvent = ModelUtils2.switchMarkerAndRead(1518181152, composer, composer, "")
                    if (rememberedEvent == Composer.Empty) {
                        rememberedEvent = ReducerLambda(4)
                        composer.updateRememberedValue(rememberedEvent)
                    }
                    val onEvent = rememberedEvent as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    MasterV2DetailsContent(
                        androidx.compose.foundation.layout.p.a, sampleModel, onAnswerSelected, onBack,
                        onEvent, null, 0, composer, 28086, 48
                    )
                    // This closes the groups and markers opened earlier in this branch. Every
                    // start here needs a matching end before the branch returns, or the composer's
                    // group structure is left unbalanced for the caller.
                    InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                p2 as Int
                // The changed flags are ignored here and a fresh value from updateChangedFlags(1) is passed, so
                // this body never skips.
                DividerPlaceholder.content(composer, updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Body 25 builds a two-section preview list of twelve items: a header with id
                    // 1 and five point rows, then a header with id 2 and five more. In the first
                    // section, index 2 gets 1000 - 2*50 = 900 plus a random offset in -25..25, so
                    // 875 to 925. Points drop by about 50 per row, and by 40 per row in the second
                    // section.
                    val initialState = PointsDetailsState(0)
                    // The list is built outside remember, so every pass that executes this body
                    // draws new random points, prediction counts and user ids.
                    val listOfItems = ArrayList<LeaderboardListItem>()

                    // Add some header items to simulate different weeks/months
                    listOfItems.add(
                        LeaderboardListItem.LeaderboardHeaderItem(
                            headerTitle = "This Week",
                            headerId = 1
                        )
                    )

                    // Add some point items for this week
                    repeat(5) { index ->
                        listOfItems.add(
                            LeaderboardListItem.LeaderboardPointsListObject(
                                points = Random.nextInt(-25, 26) + (1000 - index * 50),
                                numberOfPredictions = Random.nextInt(10, 31),
                                headerId = 1, // Matches the header id of the header above
                                userId = Random.nextLong(1000L, 9999L)
                            )
                        )
                    }

                    // Add another header item for the previous month
                    listOfItems.add(
                        LeaderboardListItem.LeaderboardHeaderItem(
                            headerTitle = "Previous Month",
                            headerId = 2
                        )
                    )

                    // Add some more point items for the previous month
                    repeat(5) { index ->
                        listOfItems.add(
                            LeaderboardListItem.LeaderboardPointsListObject(
                                points = Random.nextInt(-20, 21) + (800 - index * 40),
                                numberOfPredictions = Random.nextInt(5, 21),
                                headerId = 2, // Matches the header id of the header above
                                userId = Random.nextLong(1000L, 9999L)
                            )
                        )
                    }

                    // copy keeps every other field of PointsDetailsState(0) and replaces only the
                    // items with the list built above.
                    val pointsDetailsState = initialState.copy(items = listOfItems)
                    sourceInformationMarkerStart(composer, 2006078222, "")
                    // Four callbacks are remembered in a fixed order: back, retry, item action and
                    // user-profile click. As in body 23, each read depends on its position, so the
                    // order must stay the same on every composition.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = ActionSupplier(5)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBackClick = remembered as Function0<Unit>
                    var rememberedRetry = ModelUtils2.switchMarkerAndRead(2006076110, composer, composer, "")
                    if (rememberedRetry == Composer.Empty) {
                        rememberedRetry = h6(28)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    val onRetryClick = rememberedRetry as Function0<Unit>
                    var rememberedItem = ModelUtils2.switchMarkerAndRead(2006077070, composer, composer, "")
                    if (rememberedItem == Composer.Empty) {
                        rememberedItem = io.getstream.chat.android.state.extensions.a_2(6)
                        composer.updateRememberedValue(rememberedItem)
                    }
                    val onItemAction = rememberedItem as Function1<Any?, Unit>
                    var rememberedUser = ModelUtils2.switchMarkerAndRead(2006079415, composer, composer, "")
                    if (rememberedUser == Composer.Empty) {
                        rememberedUser = SmartPicksLambda(16, 0.toByte())
                        composer.updateRememberedValue(rememberedUser)
                    }
                    val onUserProfileClick = rememberedUser as Function2<Any?, Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The callbacks are passed under parameter names that differ from the local
                    // ones: onBackClick goes to onLoadMore, onRetryClick to onBack, onItemAction
                    // to onNavigateToPost and onUserProfileClick to onUpdateVisibleRange.
                    invokeComposable(composer, 224640) { PointsDetailsList(pointsDetailsState, onLoadMore = onBackClick, onBack = onRetryClick, onNavigateToPost = onItemAction, onUpdateVisibleRange = onUserProfileClick) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -999352216, "")
                    // Body 26 remembers a PostStateInitializer(4) as the click callback, then
                    // renders PersonalizeView with the plain Modifier.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = PostStateInitializer(4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    PersonalizeView(54, composer, Modifier, onClick)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Body 27 renders a user header preview with a default style, no profile icon
                    // and a badges model in the ACHIEVED status. The leading and trailing slots
                    // are filled from shared composable singletons.
                    val style = UserHeaderStyle()
                    val icon = UserProfileIconUiModel.None
                    val status = BadgeStatus.ACHIEVED
                    val badges = BadgesUiModel(status)
                    sourceInformationMarkerStart(composer, 1390427198, "")
                    // As in the other bodies, the first pass stores DefaultsFunction0(10), and
                    // every later pass reuses that same instance as the header's click callback.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        remembered = DefaultsFunction0(10)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    UserHeader(
                        "Jordan", style, icon, onClick, ComposableSingletons.leadingContent,
                        ComposableSingletons.trailingContent, badges, false, null, null, false, false,
                        null, composer, 14380470, 0, 7936
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Body 28 places the video singleton content inside a surface with a fixed
                    // height of 171 dp. The remaining arguments are zeros and nulls.
                    ComposerCalls.surface(
                        Modifier.height(171.dp), null, 0L, 0L, 0.0f, 0.0f, null,
                        VideoComposableSingletons.content, composer, 12582918, 126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This is the default branch for every id that has no case of its own. It
                // type-checks the Int and returns the feed item's key. A caller that passes a
                // Composer to an id reaching this branch gets a ClassCastException.
                p1 as Int
                val post = p2 as FeedItem
                return post.key
            }
        }
    }
}
