package gr.valdelor.sportsbook.animations;

import androidx.recyclerview.widget.h;

public class NoChangeItemAnimator extends h {
    public NoChangeItemAnimator() {
        // Turning this flag off disables item change animations.
        g = false; //false to disable item change animation
    }
}
