/*
 * A screen page whose name is whatever string the caller passes.
 */
package common.helpers.analytics.screenview;

public final class NamedScreenView extends ScreenPage {
    public NamedScreenView(String name) {
        super(name);
    }
}
