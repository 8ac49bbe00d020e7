package gr.valdelor.sportsbook.models.actions;

import common.models.actions.Action;

/**
 * Action to navigate to a specific page.
 */
public class NavigationAction extends Action {
  private String n;

  /**
   * The type code goes into the base's field t (package-private there, so through setType).
   */
  public NavigationAction(int type, String navigateTo) {
    setType(type);
    this.n = navigateTo;
  }

  public String getNavigateTo() {
    return n;
  }

  public void setNavigateTo(String navigateTo) {
    this.n = navigateTo;
  }
}
