package tutorials;

import android.view.MotionEvent;
import android.view.View;

import gr.valdelor.sportsbook.databinding.IconPairBinding;

/**
 * Forwards every touch it receives to the host binding's frame view, and always reports the touch
 * as consumed.
 */
public final class TouchForwarder implements View.OnTouchListener {

    public final TutorialBubblePopup host;

    public TouchForwarder(TutorialBubblePopup tutorialBubblePopup) {
        this.host = tutorialBubblePopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View frame;
        IconPairBinding iconPairBinding = this.host.binding;
        // When the binding or its frame is null, the event is still consumed but goes nowhere.
        if (iconPairBinding == null || (frame = iconPairBinding.frame) == null) {
            return true;
        }
        frame.dispatchTouchEvent(motionEvent);
        return true;
    }
}
