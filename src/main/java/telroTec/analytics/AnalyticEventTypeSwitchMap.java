/*
 * Builds a lookup table from AnalyticEventType ordinals to case numbers 1 to 19, which a switch
 * over the enum uses. Constants not listed keep the default 0. Each entry is set in its own try
 * block. If a constant is missing at runtime, the NoSuchFieldError is swallowed and the remaining
 * entries are still filled.
 */
package telroTec.analytics;

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;

public final class AnalyticEventTypeSwitchMap {
    /**
     * Indexed by ordinal; a value of 0 means the constant has no case.
     */
    public static final int[] $SwitchMap$ag$obraria$virtualstadium$braleria$settings$AnalyticEventType;

    static {
        // Sized to the enum's constant count at runtime, so any ordinal is a valid index.
        int[] iArr = new int[AnalyticEventType.values().length];
        try {
            // For example, if CloseBetSlipShareListClick has ordinal k, iArr[k] becomes 1, so the
            // switch takes its first case for that constant.
            iArr[AnalyticEventType.CloseBetSlipShareListClick.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.OpenBetSlipShareListClick.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.ScrollToBottomButtonClick.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.OpenReportMessageClick.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.CloseReportMessageClick.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.OpenQuoteMessageClick.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.CloseQuoteMessageClick.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.OpenMessageDrawerClick.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.CloseMessageDrawerClick.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.ExpandFlashBetClick.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.CollapseFlashBetClick.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.SelectBetSlipClick.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.HideStakeClick.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.ShowStakeClick.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.ExpandBetSlipInChatMessageClick.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.CollapseBetSlipInChatMessageClick.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.ExpandBetSlipInQuotedMessageClick.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnalyticEventType.CollapseBetSlipInQuotedMessageClick.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // SendMessage receives the last case number, 19; no later constant is mapped.
            iArr[AnalyticEventType.SendMessage.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        // The table is published only after all entries are written.
        $SwitchMap$ag$obraria$virtualstadium$braleria$settings$AnalyticEventType = iArr;
    }
}
