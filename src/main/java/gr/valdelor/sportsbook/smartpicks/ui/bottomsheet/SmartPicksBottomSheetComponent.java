/*
 * Empty type that the bottom sheet's base class casts its component to on attach.
 */
package gr.valdelor.sportsbook.smartpicks.ui.bottomsheet;

public interface SmartPicksBottomSheetComponent {
}
