package gr.valdelor.sportsbook.animations;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class NoChangeItemAnimator extends DefaultItemAnimator {
    public NoChangeItemAnimator() {
        // Turning this flag off disables item change animations.
        setSupportsChangeAnimations(false); //false to disable item change animation
    }
}
