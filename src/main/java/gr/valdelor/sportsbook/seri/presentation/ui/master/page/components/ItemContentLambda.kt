/*
 * Provides composable item content as a Function3 of scope, Composer and change flags, with two
 * behaviours picked by kind. Kind 0 draws a SelectableChip for a MasterFilter and passes the
 * stored colour to it. Kind 1 draws a FollowAction for a post's author, labelled from the post's
 * relationship button or a default follow string. In both cases the click lambda is cached in the
 * composition and rebuilt only when the callback or its argument changes. When shouldExecute
 * returns false, the whole body is skipped.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme

import gr.valdelor.sportsbook.seri.domain.master_v2.models.MasterFilter


import social.core.presentation.models.posts.PostUiModel
import social.ui.components.followRequests.FollowAction
import arch.compose.invokeComposable

/**
 * Item content shared by two screens: kind 0 renders a filter chip of a lazy grid,
 * kind 1 renders the follow action of a post's user header.
 */
class ItemContentLambda private constructor(
    private val kind: Int,
    private val model: Any,
    private val payload: Long,
    private val callback: Function1<*, *>,
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Kind 0: the colour Long is stored as payload and handed to the chip. The callback must
     * accept a MasterFilter.
     */
    constructor(filter: MasterFilter, color: Long, onFilterClick: (MasterFilter) -> Unit) :
        this(0, filter, color, onFilterClick)

    /**
     * Kind 1: the user id is stored as payload, and the follow callback receives it on click.
     */
    constructor(post: PostUiModel, onFollowClick: (Long) -> Unit, userId: Long) :
        this(1, post, userId, onFollowClick)

    /**
     * The callback is stored with erased type arguments and cast back to its concrete function
     * type in each branch. The two constructors ensure it matches the kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Only the two constructors set kind, so it is always 0 or 1, and any non-zero value takes
        // the post branch.
        when (kind) {
            0 -> {
                val filter = model as MasterFilter
                // The changed flags decide whether to run the body or reuse the previous output
                // for this group.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val modifier = Modifier.height(32.dp)
                    val title = filter.title
                    val textPadding = 8.dp
                    val isSelected = filter.isSelected
                    sourceInformationMarkerStart(composer, 1148588966, "")
                    // Uses the non-short-circuit or, so both changed checks run and each records
                    // its value in the composer. With ||, a true first check would skip the
                    // second, and the recorded values would fall out of step.
                    val invalid = composer.changed(callback) or composer.changed(filter)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot that was never filled, so the first composition
                    // always builds the lambda. Later compositions reuse it unless the filter or
                    // callback changed, so the chip does not receive a new lambda on every
                    // recomposition.
                    if (invalid || onClick === Composer.Empty) {
                        val onFilterClick = callback as (MasterFilter) -> Unit
                        onClick = { onFilterClick(filter) }
                        composer.updateRememberedValue(onClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    // Only the modifier, title, padding, selection state, colour and click vary.
                    // The remaining arguments are fixed.
                    SelectableChip(
                        modifier,
                        title,
                        textPadding,
                        isSelected,
                        payload,
                        0L,
                        0L,
                        0L,
                        0L,
                        onClick as () -> Unit,
                        composer,
                        390,
                    )
                } else {
                    // Skipping must still close the group opened for this call. skipToGroupEnd
                    // does this by moving past the group's stored contents.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val post = model as PostUiModel
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val author = post.author
                    val status = author.relationshipStatus
                    val isPrivate = author.isPrivate
                    val endPadding = KdsTheme.spacing(composer).contentSpacing
                    val modifier = Modifier.padding(end = endPadding)
                    // Takes the label from the post's relationship button when there is one. The
                    // replace groups around the null and non-null paths keep the two paths
                    // structurally distinct in the composition.
                    val buttonText = post.relationshipButton?.type?.text
                    var label: String? = null
                    if (buttonText == null) {
                        composer.startReplaceGroup(816120558)
                    } else {
                        composer.startReplaceGroup(1550347123)
                        label = buttonText.resolve(composer)
                    }
                    composer.endReplaceGroup()
                    // Falls back to the localized follow string when the post has no button text
                    // or that text resolved to null.
                    if (label == null) {
                        composer.startReplaceGroup(1550347601)
                        label = stringResource(R.string.social___follow, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1550345431)
                        composer.endReplaceGroup()
                    }
                    sourceInformationMarkerStart(composer, 1550337648, "")
                    // The remembered click passes this id to the callback. A change in either the
                    // id or the callback rebuilds it.
                    val userId = payload
                    val invalid = composer.changed(callback) or composer.changed(userId)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        val onFollowClick = callback as (Long) -> Unit
                        onClick = { onFollowClick(userId) }
                        composer.updateRememberedValue(onClick)
                    }
                    sourceInformationMarkerEnd(composer)
                    // Passes the author's relationship status and privacy flag unchanged, together
                    // with the cached click, the end-padded modifier and the resolved label.
                    invokeComposable(composer, 0) { FollowAction(status, isPrivate, onClick as () -> Unit, modifier, label = label) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
