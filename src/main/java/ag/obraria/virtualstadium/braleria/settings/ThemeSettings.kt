/*
 * Bundles every color the UI reads into one immutable value: a Material 3 ColorScheme, a long run
 * of single Compose Color properties grouped by screen area, and six palette objects from the
 * design system's color package. Values enter only through the primary constructor. Callers then
 * read the public properties directly, or reach the four private palettes through the
 * get...ColorPalette methods, which return them under their base types. Equality, hashing and the
 * text form are written out explicitly, which in Kotlin replaces the data-class versions, and each
 * walks the same more than a hundred constructor properties in the same order.
 */
package ag.obraria.virtualstadium.braleria.settings

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import obraria.virtualstadium.braleria.designsystem.color.BetSlipColors
import obraria.virtualstadium.braleria.designsystem.color.CardColors
import obraria.virtualstadium.braleria.designsystem.color.EventMessageColorPalette
import obraria.virtualstadium.braleria.designsystem.color.InsightsColors

/**
 * Settings for SDK's custom colors
 */

data class ThemeSettings(
    val colorScheme: ColorScheme,
    val bottomSheetBackgroundColor: Color,
    val bottomSheetReportMsgBackgroundColor: Color,
    val primaryDarkTextColor: Color,
    val primaryLightTextColor: Color,
    val secondaryTextColor: Color,
    val loadingIndicatorColor: Color,
    val loadingIndicatorTextColor: Color,
    val startOfChatTextColor: Color,
    val currentUserMessageBackgroundColor: Color,
    val currentUserMessageBorderColor: Color,
    val repliedCurrentUserMessageBackgroundColor: Color,
    val repliedCurrentUserMessageBorderColor: Color,
    val repliedVipUserMessageBackgroundColor: Color,
    val repliedVipUserMessageBorderColor: Color,
    val replyToMessageCancelIconColor: Color,
    val otherMessageBackgroundColor: Color,
    val otherMessageBorderColor: Color,
    val repliedOtherMessageBackgroundColor: Color,
    val repliedOtherMessageBorderColor: Color,
    val vipUserMessageBackgroundColor: Color,
    val vipUserMessageBorderColor: Color,
    val sendIconColorDisabled: Color,
    val sendIconColorEnabled: Color,
    val copiedTextColor: Color,
    val copiedBackgroundColor: Color,
    val copiedCurrentUserTextColor: Color,
    val copiedCurrentUserBackgroundColor: Color,
    val reportedMessageTextColor: Color,
    val reportedMessageIconColor: Color,
    val reportedMessageBackgroundColor: Color,
    val reportConfirmTitleTextColor: Color,
    val reportConfirmIconBackgroundColor: Color,
    val reportConfirmIconTintColor: Color,
    val reportConfirmSubtitleTextColor: Color,
    val reportConfirmSubmitButtonBackgroundColor: Color,
    val reportConfirmSubmitButtonTextColor: Color,
    val reportConfirmCancelButtonTextColor: Color,
    val reportConfirmCancelButtonBackgroundColor: Color,
    val reportMsgLeftLineColor: Color,
    val reportMsgBackgroundColor: Color,
    val reportMsgUserTextColor: Color,
    val reportMsgTextColor: Color,

    val errorBannerTextColor: Color,
    val errorBannerBackgroundColor: Color,
    val errorBannerBorderColor: Color,
    val errorBannerIconBackgroundColor: Color,
    val errorBannerIconTintColor: Color,

    val warningBannerTextColor: Color,
    val warningBannerBackgroundColor: Color,
    val warningBannerBorderColor: Color,
    val warningBannerIconBackgroundColor: Color,
    val warningBannerIconTintColor: Color,

    val sharedBetsScreensBackgroundColor: Color,
    val shareBetInputFieldBackgroundColor: Color,
    val shareBetInputFieldHintColor: Color,
    val shareBetInputFieldTextColor: Color,
    val inputFieldBackgroundColor: Color,
    val inputFieldHintColor: Color,
    val inputFieldTextColor: Color,
    val inputSuspendedTextColor: Color,
    val inputSuspendedBackgroundColor: Color,
    val inputSuspendedIconTintColor: Color,
    val inputErrorTextColor: Color,
    val inputErrorBackgroundColor: Color,
    val inputErrorIconTintColor: Color,
    val toBottomButtonBackgroundColor: Color,
    val toBottomButtonIconColor: Color,
    val sharedBetsButtonSelectedColor: Color,
    val sharedBetsButtonSelectedTextColor: Color,
    val sharedBetsButtonDeselectedColor: Color,
    val sharedBetsButtonDeselectedTextColor: Color,
    val shareNewBetButtonTextColor: Color,
    val shareNewBetButtonColor: Color,
    val shareABetButtonBackgroundColor: Color,
    val shareABetButtonTextColor: Color,
    val sharedBetsCloseIconColor: Color,
    val sharedBetsTitleColor: Color,
    val errorScreenIconColor: Color,
    val errorScreenTextColor: Color,
    val messageActionTextColor: Color,
    val messageActionContainerBgColor: Color,
    val messageActionReactionContainerBgColor: Color,
    val messagePopBackgroundColor: Color,
    val messagePopReactionSelectedBgColor: Color,
    val myReactionBackgroundColor: Color,
    val myReactionBorderColor: Color,
    val myReactionTextColor: Color,


    val switchTrackColorUnchecked: Color,
    val switchBorderColorUnchecked: Color,
    val switchThumbColorUnchecked: Color,
    val switchBorderColorChecked: Color,
    val switchThumbColorChecked: Color,
    val switchTrackColorChecked: Color,
    val switchTextColor: Color,

    val vipBadgeBackground: Color,
    val profileCloseButtonBackgroundColor: Color,
    val profileCloseButtonIconColor: Color,
    val profileInitialsColor: Color,
    val profileDisplayNameColor: Color,
    val profileBetsDetailsBackgroundColor: Color,
    val profileBetsDetailsValueColor: Color,
    val profileBetsDetailsLabelColor: Color,
    val profileSharedBetsTitleColor: Color,
    val tagTextColor: Color,

    val disabledColor: Color,
    val disabledTextColor: Color,
    val addTagIconColor: Color,

    val notificationTextColor: Color,
    val notificationCloseIconColor: Color,
    val notificationBackgroundColor: Color,
    val notificationWarningIconColor: Color,

    private val flashBetPrematchColorPalette: CardColors,
    private val flashBetLiveColorPalette: CardColors.Live,

    private val insightsPrematchColorPalette: InsightsColors.InsightsPrematchColors,
    private val insightsLiveColorPalette: InsightsColors.InsightsLiveColors,
    val eventMessageColorPalette: EventMessageColorPalette,

    val betSlipColors: BetSlipColors,
) {

    // Two ThemeSettings are equal when every constructor property, the four private palettes
    // included, equals its counterpart in the other instance. Because the comparison goes property
    // by property and not by reference, two instances built separately from identical colors and
    // equal palettes count as equal. Any property added to the constructor has to be added here,
    // in hashCode and in toString as well, since none of the three is generated from the
    // constructor any more.
    override fun equals(other: Any?): Boolean {
        // Identity short-cut: comparing an instance with itself returns true at once, without
        // walking the long property chain below.
        if (this === other) return true

        // The is-check also rejects null, since null is never an instance of any class. It
        // smart-casts other to ThemeSettings so that its properties, private ones included, can be
        // read in the chain below. A data class is final, so only real ThemeSettings instances get
        // past this line.
        if (other !is ThemeSettings) return false

        // The conditions are joined with && and evaluated left to right, so the first differing
        // property ends the comparison and the rest are never read. Color is an inline value
        // class, so == on two colors compares their packed values. For colorScheme and the nested
        // palettes the result rests on those types' own equals. A property left out of this chain
        // would let two themes that differ only in that property compare equal, and any caller
        // that uses equality to spot a change would miss it.
        return colorScheme == other.colorScheme &&
                bottomSheetBackgroundColor == other.bottomSheetBackgroundColor &&
                bottomSheetReportMsgBackgroundColor == other.bottomSheetReportMsgBackgroundColor &&
                primaryDarkTextColor == other.primaryDarkTextColor &&
                primaryLightTextColor == other.primaryLightTextColor &&
                secondaryTextColor == other.secondaryTextColor &&
                loadingIndicatorColor == other.loadingIndicatorColor &&
                loadingIndicatorTextColor == other.loadingIndicatorTextColor &&
                startOfChatTextColor == other.startOfChatTextColor &&
                currentUserMessageBackgroundColor == other.currentUserMessageBackgroundColor &&
                currentUserMessageBorderColor == other.currentUserMessageBorderColor &&
                repliedCurrentUserMessageBackgroundColor == other.repliedCurrentUserMessageBackgroundColor &&
                repliedCurrentUserMessageBorderColor == other.repliedCurrentUserMessageBorderColor &&
                repliedVipUserMessageBackgroundColor == other.repliedVipUserMessageBackgroundColor &&
                repliedVipUserMessageBorderColor == other.repliedVipUserMessageBorderColor &&
                replyToMessageCancelIconColor == other.replyToMessageCancelIconColor &&
                otherMessageBackgroundColor == other.otherMessageBackgroundColor &&
                otherMessageBorderColor == other.otherMessageBorderColor &&
                repliedOtherMessageBackgroundColor == other.repliedOtherMessageBackgroundColor &&
                repliedOtherMessageBorderColor == other.repliedOtherMessageBorderColor &&
                vipUserMessageBackgroundColor == other.vipUserMessageBackgroundColor &&
                vipUserMessageBorderColor == other.vipUserMessageBorderColor &&
                sendIconColorDisabled == other.sendIconColorDisabled &&
                sendIconColorEnabled == other.sendIconColorEnabled &&
                copiedTextColor == other.copiedTextColor &&
                copiedBackgroundColor == other.copiedBackgroundColor &&
                copiedCurrentUserTextColor == other.copiedCurrentUserTextColor &&
                copiedCurrentUserBackgroundColor == other.copiedCurrentUserBackgroundColor &&
                reportedMessageTextColor == other.reportedMessageTextColor &&
                reportedMessageIconColor == other.reportedMessageIconColor &&
                reportedMessageBackgroundColor == other.reportedMessageBackgroundColor &&
                reportConfirmTitleTextColor == other.reportConfirmTitleTextColor &&
                reportConfirmIconBackgroundColor == other.reportConfirmIconBackgroundColor &&
                reportConfirmIconTintColor == other.reportConfirmIconTintColor &&
                reportConfirmSubtitleTextColor == other.reportConfirmSubtitleTextColor &&
                reportConfirmSubmitButtonBackgroundColor == other.reportConfirmSubmitButtonBackgroundColor &&
                reportConfirmSubmitButtonTextColor == other.reportConfirmSubmitButtonTextColor &&
                reportConfirmCancelButtonTextColor == other.reportConfirmCancelButtonTextColor &&
                reportConfirmCancelButtonBackgroundColor == other.reportConfirmCancelButtonBackgroundColor &&
                reportMsgLeftLineColor == other.reportMsgLeftLineColor &&
                reportMsgBackgroundColor == other.reportMsgBackgroundColor &&
                reportMsgUserTextColor == other.reportMsgUserTextColor &&
                reportMsgTextColor == other.reportMsgTextColor &&



                errorBannerTextColor == other.errorBannerTextColor &&
                errorBannerBackgroundColor == other.errorBannerBackgroundColor &&
                errorBannerBorderColor == other.errorBannerBorderColor &&
                errorBannerIconBackgroundColor == other.errorBannerIconBackgroundColor &&
                errorBannerIconTintColor == other.errorBannerIconTintColor &&

                warningBannerTextColor == other.warningBannerTextColor &&
                warningBannerBackgroundColor == other.warningBannerBackgroundColor &&
                warningBannerBorderColor == other.warningBannerBorderColor &&
                warningBannerIconBackgroundColor == other.warningBannerIconBackgroundColor &&
                warningBannerIconTintColor == other.warningBannerIconTintColor &&



                sharedBetsScreensBackgroundColor == other.sharedBetsScreensBackgroundColor &&
                shareBetInputFieldBackgroundColor == other.shareBetInputFieldBackgroundColor &&
                shareBetInputFieldHintColor == other.shareBetInputFieldHintColor &&
                shareBetInputFieldTextColor == other.shareBetInputFieldTextColor &&
                inputFieldBackgroundColor == other.inputFieldBackgroundColor &&
                inputFieldHintColor == other.inputFieldHintColor &&
                inputFieldTextColor == other.inputFieldTextColor &&
                inputSuspendedTextColor == other.inputSuspendedTextColor &&
                inputSuspendedBackgroundColor == other.inputSuspendedBackgroundColor &&
                inputSuspendedIconTintColor == other.inputSuspendedIconTintColor &&
                inputErrorTextColor == other.inputErrorTextColor &&
                inputErrorBackgroundColor == other.inputErrorBackgroundColor &&
                inputErrorIconTintColor == other.inputErrorIconTintColor &&
                toBottomButtonBackgroundColor == other.toBottomButtonBackgroundColor &&
                toBottomButtonIconColor == other.toBottomButtonIconColor &&
                sharedBetsButtonSelectedColor == other.sharedBetsButtonSelectedColor &&
                sharedBetsButtonSelectedTextColor == other.sharedBetsButtonSelectedTextColor &&
                sharedBetsButtonDeselectedColor == other.sharedBetsButtonDeselectedColor &&
                sharedBetsButtonDeselectedTextColor == other.sharedBetsButtonDeselectedTextColor &&
                shareNewBetButtonTextColor == other.shareNewBetButtonTextColor &&
                shareNewBetButtonColor == other.shareNewBetButtonColor &&
                shareABetButtonBackgroundColor == other.shareABetButtonBackgroundColor &&
                shareABetButtonTextColor == other.shareABetButtonTextColor &&
                sharedBetsCloseIconColor == other.sharedBetsCloseIconColor &&
                sharedBetsTitleColor == other.sharedBetsTitleColor &&
                errorScreenIconColor == other.errorScreenIconColor &&
                errorScreenTextColor == other.errorScreenTextColor &&
                messageActionTextColor == other.messageActionTextColor &&
                messageActionContainerBgColor == other.messageActionContainerBgColor &&
                messageActionReactionContainerBgColor == other.messageActionReactionContainerBgColor &&
                messagePopBackgroundColor == other.messagePopBackgroundColor &&
                messagePopReactionSelectedBgColor == other.messagePopReactionSelectedBgColor &&
                myReactionBackgroundColor == other.myReactionBackgroundColor &&
                myReactionBorderColor == other.myReactionBorderColor &&
                myReactionTextColor == other.myReactionTextColor &&




                switchTrackColorUnchecked == other.switchTrackColorUnchecked &&
                switchBorderColorUnchecked == other.switchBorderColorUnchecked &&
                switchThumbColorUnchecked == other.switchThumbColorUnchecked &&
                switchBorderColorChecked == other.switchBorderColorChecked &&
                switchThumbColorChecked == other.switchThumbColorChecked &&
                switchTrackColorChecked == other.switchTrackColorChecked &&
                switchTextColor == other.switchTextColor &&

                vipBadgeBackground == other.vipBadgeBackground &&
                profileCloseButtonBackgroundColor == other.profileCloseButtonBackgroundColor &&
                profileCloseButtonIconColor == other.profileCloseButtonIconColor &&
                profileInitialsColor == other.profileInitialsColor &&
                profileDisplayNameColor == other.profileDisplayNameColor &&
                profileBetsDetailsBackgroundColor == other.profileBetsDetailsBackgroundColor &&
                profileBetsDetailsValueColor == other.profileBetsDetailsValueColor &&
                profileBetsDetailsLabelColor == other.profileBetsDetailsLabelColor &&
                profileSharedBetsTitleColor == other.profileSharedBetsTitleColor &&
                tagTextColor == other.tagTextColor &&
                disabledColor == other.disabledColor &&
                disabledTextColor == other.disabledTextColor &&
                addTagIconColor == other.addTagIconColor &&
                notificationTextColor == other.notificationTextColor &&
                notificationCloseIconColor == other.notificationCloseIconColor &&
                notificationBackgroundColor == other.notificationBackgroundColor &&
                notificationWarningIconColor == other.notificationWarningIconColor &&
                flashBetPrematchColorPalette == other.flashBetPrematchColorPalette &&
                flashBetLiveColorPalette == other.flashBetLiveColorPalette &&
                insightsPrematchColorPalette == other.insightsPrematchColorPalette &&
                insightsLiveColorPalette == other.insightsLiveColorPalette &&
                eventMessageColorPalette == other.eventMessageColorPalette &&
                betSlipColors == other.betSlipColors
    }

    // Returns the private pre-match flash-bet palette unchanged. Because the property itself is
    // private, outside code reads it through this plain function and not through a Kotlin property
    // accessor.
    fun getFlashBetPrematchColorPalette(): CardColors = flashBetPrematchColorPalette

    // Returns the live flash-bet palette widened from its stored type CardColors.Live to
    // CardColors. Callers therefore see only the members CardColors declares, and reaching
    // anything specific to Live would need a cast. The stored object is returned as-is, so at
    // runtime it is still a CardColors.Live.
    fun getFlashBetLiveColorPalette(): CardColors = flashBetLiveColorPalette

    // Follows the same pattern for the pre-match insights palette: it is stored as
    // InsightsColors.InsightsPrematchColors and returned typed as its supertype InsightsColors.
    fun getInsightsPrematchColorPalette(): InsightsColors = insightsPrematchColorPalette

    // Returns the live insights palette typed as InsightsColors. Because this method and the
    // pre-match one share a return type, either result can be passed to code that takes
    // InsightsColors.
    fun getInsightsLiveColorPalette(): InsightsColors = insightsLiveColorPalette

    // Combines the hash of every constructor property with the multiply-by-31 scheme, visiting
    // them in the same order as equals. Every property that equals compares is also hashed here,
    // so two equal themes always get the same hash, which HashMap, HashSet and similar containers
    // rely on. The order changes the number produced, but it does not break the match with equals.
    override fun hashCode(): Int {
        // colorScheme seeds the accumulator with its own hash, not with zero or a constant, so
        // this first value depends entirely on how ColorScheme implements hashCode.
        var result = colorScheme.hashCode()
        // Each step multiplies the running value by 31 and adds the next property's hash. For
        // example, with made-up hashes, if colorScheme hashes to 1 and bottomSheetBackgroundColor
        // to 2, result becomes 31 × 1 + 2 = 33. A third hash of 3 then gives 31 × 33 + 3 = 1026.
        // Had the first two been swapped, the step would give 31 × 2 + 1 = 63, so position counts.
        result = 31 * result + bottomSheetBackgroundColor.hashCode()
        result = 31 * result + bottomSheetReportMsgBackgroundColor.hashCode()
        result = 31 * result + primaryDarkTextColor.hashCode()
        result = 31 * result + primaryLightTextColor.hashCode()
        result = 31 * result + secondaryTextColor.hashCode()
        result = 31 * result + loadingIndicatorColor.hashCode()
        result = 31 * result + loadingIndicatorTextColor.hashCode()
        result = 31 * result + startOfChatTextColor.hashCode()
        result = 31 * result + currentUserMessageBackgroundColor.hashCode()
        result = 31 * result + currentUserMessageBorderColor.hashCode()
        result = 31 * result + repliedCurrentUserMessageBackgroundColor.hashCode()
        result = 31 * result + repliedCurrentUserMessageBorderColor.hashCode()
        result = 31 * result + repliedVipUserMessageBackgroundColor.hashCode()
        result = 31 * result + repliedVipUserMessageBorderColor.hashCode()
        result = 31 * result + replyToMessageCancelIconColor.hashCode()
        result = 31 * result + otherMessageBackgroundColor.hashCode()
        result = 31 * result + otherMessageBorderColor.hashCode()
        result = 31 * result + repliedOtherMessageBackgroundColor.hashCode()
        result = 31 * result + repliedOtherMessageBorderColor.hashCode()
        result = 31 * result + vipUserMessageBackgroundColor.hashCode()
        result = 31 * result + vipUserMessageBorderColor.hashCode()
        // The disabled and enabled send-icon colors go in as separate, ordered terms, so a theme
        // that swaps the two colors hashes differently even though it holds the same pair.
        result = 31 * result + sendIconColorDisabled.hashCode()
        result = 31 * result + sendIconColorEnabled.hashCode()
        result = 31 * result + copiedTextColor.hashCode()
        result = 31 * result + copiedBackgroundColor.hashCode()
        result = 31 * result + copiedCurrentUserTextColor.hashCode()
        result = 31 * result + copiedCurrentUserBackgroundColor.hashCode()
        result = 31 * result + reportedMessageTextColor.hashCode()
        result = 31 * result + reportedMessageIconColor.hashCode()
        result = 31 * result + reportedMessageBackgroundColor.hashCode()
        result = 31 * result + reportConfirmTitleTextColor.hashCode()
        result = 31 * result + reportConfirmIconBackgroundColor.hashCode()
        result = 31 * result + reportConfirmIconTintColor.hashCode()
        result = 31 * result + reportConfirmSubtitleTextColor.hashCode()
        result = 31 * result + reportConfirmSubmitButtonBackgroundColor.hashCode()
        result = 31 * result + reportConfirmSubmitButtonTextColor.hashCode()
        result = 31 * result + reportConfirmCancelButtonTextColor.hashCode()
        result = 31 * result + reportConfirmCancelButtonBackgroundColor.hashCode()
        result = 31 * result + reportMsgLeftLineColor.hashCode()
        result = 31 * result + reportMsgBackgroundColor.hashCode()
        result = 31 * result + reportMsgUserTextColor.hashCode()
        // This closes the chat-message, copy and report colors. Everything so far is folded into
        // the single running value that the next groups keep building on.
        result = 31 * result + reportMsgTextColor.hashCode()


        // The blank lines between groups only separate them visually. One accumulator runs through
        // every group in turn, so the error-banner hashes are mixed with everything before them.
        result = 31 * result + errorBannerTextColor.hashCode()
        result = 31 * result + errorBannerBackgroundColor.hashCode()
        result = 31 * result + errorBannerBorderColor.hashCode()
        result = 31 * result + errorBannerIconBackgroundColor.hashCode()
        result = 31 * result + errorBannerIconTintColor.hashCode()

        // Warning-banner colors follow the same five-slot order as the error banner: text,
        // background, border, icon background, icon tint. This matches the order in equals and
        // toString.
        result = 31 * result + warningBannerTextColor.hashCode()
        result = 31 * result + warningBannerBackgroundColor.hashCode()
        result = 31 * result + warningBannerBorderColor.hashCode()
        result = 31 * result + warningBannerIconBackgroundColor.hashCode()
        result = 31 * result + warningBannerIconTintColor.hashCode()


        // From here the input-field, shared-bet, error-screen, message-action and reaction colors
        // are folded in. The order matches equals, though hashCode only needs to cover the same
        // properties as equals, not the same order.
        result = 31 * result + sharedBetsScreensBackgroundColor.hashCode()
        result = 31 * result + shareBetInputFieldBackgroundColor.hashCode()
        result = 31 * result + shareBetInputFieldHintColor.hashCode()
        result = 31 * result + shareBetInputFieldTextColor.hashCode()
        result = 31 * result + inputFieldBackgroundColor.hashCode()
        result = 31 * result + inputFieldHintColor.hashCode()
        result = 31 * result + inputFieldTextColor.hashCode()
        result = 31 * result + inputSuspendedTextColor.hashCode()
        result = 31 * result + inputSuspendedBackgroundColor.hashCode()
        result = 31 * result + inputSuspendedIconTintColor.hashCode()
        result = 31 * result + inputErrorTextColor.hashCode()
        result = 31 * result + inputErrorBackgroundColor.hashCode()
        result = 31 * result + inputErrorIconTintColor.hashCode()
        result = 31 * result + toBottomButtonBackgroundColor.hashCode()
        result = 31 * result + toBottomButtonIconColor.hashCode()
        result = 31 * result + sharedBetsButtonSelectedColor.hashCode()
        result = 31 * result + sharedBetsButtonSelectedTextColor.hashCode()
        result = 31 * result + sharedBetsButtonDeselectedColor.hashCode()
        result = 31 * result + sharedBetsButtonDeselectedTextColor.hashCode()
        result = 31 * result + shareNewBetButtonTextColor.hashCode()
        result = 31 * result + shareNewBetButtonColor.hashCode()
        result = 31 * result + shareABetButtonBackgroundColor.hashCode()
        result = 31 * result + shareABetButtonTextColor.hashCode()
        result = 31 * result + sharedBetsCloseIconColor.hashCode()
        result = 31 * result + sharedBetsTitleColor.hashCode()
        result = 31 * result + errorScreenIconColor.hashCode()
        result = 31 * result + errorScreenTextColor.hashCode()
        result = 31 * result + messageActionTextColor.hashCode()
        result = 31 * result + messageActionContainerBgColor.hashCode()
        result = 31 * result + messageActionReactionContainerBgColor.hashCode()
        result = 31 * result + messagePopBackgroundColor.hashCode()
        result = 31 * result + messagePopReactionSelectedBgColor.hashCode()
        result = 31 * result + myReactionBackgroundColor.hashCode()
        result = 31 * result + myReactionBorderColor.hashCode()
        result = 31 * result + myReactionTextColor.hashCode()

        // Checked and unchecked switch colors are separate terms. A theme with its checked and
        // unchecked colors swapped therefore compares as different and almost always hashes
        // differently.
        result = 31 * result + switchTrackColorUnchecked.hashCode()
        result = 31 * result + switchBorderColorUnchecked.hashCode()
        result = 31 * result + switchThumbColorUnchecked.hashCode()
        result = 31 * result + switchBorderColorChecked.hashCode()
        result = 31 * result + switchThumbColorChecked.hashCode()
        result = 31 * result + switchTrackColorChecked.hashCode()
        result = 31 * result + switchTextColor.hashCode()


        // The profile, tag, disabled-state and notification colors finish the plain Color
        // properties before the palette objects are added.
        result = 31 * result + vipBadgeBackground.hashCode()
        result = 31 * result + profileCloseButtonBackgroundColor.hashCode()
        result = 31 * result + profileCloseButtonIconColor.hashCode()
        result = 31 * result + profileInitialsColor.hashCode()
        result = 31 * result + profileDisplayNameColor.hashCode()
        result = 31 * result + profileBetsDetailsBackgroundColor.hashCode()
        result = 31 * result + profileBetsDetailsValueColor.hashCode()
        result = 31 * result + profileBetsDetailsLabelColor.hashCode()
        result = 31 * result + profileSharedBetsTitleColor.hashCode()
        result = 31 * result + tagTextColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + addTagIconColor.hashCode()
        result = 31 * result + notificationTextColor.hashCode()
        result = 31 * result + notificationCloseIconColor.hashCode()
        result = 31 * result + notificationBackgroundColor.hashCode()
        result = 31 * result + notificationWarningIconColor.hashCode()
        // Each palette contributes whatever its own hashCode returns. If a palette type hashed by
        // identity and not by content, two themes built from separate but matching palette objects
        // would differ both here and in equals. So the behavior rests on how CardColors,
        // InsightsColors, EventMessageColorPalette and BetSlipColors are declared.
        result = 31 * result + flashBetPrematchColorPalette.hashCode()
        // hashCode is dispatched on the runtime object, so the stored CardColors.Live instance
        // supplies its own hash whatever the getter's wider return type.
        result = 31 * result + flashBetLiveColorPalette.hashCode()
        result = 31 * result + insightsPrematchColorPalette.hashCode()
        result = 31 * result + insightsLiveColorPalette.hashCode()
        result = 31 * result + eventMessageColorPalette.hashCode()
        // betSlipColors is the last term. A property added after it in the constructor has to be
        // added here and in equals too. Otherwise two themes that differ only in that property
        // would still share one equality result and one hash.
        result = 31 * result + betSlipColors.hashCode()
        // Kotlin Int arithmetic wraps on overflow without throwing. With this many terms the
        // running value wraps around often and may end negative, and it still works as a hash
        // code.
        return result
    }

    // Produces the class name and an opening parenthesis, then name=value pairs for every
    // constructor property separated by a comma and a space, then a closing parenthesis. The four
    // private palettes are included, so their text form appears wherever the theme is printed or
    // logged, even though those properties cannot be read directly.
    override fun toString(): String {
        // Each piece is a string template, so every Color, the ColorScheme and each palette is
        // rendered through its own toString. Only the final betSlipColors pair lacks the trailing
        // comma and space before the closing parenthesis. With more than a hundred entries the
        // resulting string is long.
        return "ThemeSettings(" +
                "colorScheme=$colorScheme, " +
                "bottomSheetBackgroundColor=$bottomSheetBackgroundColor, " +
                "bottomSheetReportMsgBackgroundColor=$bottomSheetReportMsgBackgroundColor, " +
                "primaryDarkTextColor=$primaryDarkTextColor, " +
                "primaryLightTextColor=$primaryLightTextColor, " +
                "secondaryTextColor=$secondaryTextColor, " +
                "loadingIndicatorColor=$loadingIndicatorColor, " +
                "loadingIndicatorTextColor=$loadingIndicatorTextColor, " +
                "startOfChatTextColor=$startOfChatTextColor, " +
                "currentUserMessageBackgroundColor=$currentUserMessageBackgroundColor, " +
                "currentUserMessageBorderColor=$currentUserMessageBorderColor, " +
                "repliedCurrentUserMessageBackgroundColor=$repliedCurrentUserMessageBackgroundColor, " +
                "repliedCurrentUserMessageBorderColor=$repliedCurrentUserMessageBorderColor, " +
                "repliedVipUserMessageBackgroundColor=$repliedVipUserMessageBackgroundColor, " +
                "repliedVipUserMessageBorderColor=$repliedVipUserMessageBorderColor, " +
                "replyToMessageCancelIconColor=$replyToMessageCancelIconColor, " +
                "otherMessageBackgroundColor=$otherMessageBackgroundColor, " +
                "otherMessageBorderColor=$otherMessageBorderColor, " +
                "repliedOtherMessageBackgroundColor=$repliedOtherMessageBackgroundColor, " +
                "repliedOtherMessageBorderColor=$repliedOtherMessageBorderColor, " +
                "vipUserMessageBackgroundColor=$vipUserMessageBackgroundColor, " +
                "vipUserMessageBorderColor=$vipUserMessageBorderColor, " +
                "sendIconColorDisabled=$sendIconColorDisabled, " +
                "sendIconColorEnabled=$sendIconColorEnabled, " +
                "copiedTextColor=$copiedTextColor, " +
                "copiedBackgroundColor=$copiedBackgroundColor, " +
                "copiedCurrentUserTextColor=$copiedCurrentUserTextColor, " +
                "copiedCurrentUserBackgroundColor=$copiedCurrentUserBackgroundColor, " +
                "reportedMessageTextColor=$reportedMessageTextColor, " +
                "reportedMessageIconColor=$reportedMessageIconColor, " +
                "reportedMessageBackgroundColor=$reportedMessageBackgroundColor, " +
                "reportConfirmTitleTextColor=$reportConfirmTitleTextColor, " +
                "reportConfirmIconBackgroundColor=$reportConfirmIconBackgroundColor, " +
                "reportConfirmIconTintColor=$reportConfirmIconTintColor, " +
                "reportConfirmSubtitleTextColor=$reportConfirmSubtitleTextColor, " +
                "reportConfirmSubmitButtonBackgroundColor=$reportConfirmSubmitButtonBackgroundColor, " +
                "reportConfirmSubmitButtonTextColor=$reportConfirmSubmitButtonTextColor, " +
                "reportConfirmCancelButtonTextColor=$reportConfirmCancelButtonTextColor, " +
                "reportConfirmCancelButtonBackgroundColor=$reportConfirmCancelButtonBackgroundColor, " +
                "reportMsgLeftLineColor=$reportMsgLeftLineColor, " +
                "reportMsgBackgroundColor=$reportMsgBackgroundColor, " +
                "reportMsgUserTextColor=$reportMsgUserTextColor, " +
                "reportMsgTextColor=$reportMsgTextColor, " +


                "errorBannerTextColor=$errorBannerTextColor, " +
                "errorBannerBackgroundColor=$errorBannerBackgroundColor, " +
                "errorBannerBorderColor=$errorBannerBorderColor, " +
                "errorBannerIconBackgroundColor=$errorBannerIconBackgroundColor, " +
                "errorBannerIconTintColor=$errorBannerIconTintColor, " +

                "warningBannerTextColor=$warningBannerTextColor, " +
                "warningBannerBackgroundColor=$warningBannerBackgroundColor, " +
                "warningBannerBorderColor=$warningBannerBorderColor, " +
                "warningBannerIconBackgroundColor=$warningBannerIconBackgroundColor, " +
                "warningBannerIconTintColor=$warningBannerIconTintColor, " +



                "sharedBetsScreensBackgroundColor=$sharedBetsScreensBackgroundColor, " +
                "shareBetInputFieldBackgroundColor=$shareBetInputFieldBackgroundColor, " +
                "shareBetInputFieldHintColor=$shareBetInputFieldHintColor, " +
                "shareBetInputFieldTextColor=$shareBetInputFieldTextColor, " +
                "inputFieldBackgroundColor=$inputFieldBackgroundColor, " +
                "inputFieldHintColor=$inputFieldHintColor, " +
                "inputFieldTextColor=$inputFieldTextColor, " +
                "inputSuspendedTextColor=$inputSuspendedTextColor, " +
                "inputSuspendedBackgroundColor=$inputSuspendedBackgroundColor, " +
                "inputSuspendedIconTintColor=$inputSuspendedIconTintColor, " +
                "inputErrorTextColor=$inputErrorTextColor, " +
                "inputErrorBackgroundColor=$inputErrorBackgroundColor, " +
                "inputErrorIconTintColor=$inputErrorIconTintColor, " +

                "toBottomButtonBackgroundColor=$toBottomButtonBackgroundColor, " +
                "toBottomButtonIconColor=$toBottomButtonIconColor, " +
                "sharedBetsButtonSelectedColor=$sharedBetsButtonSelectedColor, " +
                "sharedBetsButtonSelectedTextColor=$sharedBetsButtonSelectedTextColor, " +
                "sharedBetsButtonDeselectedColor=$sharedBetsButtonDeselectedColor, " +
                "sharedBetsButtonDeselectedTextColor=$sharedBetsButtonDeselectedTextColor, " +
                "shareNewBetButtonTextColor=$shareNewBetButtonTextColor, " +
                "shareNewBetButtonColor=$shareNewBetButtonColor, " +
                "shareABetButtonBackgroundColor=$shareABetButtonBackgroundColor, " +
                "shareABetButtonTextColor=$shareABetButtonTextColor, " +
                "sharedBetsCloseIconColor=$sharedBetsCloseIconColor, " +
                "sharedBetsTitleColor=$sharedBetsTitleColor, " +
                "errorScreenIconColor=$errorScreenIconColor, " +
                "errorScreenTextColor=$errorScreenTextColor, " +
                "messageActionTextColor=$messageActionTextColor, " +
                "messageActionContainerBgColor=$messageActionContainerBgColor, " +
                "messageActionReactionContainerBgColor=$messageActionReactionContainerBgColor, " +
                "messagePopBackgroundColor=$messagePopBackgroundColor, " +
                "messagePopReactionSelectedBgColor=$messagePopReactionSelectedBgColor, " +
                "myReactionBackgroundColor=$myReactionBackgroundColor, " +
                "myReactionBorderColor=$myReactionBorderColor, " +
                "myReactionTextColor=$myReactionTextColor, " +



                "switchTrackColorUnchecked=$switchTrackColorUnchecked, " +
                "switchBorderColorUnchecked=$switchBorderColorUnchecked, " +
                "switchThumbColorUnchecked=$switchThumbColorUnchecked, " +
                "switchBorderColorChecked=$switchBorderColorChecked, " +
                "switchThumbColorChecked=$switchThumbColorChecked, " +
                "switchTrackColorChecked=$switchTrackColorChecked, " +
                "switchTextColor=$switchTextColor, " +

                "vipBadgeBackground=$vipBadgeBackground, " +
                "profileCloseButtonBackgroundColor=$profileCloseButtonBackgroundColor, " +
                "profileCloseButtonIconColor=$profileCloseButtonIconColor, " +
                "profileInitialsColor=$profileInitialsColor, " +
                "profileDisplayNameColor=$profileDisplayNameColor, " +
                "profileBetsDetailsBackgroundColor=$profileBetsDetailsBackgroundColor, " +
                "profileBetsDetailsValueColor=$profileBetsDetailsValueColor, " +
                "profileBetsDetailsLabelColor=$profileBetsDetailsLabelColor, " +
                "profileSharedBetsTitleColor=$profileSharedBetsTitleColor, " +
                "tagTextColor=$tagTextColor, " +
                "disabledColor=$disabledColor, " +
                "disabledTextColor=$disabledTextColor, " +
                "addTagIconColor=$addTagIconColor, " +
                "notificationTextColor=$notificationTextColor, " +
                "notificationCloseIconColor=$notificationCloseIconColor, " +
                "notificationBackgroundColor=$notificationBackgroundColor, " +
                "notificationWarningIconColor=$notificationWarningIconColor, " +
                "flashBetPrematchColorPalette=$flashBetPrematchColorPalette, " +
                "flashBetLiveColorPalette=$flashBetLiveColorPalette, " +
                "insightsPrematchColorPalette=$insightsPrematchColorPalette, " +
                "insightsLiveColorPalette=$insightsLiveColorPalette, " +
                "eventMessageColorPalette=$eventMessageColorPalette, " +
                "betSlipColors=$betSlipColors" +
                ")"
    }
}
