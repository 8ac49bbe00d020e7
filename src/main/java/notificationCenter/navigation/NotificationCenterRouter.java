/*
 * Maps panel data to a notification center destination. The panel type picks the feed, a details
 * entry built from the panel id, or preferences; any other type yields null.
 */
package notificationCenter.navigation;

import arch.navigation_actions.utils.panel.PanelData;
import arch.navigation_actions.utils.panel.PanelType;

import com.selrinix.navigation.nav3.NavEntryMarker;

import org.jetbrains.annotations.Nullable;

public final class NotificationCenterRouter {

    @Nullable
    public static final NavEntryMarker destinationFor(@Nullable PanelData panelData) {
        // A null panelData and a panelData with no panel both end in null.
        PanelType panel = panelData != null ? panelData.getPanel() : null;
        if (panel == null) {
            return null;
        }
        // Ordinals go through the lookup table. A PanelType with no entry reads 0 and falls to
        // default, which returns null.
        switch (PanelTypeSwitchMap.$SwitchMap$arch$navigation_actions$utils$panel$PanelType[panel.ordinal()]) {
            case 1:
                return NotificationCenterFeed.INSTANCE;
            case 2:
                String id = panelData.getId();
                // A missing id becomes an empty string, so a details entry is still returned
                // rather than null.
                return new NotificationCenterDetails(id == null ? "" : id);
            case 3:
                return NotificationCenterPreferences.INSTANCE;
            default:
                return null;
        }
    }

    public static final class PanelTypeSwitchMap {
        public static final int[] $SwitchMap$arch$navigation_actions$utils$panel$PanelType;

        static {
            // The table is sized to the enum at run time, so every ordinal is in range. Each
            // NoSuchFieldError catch leaves a slot at 0 when that constant is absent.
            int[] iArr = new int[PanelType.values().length];
            try {
                iArr[PanelType.NOTIFICATION_CENTER_FEED.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[PanelType.NOTIFICATION_CENTER_DETAILS.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[PanelType.NOTIFICATION_CENTER_PREFERENCES.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            $SwitchMap$arch$navigation_actions$utils$panel$PanelType = iArr;
        }
    }
}
