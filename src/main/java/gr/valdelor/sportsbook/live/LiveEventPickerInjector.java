/*
 * Injection target that the Hilt base casts its generated component to on attach.
 */
package gr.valdelor.sportsbook.live;

public interface LiveEventPickerInjector {
    void inject(LiveEventPickerBottomSheetFragment fragment);
}
