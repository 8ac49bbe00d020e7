/*
 * On popup dismissal, removes the host's positioner from its anchor view's tree observer, so later
 * layout passes no longer call it.
 */
package tutorials;

import android.widget.PopupWindow;

import social.core.domain.models.events.EventItemFactory;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final TutorialBubblePopup host;

    public PopupDismissListener(TutorialBubblePopup tutorialBubblePopup, EventItemFactory eventItemFactory) {
        this.host = tutorialBubblePopup;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.host.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.host.positioner);
    }
}
