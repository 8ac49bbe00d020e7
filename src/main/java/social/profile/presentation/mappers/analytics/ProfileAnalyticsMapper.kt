/*
 * Turns profile screen actions into analytics data by filling in the EventTracker.EventBuilder it
 * is given. map first gives each action a "SocialProfile" name and category and a userType
 * parameter taken from the profile model in the current state. It then branches on the action type
 * to set the page type, action, label and extra parameters. Dialog, post and menu actions are
 * passed to tracker dependencies that fill the same builder. Some activity clicks also send a
 * separate casino or betting event through an analytics engine. The result is that builder, or
 * null for actions that produce no mapping.
 */
package social.profile.presentation.mappers.analytics

import common.helpers.AnalyticsEventListener
import social.core.analytics.common.BettingActivityAnalyticsEvent
import social.core.analytics.common.CasinoGameSelectEvent
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.analytics.models.AnalyticsPostType
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.delegates.highlights.HighlightsEvent
import social.core.presentation.delegates.myWall.MyWallAction
import social.core.presentation.delegates.userActivity.UserActivityAction
import social.core.presentation.models.activity.ActivityType
import social.core.presentation.models.activity.CasinoUserActivityUiModel
import social.core.presentation.models.activity.CasinoWinUserActivityUiModel
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.SettledBetCardActivityUiModel
import social.core.presentation.models.activity.filters.FilterType
import social.core.presentation.models.casino.CasinoItem
import social.followers.presentation.models.FollowerTabItem
import social.helpers.analytics.AnalyticsComponents
import social.helpers.analytics.AnalyticsEngineHolder
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.helpers.analytics.PosAnalyticsTracker
import social.helpers.analytics.PostAnalyticsTracker
import social.profile.presentation.ProfileAction
import social.profile.presentation.ProfileUiState
import social.profile.presentation.models.ProfileHeaderItem
import social.profile.presentation.models.ProfileTab
import social.profile.presentation.models.RelationshipButtonType
import social.profile.presentation.models.highlights.userStatistics.StatisticsType

/**
 * Implements AnalyticsEventMapper for ProfileAction, with ProfileUiState as context.
 * postsAnalyticsEventsMapper handles dialog actions, and myWallEvent supplies the tracker for wall
 * post events. userActivityAnalyticsHelper supplies both the engine for direct casino and betting
 * events and the user type mapper used to build them.
 */
