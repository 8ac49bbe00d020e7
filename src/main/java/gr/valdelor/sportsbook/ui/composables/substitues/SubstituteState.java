package gr.valdelor.sportsbook.ui.composables.substitues;

/** Marker interface for substitute states. */
public interface SubstituteState {}
