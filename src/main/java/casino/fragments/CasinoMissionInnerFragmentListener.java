package casino.fragments;

/**
 * Callback notified with the CasinoMissionInnerFragment that triggered a mission action.
 */
public interface CasinoMissionInnerFragmentListener {
    void onCasinoMissionAction(CasinoMissionInnerFragment fragment);
}
