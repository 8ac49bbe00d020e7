/*
 * Turns finalize-post screen intents into analytics events by filling in a supplied EventBuilder.
 * Every event gets the SocialProfile name and category and an OWNER user type. When the state is
 * SelectedUserActivity, the event also gets a page type and a post type. The intent then sets the
 * action, the label and any extra parameters. A back click returns null, and any other unmatched
 * intent keeps only the shared fields.
 */
package social.createPost.finalizePost.presentation.mappers

import social.core.analytics.mappers.AnalyticsPageTypeMapper
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.createPost.finalizePost.presentation.FinalizePostIntent
import social.createPost.finalizePost.presentation.FinalizePostState
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker

class FinalizePostAnalyticsMapper : AnalyticsEventMapper<FinalizePostIntent, FinalizePostState> {
    override fun map(
        action: FinalizePostIntent,
        state: FinalizePostState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {
        // The shared fields are written before the when, so even a back click mutates the builder
        // before null is returned.
        builder.apply {
            eventName = "SocialProfile"
            setCategory("SocialProfile")

            (state as? FinalizePostState.SelectedUserActivity)?.let {
                // Sends the page the user came from and FINALIZE_POST_PAGE to the resolver, and
                // records the title of whatever it returns.
                setPageType(
                    AnalyticsPageTypeMapper.resolve(
                        it.previousAnalyticsPageType,
                        AnalyticsPageType.FINALIZE_POST_PAGE
                    ).title
                )
            }

            // The user type is OWNER for every intent and state, including a null state.
            putParameter("userType", "OWNER")

            (state as? FinalizePostState.SelectedUserActivity)?.let {
                putParameter(
                    "postType",
                    AnalyticsPostTypeMapper.toAnalyticsPostType(it.finalizePostUiModel.prePostUiModel.postType)
                        .title
                )
            }

            when (action) {
                FinalizePostIntent.OnCloseClick -> {
                    setAction("Select Post Page Close")
                    setLabel("X Button Click")
                }

                is FinalizePostIntent.OnPostClick -> {
                    setAction("Post Button")
                    setLabel("Post Button Click")

                    val predefinedTexts = action.predefinedTexts
                    val showAmounts = action.showAmounts
                    val description = action.description

                    if (showAmounts) {
                        putParameter(
                            "OnOff",
                            "Amount Visibility On"
                        )
                    } else {
                        putParameter(
                            "OnOff",
                            "Amount Visibility Off"
                        )
                    }

                    // The Predefined branch checks only whether any predefined texts were offered,
                    // not whether one is selected. For example, typed text with two unselected
                    // options gives "Predefined TRUE", and typed text with no options gives
                    // "Predefined FALSE".
                    if (description.isEmpty() && predefinedTexts.isEmpty()) {
                        putParameter(
                            "hasDescription",
                            "NO TEXT"
                        )
                    } else {
                        if (predefinedTexts.isNotEmpty()) {
                            putParameter(
                                "hasDescription",
                                "Predefined TRUE"
                            )
                        } else putParameter(
                            "hasDescription",
                            "Predefined FALSE"
                        )
                    }

                    // The texts are sent through List.toString, so selecting "A" and "B" gives
                    // "[A, B]" and selecting nothing gives "[]".
                    val selectedOptions = predefinedTexts.filter { it.isSelected }
                        .map { it.text }

                    putParameter(
                        "optionSelected",
                        selectedOptions.toString()
                    )

                    // Positions are the items' ids, not their list indices. For example, selected
                    // ids 3 and 7 give "[3, 7]".
                    val selectedPostions = predefinedTexts.filter { it.isSelected }
                        .map { it.id }

                    putParameter(
                        "optionPosition",
                        selectedPostions.toString()
                    )
                }

                is FinalizePostIntent.OnPredefinedTextClicked -> {
                    setAction("Predefined Text")
                    setLabel("Predefined Text Click")

                    val predefinedText = action.predefinedTextUiModel
                    putParameter("optionSelected",predefinedText.text)

                    // A single-text click reports its position through setOptionPosition, while
                    // the post click uses the raw "optionPosition" key.
                    setOptionPosition(predefinedText.id)
                }

                is FinalizePostIntent.OnShowAmountsChanged -> {
                    setAction("Amount Toggle")
                    setLabel("Amount Toggle Click")

                    if (action.showAmounts) {
                        putParameter(
                            "OnOff",
                            "Amount Visibility On"
                        )
                    } else {
                        putParameter(
                            "OnOff",
                            "Amount Visibility Off"
                        )
                    }

                    // The post type here comes from the intent itself, under the same key that was
                    // already filled from state above when the state is SelectedUserActivity.
                    putParameter("postType", action.postType)
                }

                FinalizePostIntent.OnBackClick -> {
                    // Returning null signals that no event is tracked for a back click.
                    return null
                }

                else -> {

                }
            }
        }

        return builder
    }
}
