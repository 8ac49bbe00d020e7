/*
 * Adds no members: a NavigationHandler is exactly a PanelNavigator.
 */
package gr.valdelor.sportsbook.navigationcomponent;

import common.navigation.PanelNavigator;

public interface NavigationHandler extends PanelNavigator {
}
