/*
 * Builds a table once, at class load, that maps PaginationStatus ordinals to case numbers 1 to 3,
 * so a switch over the enum can index this array; the ordinal of any other constant stays 0.
 */
package notificationCenter.features.notificationsList.presentation.components.notification.normal;

import com.selrinix.notificationcenter.core.domain.model.PaginationStatus;

public final class PaginationStatusMappings {

  // Maps each PaginationStatus ordinal to its switch case label.
  public static final int[] $SwitchMap$com$selrinix$notificationcenter$core$domain$model$PaginationStatus;

  static {
    // Sized by the enum's run-time constant count, so every ordinal is a valid index.
    int[] cases = new int[PaginationStatus.values().length];
    // If a constant is missing from PaginationStatus at run time, NoSuchFieldError is thrown;
    // catching it leaves that slot at 0, which matches no case, and class initialisation still
    // succeeds.
    try {
      cases[PaginationStatus.NEXT_PAGE_LOADING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cases[PaginationStatus.NEXT_PAGE_ERROR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cases[PaginationStatus.NEXT_PAGE_EMPTY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$selrinix$notificationcenter$core$domain$model$PaginationStatus = cases;
  }
}
