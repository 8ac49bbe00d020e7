/*
 * Fills an event builder supplied by the caller with the action, label and parameters for a post,
 * menu or delete-dialog interaction; the caller keeps the builder and decides what happens to it
 * afterwards. trackPostEvent also stamps the event name, category and page type, whereas
 * trackMenuOption and trackDialogAction leave those to the caller. A few post events also send
 * their own event straight through the listener: a casino game select on play, and an Add to Bet
 * Slip betting activity on copy. Carousel impressions are deduplicated through the seen-items set
 * of the injected FeedSeenItems, which is state shared by every call that uses that object.
 */
package social.helpers.analytics

import common.helpers.AnalyticsEventListener
import social.core.analytics.common.BettingActivityAnalyticsEvent
import social.core.analytics.common.CasinoGameSelectEvent
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.domain.models.posts.VideoPlatform
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.comments.menuOptions.CommentMenuOption
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.common.menus.MenuItem2
import social.core.presentation.models.posts.menuOptions.PostMenuOption
import social.feed.FeedSeenItems
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.common.PostsEvent
import com.selrinix.analytics.model.AnalyticsEvent

class PostAnalyticsTracker(
    val analyticsEngine: AnalyticsEventListener,
    private val analyticsPostTypeMapper: AnalyticsPostTypeMapper,
    private val feedAnalyticsManager: FeedSeenItems,
) {

    /**
     * Every event, including those that match no branch, first gets the SocialPost name and
     * category and the page type title. Events that fall to the else branch leave the builder with
     * only those three values.
     */
    fun trackPostEvent(
        event: PostsEvent,
        pageType: AnalyticsPageType,
        builder: EventTracker.EventBuilder
    ) {
        builder.eventName = "SocialPost"
        builder.setCategory("SocialPost")
        builder.setPageType(pageType.title)

        // Most branches add postType as the AnalyticsPostTypeMapper title and userType from the
        // event's analyticsUserType; the branches that omit them are noted below.
        when (event) {
            is PostsEvent.CommentClick -> {
                // Highlights posts report Video Highlights with the label Comment, and every other
                // post type reports Post Bottom Bar with Comment Action. Both whens test the same
                // postType, so action and label always come as a matching pair.
                val postType = event.postType
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                builder.setAction(
                    when (postType) {
                        PostType.HIGHLIGHTS -> {
                            "Video Highlights"
                        }

                        else -> {
                            "Post Bottom Bar"
                        }
                    }
                )
                builder.setLabel(
                    when (postType) {
                        PostType.HIGHLIGHTS -> {
                            "Comment"
                        }

                        else -> {
                            "Comment Action"
                        }
                    }
                )
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.ShareClick -> {
                // Uses the same highlights split as comment clicks, in a single when: HIGHLIGHTS
                // gives Video Highlights with Share, and any other type gives Post Bottom Bar with
                // Share Click.
                val postType = event.postType
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                when (postType) {
                    PostType.HIGHLIGHTS -> {
                        builder.setAction("Video Highlights")
                        builder.setLabel("Share")
                    }

                    else -> {
                        builder.setAction("Post Bottom Bar")
                        builder.setLabel("Share Click")
                    }
                }
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.OpenComments -> {
                // Opening comments and opening likes use the same action for every post type and
                // differ only in their label.
                val postType = event.postType
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                builder.setAction("Post Action Button")
                builder.setLabel("View Post Comments")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.OpenLikes -> {
                val postType = event.postType
                val analyticsUserType = event.analyticsUserType
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                builder.setAction("Post Action Button")
                builder.setLabel("View Post Likes")
                builder.putParameter("userType", analyticsUserType.title)
            }

            is PostsEvent.OpenPostDrawer -> {
                // The more button gets the fixed Post Action Button action whatever the post type
                // is.
                val postType = event.postType
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                builder.setAction("Post Action Button")
                builder.putParameter("userType", event.analyticsUserType.title)
                builder.setLabel("More Button Click")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
            }

            is PostsEvent.OpenProfile -> {
                // Collection posts take the action from their collection type's eventAction with a
                // Username Click label, while Unknown falls back to the Post Action Button and
                // Profile Visit pair. postType and userType are added after the when in every
                // case.
                when (event.type) {
                    FeedPostCollectionType.MostCopied -> {
                        builder.setAction(FeedPostCollectionType.MostCopied.eventAction)
                        builder.setLabel("Username Click")
                    }

                    FeedPostCollectionType.HighestOdds -> {
                        builder.setAction(FeedPostCollectionType.HighestOdds.eventAction)
                        builder.setLabel("Username Click")
                    }

                    FeedPostCollectionType.Unknown -> {
                        builder.setAction("Post Action Button")
                        builder.setLabel("Profile Visit")
                    }
                }
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(event.postType).title)
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.PlayClicked -> {
                // A play click sends a CasinoGameSelectEvent through the listener at once,
                // separate from the builder, and then labels the builder too. This branch sets no
                // action on the builder.
                val analyticsUserType = event.analyticsUserType
                val postType = event.postType
                analyticsEngine.onEvent(
                    CasinoGameSelectEvent.Factory.create(
                        event.casinoGameUiModel,
                        AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title,
                        analyticsUserType.title,
                    )
                )
                builder.setLabel("Play click")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                builder.putParameter("userType", analyticsUserType.title)
            }

            is PostsEvent.CopyBetslipButtonClicked -> {
                // Each collection case sets the builder action and also sends a separate Add to
                // Bet Slip event. That event is labelled with the collection's eventLabel, or with
                // a fixed feed CTA label for Unknown. The builder's label, postType, betType and
                // userType are then set the same way for all cases.
                val betType = event.betType
                val postType = event.postType
                when (event.type) {
                    FeedPostCollectionType.MostCopied -> {
                        builder.setAction(FeedPostCollectionType.MostCopied.eventAction)
                        val eventLabel = FeedPostCollectionType.MostCopied.eventLabel
                        trackAddToBetSlip(betType, postType, eventLabel)
                    }

                    FeedPostCollectionType.HighestOdds -> {
                        builder.setAction(FeedPostCollectionType.HighestOdds.eventAction)
                        val eventLabel = FeedPostCollectionType.HighestOdds.eventLabel
                        trackAddToBetSlip(betType, postType, eventLabel)
                    }

                    FeedPostCollectionType.Unknown -> {
                        builder.setAction("Post CTA Button")
                        trackAddToBetSlip(betType, postType, "Social Feed Post CTA Button Copy Bet")
                    }
                }
                builder.setLabel("Copy betslip")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                builder.putParameter("betType", betType)
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.ShowMoreClicked -> {
                builder.setAction("Post CTA Button")
                builder.setLabel("Read More")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(event.postType).title)
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.InfoIconClick -> {
                // Info clicks and carousel swipes record only action and label, with no postType
                // or userType parameters.
                builder.setAction(event.type.eventAction)
                builder.setLabel("Info Button Click")
            }

            is PostsEvent.OpenPost -> {
                // Opening a collective post takes its action from the event type and still reports
                // postType and userType.
                builder.setAction(event.type.eventAction)
                builder.setLabel("Collective Post Click")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(event.postType).title)
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.CarouselSwipe -> {
                builder.setAction(event.type.eventAction)
                builder.setLabel("Swipe")
            }

            is PostsEvent.CarouselItemShown -> {
                // The event type string is both the prefix of the dedup key and the action written
                // to the builder.
                val className = event.type
                val analyticsId = event.keys
                val seenItems = feedAnalyticsManager.seenItems
                // Each carousel/post combination is tracked only once
                if (analyticsId.isNotEmpty()) {
                    // With type Carousel and keys a and b, the key is Carousel|a,b. Keys are
                    // joined in their given order, so b followed by a makes a different key and is
                    // tracked again.
                    val key = className + "|" +
                            analyticsId.joinToString(
                                ","
                            )
                    // When the keys are empty or this key was already recorded, the branch adds
                    // nothing, so the builder keeps only its name, category and page type.
                    if (!seenItems.contains(key)) {
                        seenItems.add(key)
                        builder.setAction(className)
                        builder.setLabel(event.label)
                    }
                }
            }

            is PostsEvent.VideoHighlightVideoPlayClick -> {
                // Highlight play clicks and pill clicks always report the HIGHLIGHTS post type
                // instead of reading one from the event. They take their action from
                // event.type.postNameAnalytics.
                builder.setAction(event.type.postNameAnalytics)
                builder.setLabel("Play")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(PostType.HIGHLIGHTS).title)
            }

            is PostsEvent.VideoHighlightPillItemClick -> {
                builder.setAction(event.type.postNameAnalytics)
                builder.setLabel("Pill")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(PostType.HIGHLIGHTS).title)
            }

            is PostsEvent.BetAnalysisCtaClick -> {
                builder.setAction("Post CTA Button")
                builder.setLabel("Full Analysis")
                builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(event.postType).title)
                builder.putParameter("userType", event.analyticsUserType.title)
            }

            is PostsEvent.GenericCtaClick -> {
                val postType = event.postType
                // Only HIGHLIGHTS and LIVESTREAM posts add an action and label; any other post
                // type leaves the builder with its three base values.
                when (postType) {
                    PostType.HIGHLIGHTS -> {
                        builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                        builder.setAction("Video Highlights")
                        builder.setLabel("Bet")
                    }

                    PostType.LIVESTREAM -> {
                        builder.setAction("Post CTA Button")
                        builder.setLabel("External Link Click")
                        builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
                        // YOUTUBE and TWITCH become the readable names sent as optionSelected. An
                        // UNKNOWN or null platform yields null, so the parameter is not added at
                        // all.
                        when (event.videoPlatform) {
                            VideoPlatform.YOUTUBE -> "YouTube"
                            VideoPlatform.TWITCH -> "Twitch"
                            VideoPlatform.UNKNOWN -> null
                            null -> null
                        }?.let { builder.putParameter("optionSelected", it) }
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Unlike trackPostEvent, this sets no event name, category or page type. postType is added
     * before the options are matched, so an option outside the five listed cases still gets
     * postType and nothing else.
     */
    fun trackMenuOption(
        option: MenuItem2,
        postType: PostType,
        postOwnerType: AnalyticsUserType,
        builder: EventTracker.EventBuilder,
    ) {
        builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(postType).title)
        when (option) {
            PostMenuOption.SharePost -> {
                builder.setAction("Post Action Button")
                builder.setLabel("Share Post Click")
            }

            PostMenuOption.ReportPost -> {
                builder.setAction("Post Action Button")
                builder.setLabel("Report Post Click")
                // Reporting a post is the only menu option that adds the post owner's user type.
                builder.putParameter("userType", postOwnerType.title)
            }

            PostMenuOption.DeletePost -> {
                builder.setAction("Post Action Button")
                builder.setLabel("Delete Post Click")
            }

            // Comment options use the Comment Action Buttons action, as trackDialogAction does,
            // while post options use Post Action Button.
            CommentMenuOption.ReportComment -> {
                builder.setAction("Comment Action Buttons")
                builder.setLabel("Report Comment")
            }

            CommentMenuOption.DeleteComment -> {
                builder.setAction("Comment Action Buttons")
                builder.setLabel("Delete Comment")
            }
        }
    }

    /**
     * Records the outcome of a delete confirmation: isConfirm chooses a label ending in Confirm or
     * Cancel, and the option type chooses the post or comment action. As in trackMenuOption, the
     * event name, category and page type are left to the caller.
     */
    fun trackDialogAction(
        option: ConfirmDialog.DeleteDialog.DeleteOption,
        builder: EventTracker.EventBuilder,
        isConfirm: Boolean
    ) {
        when (isConfirm) {
            true -> {
                when (option) {
                    is ConfirmDialog.DeleteDialog.DeleteOption.DeletePost -> {
                        builder.setAction("Post Action Button")
                        builder.setLabel("Delete Post Confirm")
                        // Post deletions carry postType and userType taken from the option itself,
                        // while comment deletions add no parameters.
                        builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(option.postType).title)
                        builder.putParameter("userType", option.userType.title)
                    }

                    is ConfirmDialog.DeleteDialog.DeleteOption.DeleteComment -> {
                        builder.setAction("Comment Action Buttons")
                        builder.setLabel("Delete Comment Confirm")
                    }
                }
            }

            false -> {
                when (option) {
                    is ConfirmDialog.DeleteDialog.DeleteOption.DeletePost -> {
                        builder.setAction("Post Action Button")
                        builder.setLabel("Delete Post Cancel")
                        builder.putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(option.postType).title)
                        builder.putParameter("userType", option.userType.title)
                    }

                    is ConfirmDialog.DeleteDialog.DeleteOption.DeleteComment -> {
                        builder.setAction("Comment Action Buttons")
                        builder.setLabel("Delete Comment Cancel")
                    }
                }
            }
        }
    }

    // Reports a copied bet as an "Add to Bet Slip" betting activity event
    private fun trackAddToBetSlip(betType: String, postType: PostType, label: String) {
        // Builds a new BettingActivityAnalyticsEvent on each call and fills its properties
        // directly, so it goes out as an event of its own and never touches the builder used by
        // trackPostEvent.
        val analyticsEvent: AnalyticsEvent = BettingActivityAnalyticsEvent()
        val params = analyticsEvent.properties
        params.putString("event_action", "Add to Bet Slip")
        params.putString("event_label", label)
        params.putString("betType", betType)
        // postType here is the post type's own postNameAnalytics, not the AnalyticsPostTypeMapper
        // title used in the builder events, so the two values can differ for the same post.
        params.putString("postType", postType.postNameAnalytics)
        analyticsEngine.onEvent(analyticsEvent)
    }
}
