package gr.valdelor.sportsbook.models.actions;

/**
 * Action to navigate to a specific page.
 */
public class NavigationAction extends Action {
  private String n;

  /**
   * The type code goes into the inherited field t, which this class never reads itself.
   */
  public NavigationAction(int type, String navigateTo) {
    this.t = type;
    this.n = navigateTo;
  }

  public String getNavigateTo() {
    return n;
  }

  public void setNavigateTo(String navigateTo) {
    this.n = navigateTo;
  }
}
