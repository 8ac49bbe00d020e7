/*
 * Groups the singleton component, an activity component implementation and a view so they can be
 * passed around together.
 */
package common.activities;

import android.view.View;

public final class ViewBundle {

    public final SingletonComponentImpl component;
    public final ActivityComponentImpl factory;
    /**
     * The constructor does not set view, so it stays null until assigned.
     */
    public View view;

    public ViewBundle(SingletonComponentImpl component,
               ActivityComponent viewModelC,
               ActivityComponentImpl factory) {
        this.component = component;
        this.factory = factory;
    }
}
