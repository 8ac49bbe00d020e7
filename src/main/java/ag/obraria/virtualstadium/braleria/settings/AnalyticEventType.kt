/*
 * Enumerates analytic event kinds as an internal enum, so only code in the same module can refer
 * to them. Each constant is built with a camel-case string that repeats the constant's name with a
 * lowercase first letter, with one exception further down.
 */
package ag.obraria.virtualstadium.braleria.settings

internal enum class AnalyticEventType(event: String) {
    /**
     * Paired actions such as open and close, expand and collapse, or show and hide are separate
     * constants, each with its own string.
     */
    CloseBetSlipShareListClick("closeBetSlipShareListClick"),
    BackBetSlipShareListClick("backBetSlipShareListClick"),
    SelectBetSlipClick("selectBetSlipClick"),
    BackBetSlipCommentClick("backBetSlipCommentClick"),
    PostSharedBetClick("postSharedBetClick"),
    FlashBetOutcome("flashBetOutcome"),
    ShowStakeClick("showStakeClick"),
    HideStakeClick("hideStakeClick"),
    SendMessage("sendMessage"),
    OpenBetSlipShareListClick("openBetSlipShareListClick"),
    ScrollToBottomButtonClick("scrollToBottomButtonClick"),
    OpenReportMessageClick("openReportMessageClick"),
    CloseReportMessageClick("closeReportMessageClick"),
    ExpandBetSlipInChatMessageClick("expandBetSlipInChatMessageClick"),
    CollapseBetSlipInChatMessageClick("collapseBetSlipInChatMessageClick"),
    ExpandBetSlipInQuotedMessageClick("expandBetSlipInQuotedMessageClick"),
    CollapseBetSlipInQuotedMessageClick("collapseBetSlipInQuotedMessageClick"),
    ExpandBetSlipInBetShareListClick("expandBetSlipInBetShareListClick"),
    CollapseBetSlipInBetShareListClick("collapseBetSlipInBetShareListClick"),
    UseBetSlipClick("useBetSlipClick"),
    OpenQuoteMessageClick("openQuoteMessageClick"),
    CloseQuoteMessageClick("closeQuoteMessageClick"),
    OpenMessageDrawerClick("openMessageDrawerClick"),
    CloseMessageDrawerClick("closeMessageDrawerClick"),
    MessageDrawerReactionClick("messageDrawerReactionClick"),
    MessageFooterReactionClick("messageFooterReactionClick"),
    CollapseFlashBetClick("collapseFlashBetClick"),
    ExpandFlashBetClick("expandFlashBetClick"),
    CollapseBetInsightsClick("collapseBetInsightsClick"),
    ExpandBetInsightsClick("expandBetInsightsClick"),
    BetInsightsOutcome("betInsightsOutcome"),
    /**
     * Here the string drops the On prefix, giving nextInsight rather than onNextInsight;
     * OnPreviousInsight below follows the same rule.
     */
    OnNextInsight("nextInsight"),
    OnPreviousInsight("previousInsight");
}