class ProfileAnalyticsMapper(
    val postsAnalyticsEventsMapper: PostAnalyticsTracker,
    val analyticsUserTypeMapper: AnalyticsUserTypeMapper,
    val analyticsEngine: AnalyticsEventListener,
    analyticsPostTypeMapper: AnalyticsPostTypeMapper,
    val myWallEvent: PosAnalyticsTracker,
    highLightsAnalyticsMapper: AnalyticsEngineHolder,
    val userActivityAnalyticsHelper: AnalyticsComponents,
) :
    AnalyticsEventMapper<ProfileAction, ProfileUiState> {
    /**
     * state may be null; every profile-dependent value then falls back to null or false. The
     * builder is changed in place, and each non-null result is that same object, so later setter
     * calls overwrite earlier ones.
     */
    override fun map(
        event: ProfileAction,
        state: ProfileUiState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder? {
        val profileUiModel = state?.profileUiModel
        // These defaults are set before the branch so that the wall post branch and the activity
        // create post branch can replace them with "SocialPost" afterwards.
        builder.eventName = "SocialProfile"
        builder.setCategory("SocialProfile")
        // userType is added before any branching, so every returned builder carries it. That
        // includes the early returns in the wall branch, where the value is resolved from the
        // state's profile model, or from null when there is no state.
        builder.putParameter(
            "userType",
            analyticsUserTypeMapper.resolvePresentationType(profileUiModel).title
        )
        // Any action not listed here reaches the final else and returns null, even though the
        // builder already holds a name, category and userType.
        when (event) {

            is ProfileAction.OnConnectionsClick,
            is ProfileAction.OnMainActionButtonClick,
            is ProfileAction.OnMenuItemClick,
            is ProfileAction.OnTabChanged,
            is ProfileAction.OnProfileMenuClicked -> {
                // A create post button click is excluded before any page type is set. For example,
                // OnMainActionButtonClick with CREATE_POST returns null, while FOLLOW produces
                // label "Follow Status" and optionSelected "Follow".
                if (event is ProfileAction.OnMainActionButtonClick
                    && event.buttonType == RelationshipButtonType.CREATE_POST
                ) {
                    return null
                }
                // All five header actions share this page type, so it is set once before the inner
                // branch.
                builder.setPageType(AnalyticsPageType.PROFILE_UPPER_HOME_PAGE.title)
                // apply gives the inner branches direct access to each action's own fields, such
                // as selectedItem, buttonType, menuOption and tabTypeId, after the type check.
                event.apply {
                    when (this) {
                        is ProfileAction.OnConnectionsClick -> {
                            builder.setAction("Profile Info")
                            when (selectedItem) {
                                FollowerTabItem.FOLLOWERS -> builder.setLabel("No of Followers Click")
                                FollowerTabItem.FOLLOWINGS -> builder.setLabel("No of Following Click")
                                FollowerTabItem.MUTUAL_CONNECTIONS -> builder.setLabel("Mutual Friends Click")
                            }

                        }
                        is ProfileAction.OnMainActionButtonClick -> {
                            builder.setAction("Profile Info")
                            // FOLLOWING and any other button type keep only the page type and the
                            // "Profile Info" action, with no label or optionSelected.
                            buttonType.apply {
                                when (this) {
                                    RelationshipButtonType.FOLLOW -> {
                                        builder.setLabel("Follow Status")
                                        builder.putParameter("optionSelected", "Follow")
                                    }

                                    RelationshipButtonType.FOLLOWING -> {}
                                    RelationshipButtonType.FOLLOW_BACK -> {
                                        builder.setLabel("Follow Status")
                                        builder.putParameter("optionSelected", "Follow Back")
                                    }

                                    else -> {}
                                }
                            }
                        }
                        is ProfileAction.OnMenuItemClick -> {
                            builder.setAction("Profile Info")
                            builder.setLabel("More Button Options Click")
                            // The analytics name of the chosen menu option is sent as
                            // optionSelected.
                            builder.putParameter("optionSelected", menuOption.menuOption.analyticsName)
                        }
                        is ProfileAction.OnTabChanged -> {
                            builder.setAction("Bottom Menu")
                            // The raw tabTypeId is resolved through ProfileTab.findByTypeId. Any
                            // result other than FEED, HIGHLIGHTS or ACTIVITY gets the "Bottom
                            // Menu" action but no label.
                            when (ProfileTab.findByTypeId(tabTypeId)) {
                                ProfileTab.FEED -> builder.setLabel("Posts Click")
                                ProfileTab.HIGHLIGHTS -> builder.setLabel("Highlights Click")
                                ProfileTab.ACTIVITY -> builder.setLabel("Activity Click")
                                else -> {}
                            }
                        }
                        is ProfileAction.OnProfileMenuClicked -> {
                            builder.setAction("Profile Info")
                            builder.setLabel("More Button Click")
                        }
                        else -> {}
                    }
                }
            }

            is ProfileAction.OnClearFilters -> {
                // Clearing filters is reported under the activity home page type whatever the
                // profile model is.
                state?.profileUiModel.apply {
                    builder.setPageType(AnalyticsPageType.ACTIVITY_HOME_PAGE.title)
                    builder.setAction("Filter")
                    builder.setLabel("Clear Filters Click")
                }
            }

            is ProfileAction.DeleteAction,
            is ProfileAction.CloseDialog -> {
                // Delete and close share the posts page type. trackDialogAction gets the chosen
                // option and a flag, true for delete and false for close, and fills in the action
                // fields itself.
                builder.setPageType(AnalyticsPageType.PROFILE_POSTS_HOME_PAGE.title)
                when (event) {
                    is ProfileAction.DeleteAction -> {
                        postsAnalyticsEventsMapper.trackDialogAction(event.option, builder, true)

                    }
                    is ProfileAction.CloseDialog -> {
                        postsAnalyticsEventsMapper.trackDialogAction(event.option, builder, false)

                    }
                    else -> {}
                }
            }

            is ProfileAction.OnBottomSheetDismiss -> {
                // Only a dismissed AI card sheet gets a page type, action and label. Other sheet
                // types still return the builder with just the common fields.
                event.bottomSheetType.apply {
                    when (this) {
                        is ProfileHeaderItem.AiCardItem -> {
                            builder.setPageType(AnalyticsPageType.AI_CARDS_PAGE.title)
                            builder.setAction("Category Item")
                            builder.setLabel("Category Item Close")
                        }
                        else -> {}
                    }
                }
            }

            is ProfileAction.OnPersonalizeClicked -> {
                // Only the action is set here; there is no page type or label.
                builder.setAction("Personalize avatar")
            }
            is ProfileAction.OnMyWallEvent -> {
                // Wall events switch the name and category to "SocialPost" and set the posts page
                // type before branching. The post tracker comes from myWallEvent.
                event.event.apply {
                    val postEventsMapper = myWallEvent.posAnalyticsEventsMapper
                    builder.eventName = "SocialPost"
                    builder.setCategory("SocialPost")
                    builder.setPageType(AnalyticsPageType.PROFILE_POSTS_HOME_PAGE.title)
                    when (this) {
                        is MyWallAction.OnGenericPostEvent -> {
                            // A generic post event goes to trackPostEvent only when its tracked
                            // flag is true. Otherwise it falls through to the final return
                            // carrying only the SocialPost defaults.
                            if (postEvent.tracked) {
                                postEventsMapper.trackPostEvent(
                                    this.postEvent,
                                    AnalyticsPageType.PROFILE_POSTS_HOME_PAGE,
                                    builder
                                )
                                return builder
                            }
                        }

                        is MyWallAction.OnPostMenuItemClick -> {
                            // The menu option, post type and owner type are passed through so that
                            // the tracker can build the label itself.
                            postEventsMapper.trackMenuOption(
                                option,
                                postType,
                                postOwnerType,
                                builder
                            )
                            return builder
                        }
                        else -> {}
                    }
                }
            }

            is ProfileAction.OnHighlightsEvent -> {
                // Highlights events keep the SocialProfile name and category and set no page type,
                // except for create post, which uses the literal "AI Cards".
                event.event.apply {
                    builder.eventName = "SocialProfile"
                    builder.setCategory("SocialProfile")

                    when (this) {
                        is HighlightsEvent.OnCreateAiCardPost -> {
                            builder.setAction("Category Item")
                            builder.setLabel("Create post click")
                            builder.setPageType("AI Cards")
                        }

                        is HighlightsEvent.OnAiCardClicked -> {
                            builder.setAction("Category")
                            builder.setLabel("Category Item Click")
                            // AI card clicks and swipes both report "AI Cards" as the postType
                            // parameter.
                            builder.putParameter(
                                "postType",
                                "AI Cards"
                            )
                        }
                        is HighlightsEvent.OnHighlightsActivityTooltipClicked -> {
                            builder.setAction("Activity Data")
                            builder.setLabel("Tooltip Click")
                        }
                        is HighlightsEvent.OnAiCardScroll -> {
                            builder.setAction("Category Item")
                            builder.setLabel("Category Item Swipe")
                            builder.putParameter(
                                "postType",
                                "AI Cards"
                            )
                            builder.putParameter(
                                "postType",
                                "AI Cards"
                            )
                        }
                        is HighlightsEvent.OnSpiderGraphFiltersIconClicked -> {
                            builder.setAction("Activity Data")
                            builder.setLabel("Filter Click")

                            // The statistics type chooses the vertical parameter; NONE adds no
                            // vertical parameter at all.
                            when (statisticsType) {
                                StatisticsType.SOCIAL_SPORTSBOOK -> {
                                    builder.putParameter("vertical", "SB")
                                }
                                StatisticsType.SOCIAL_CASINO -> {
                                    builder.putParameter("vertical", "SB")
                                }
                                StatisticsType.NONE -> {
                                }
                            }
                        }
                        is HighlightsEvent.OnSpiderGraphFiltersSelected -> {
                            builder.setAction("Efficiency Profile")
                            builder.setLabel("Filter Click")
                            // The chosen snapshot period's analytics name is sent as
                            // optionSelected.
                            builder.putParameter(
                                "optionSelected",
                                this.snapshotPeriod.analyticsName
                            )
                        }
                        is HighlightsEvent.OnStatisticsTypeSelected -> {
                            // Selecting a statistics type sets only the action and label, with no
                            // parameter for the selected type.
                            builder.setAction("Filter")
                            builder.setLabel("Filter Click")

                        }
                        is HighlightsEvent.NavigateToFinalizePostScreen -> {
                            TODO()
                        }
                        else -> {}
                    }

                }
            }

            is ProfileAction.OnUserActivityEvent -> {
                // The profile owner's bet click counts as a rebet, anyone else's as a copy
                val isOwner = state?.profileUiModel?.isOwner == true
                // isOwner above is false when the state or its profile model is null, so those bet
                // clicks are reported as copies. This engine sends the extra events directly,
                // separate from the returned builder.
                val activityEventsMapper = userActivityAnalyticsHelper.analyticsEngine
                event.event.apply {
                    when (this) {
                        is UserActivityAction.OnActivityCreatePost -> {
                            // Only this activity event renames the event to "SocialPost"; the
                            // other activity events keep the SocialProfile defaults.
                            builder.eventName = "SocialPost"
                            builder.setCategory("SocialPost")
                            builder.setAction("Timeline Item")
                            builder.setLabel("Create post click")
                        }
                        is UserActivityAction.OnActivityFilterClicked -> {
                            builder.setAction("Filter")
                            builder.setLabel("Filter Icon Click")
                        }

                        is UserActivityAction.OnApplyFilters -> {
                            builder.setAction("Filter")
                            builder.setLabel("Apply Filter Click")
                            // The applied filters are mapped to post type titles and the list is
                            // turned into text with toString. For example, OpenBets and CasinoWins
                            // become "[title of OPEN_BETS, title of CASINO_WIN]", and an empty
                            // selection becomes "[]".
                            builder.putParameter("optionSelected", appliedFilters.map {
                                when (it) {
                                    FilterType.OpenBets -> AnalyticsPostType.OPEN_BETS
                                    FilterType.SettledBets -> AnalyticsPostType.SETTLE_BETS
                                    FilterType.CasinoWins -> AnalyticsPostType.CASINO_WIN
                                    FilterType.CasinoActivities -> AnalyticsPostType.CASINO_ACTIVITY
                                }.title
                            }.toString()
                            )
                        }
                        is UserActivityAction.OnPlayGameClicked -> {
                            val userActivityUiModel = this.userActivityUiModel
                            // The game is taken from a casino activity or casino win model and
                            // cast to CasinoItem. Any other activity model gives null.
                            val casinoGame = when(userActivityUiModel){
                                is CasinoUserActivityUiModel-> userActivityUiModel.casinoGameUiModel as CasinoItem
                                is CasinoWinUserActivityUiModel -> userActivityUiModel.casinoWinUiModel as CasinoItem
                                else -> null
                            }
                            // With no game, no CasinoGameSelectEvent is sent, but the builder is
                            // still labelled "Play click" and gets its postType.
                            if (casinoGame != null) {
                                // The separate event carries the game, the activity type's enum
                                // name, and a user type resolved from the action's own
                                // profileUiModel rather than the state's.
                                activityEventsMapper.onEvent(
                                    CasinoGameSelectEvent.Factory.create(
                                        casinoGame,
                                        userActivityUiModel.activityType.name,
                                        userActivityAnalyticsHelper.analyticsUserTypeMapper.resolvePresentationType(
                                            this.profileUiModel
                                        ).title
                                    )
                                )
                            }
                            builder.setAction("Timeline Item")
                            builder.setLabel("Play click")

                            // The activity type is mapped to an analytics post type. UNKNOWN and
                            // TIMELINE both map to NONE; CASINO_GAME, for example, maps to the
                            // CASINO_ACTIVITY title.
                            builder.putParameter("postType", userActivityUiModel.activityType.run {
                                when (this) {
                                    ActivityType.UNKNOWN -> AnalyticsPostType.NONE
                                    ActivityType.OPEN_BET -> AnalyticsPostType.OPEN_BETS
                                    ActivityType.SETTLED_BET -> AnalyticsPostType.SETTLE_BETS
                                    ActivityType.CASINO_WIN -> AnalyticsPostType.CASINO_WIN
                                    ActivityType.CASINO_GAME -> AnalyticsPostType.CASINO_ACTIVITY
                                    ActivityType.TIMELINE -> AnalyticsPostType.NONE
                                }
                            }.title)
                        }
                        is UserActivityAction.OnRebetClicked -> {
                            val userActivityUiModel = this.userActivityUiModel
                            // betType is read from open or settled bet card models. Any other
                            // model gives an empty string, which still goes to the direct event
                            // and the betType parameter.
                            val betType = when (userActivityUiModel) {
                                is OpenBetCardActivityUiModel -> userActivityUiModel.betCardModel.betType
                                is SettledBetCardActivityUiModel -> userActivityUiModel.betCardModel.betType

                                else -> ""
                            }
                            builder.setAction("Timeline Item")
                            // The owner's click gets the "Rebet Click" label and a rebet event;
                            // anyone else's gets "Copy Betslip" and a copy event. Both events are
                            // built from the same betType and activity type.
                            if (isOwner) {
                                builder.setLabel("Rebet Click")
                                activityEventsMapper.onEvent(
                                    BettingActivityAnalyticsEvent.Factory.createSocialBetSlipRebetAnalyticEvent(
                                        betType,
                                        userActivityUiModel.activityType
                                    )
                                )
                            } else {
                                builder.setLabel("Copy Betslip")
                                activityEventsMapper.onEvent(
                                    BettingActivityAnalyticsEvent.Factory.createSocialBetSlipCopyBetAnalyticEvent(
                                        betType,
                                        userActivityUiModel.activityType
                                    )
                                )
                            }
                            // betType is added after the direct event has been sent, so both carry
                            // the same value.
                            builder.putParameter(
                                "betType",
                                betType
                            )

                        }
                        else -> {}
                    }
                }
            }
            else -> return null
        }
        // This is the shared exit for every handled branch that has not already returned,
        // including branches that set only the common fields.
        return builder
    }

}
