/*
 * Maps a sport id string to Android resource ids for icons and a button label, with one lookup per
 * visual variant. Pitch and selected-pitch drawables cover a smaller set of ids, while the plain,
 * unselected, light, unselected-light and selected sport drawables cover a larger shared set. Each
 * lookup is a single when over string constants, so matching is exact and case-sensitive, and any
 * id not listed, including null, returns a fallback drawable rather than failing. The object holds
 * no state, so the functions can be called in any order; getPitchIconAndButton is the only one
 * that builds on another, reusing getPitchIcon and adding a string resource. Adding a sport means
 * adding its id to every lookup that should know it, because the lookups share no common table.
 */
package com.selrinix.sportsbook.sport

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

/**
 * A stateless singleton in which every member is a lookup from an id to a compile-time resource
 * constant, so the same id always yields the same result within a build.
 */
object SportIcons {

@DrawableRes
fun getPitchIcon(sportId: String?): Int = when (sportId) {
    "AMFO" -> R.drawable.ic_pitch_american_football
    "BADM" -> R.drawable.ic_pitch_badminton
    "BASE" -> R.drawable.ic_pitch_baseball
    "BASK" -> R.drawable.ic_pitch_basketball
    "BCHV" -> R.drawable.ic_pitch_beach_volley
    "DART" -> R.drawable.ic_pitch_darts
    "ESPS" -> R.drawable.ic_pitch_e_sports
    "FOOT" -> R.drawable.ic_pitch_soccer
    "FRM1" -> R.drawable.ic_pitch_formula_1
    "FUTS" -> R.drawable.ic_pitch_futsal
    "HAND" -> R.drawable.ic_pitch_handball
    "ICEH" -> R.drawable.ic_pitch_ice_hockey
    "MMAF" -> R.drawable.ic_pitch_mma
    "SNOO" -> R.drawable.ic_pitch_snooker
    "TABL" -> R.drawable.ic_pitch_table_tennis
    "TENN" -> R.drawable.ic_pitch_tennis
    "VOLL" -> R.drawable.ic_pitch_volleyball
    "WTPL" -> R.drawable.ic_pitch_water_polo
    else -> R.drawable.ic_pitch_soccer
}

/**
 * Selected-state twin of getPitchIcon, covering the same ids; each branch returns the same base
 * name with a _selected suffix, and ic_pitch_soccer_selected is the fallback. Keep both lists in
 * step: an id added to only one of them shows its own pitch in one state and the soccer pitch in
 * the other.
 */
@DrawableRes
fun getSelectedPitchIcon(sportId: String?): Int = when (sportId) {
    "AMFO" -> R.drawable.ic_pitch_american_football_selected
    "BADM" -> R.drawable.ic_pitch_badminton_selected
    "BASE" -> R.drawable.ic_pitch_baseball_selected
    "BASK" -> R.drawable.ic_pitch_basketball_selected
    "BCHV" -> R.drawable.ic_pitch_beach_volley_selected
    "DART" -> R.drawable.ic_pitch_darts_selected
    "ESPS" -> R.drawable.ic_pitch_e_sports_selected
    "FOOT" -> R.drawable.ic_pitch_soccer_selected
    "FRM1" -> R.drawable.ic_pitch_formula_1_selected
    "FUTS" -> R.drawable.ic_pitch_futsal_selected
    "HAND" -> R.drawable.ic_pitch_handball_selected
    "ICEH" -> R.drawable.ic_pitch_ice_hockey_selected
    "MMAF" -> R.drawable.ic_pitch_mma_selected
    "SNOO" -> R.drawable.ic_pitch_snooker_selected
    "TABL" -> R.drawable.ic_pitch_table_tennis_selected
    "TENN" -> R.drawable.ic_pitch_tennis_selected
    "VOLL" -> R.drawable.ic_pitch_volleyball_selected
    "WTPL" -> R.drawable.ic_pitch_water_polo_selected
    else -> R.drawable.ic_pitch_soccer_selected
}

/**
 * Returns the pitch drawable first and a string resource id for the button label second, both as
 * plain Int in a Pair without resource annotations, so lint cannot check how callers use either
 * half. Unlike the other lookups, it takes a non-null id, so a caller holding a nullable id must
 * resolve it before calling.
 */
fun getPitchIconAndButton(sportId: String): Pair<Int, Int> {
    // Delegates to getPitchIcon so the icon half always agrees with the standalone pitch lookup,
    // including its soccer fallback for unknown ids.
    val pitchIcon = getPitchIcon(sportId)
    // The label branches cover the same ids as the pitch lookups, listed in a different order;
    // this has no effect because each id appears only once. "MMAF" is the only branch that maps to
    // a stats button string instead of a pitch-specific one. An unknown id such as "GOLF" yields
    // both the soccer pitch and the soccer button label, so the two halves of the pair also stay
    // matched on the fallback.
    val buttonText =
        when (sportId) {
            "AMFO" -> R
                .string
                .live_event___visualizations_pitch_american_football_button
            "FRM1" -> R
                .string
                .live_event___visualizations_pitch_formula_1_button
            "TENN" -> R.string.live_event___visualizations_pitch_tennis_button
            "BASK" -> R.string.live_event___visualizations_pitch_basketball_button
            "FOOT" -> R.string.live_event___visualizations_pitch_soccer_button
            "HAND" -> R.string.live_event___visualizations_pitch_handball_button
            "VOLL" -> R.string.live_event___visualizations_pitch_volleyball_button
            "BCHV" -> R
                .string
                .live_event___visualizations_pitch_beach_volley_button
            "BADM" -> R.string.live_event___visualizations_pitch_badminton_button
            "TABL" -> R.string.live_event___visualizations_pitch_table_tennis_button
            "ESPS" -> R.string.live_event___visualizations_pitch_e_sports_button
            "FUTS" -> R.string.live_event___visualizations_pitch_futsal_button
            "WTPL" -> R.string.live_event___visualizations_pitch_water_polo_button
            "MMAF" -> R.string.live_event___visualizations_stats_button
            "BASE" -> R.string.live_event___visualizations_pitch_baseball_button
            "SNOO" -> R.string.live_event___visualizations_pitch_snooker_button
            "DART" -> R.string.live_event___visualizations_pitch_darts_button
            "ICEH" -> R.string.live_event___visualizations_pitch_ice_hockey_button
            else -> R.string.live_event___visualizations_pitch_soccer_button
        }
    // The Pair is (drawable id, string id) and callers read it as first and second; swapping the
    // order here would still compile, but it would hand a string id to code expecting a drawable.
    return Pair(pitchIcon, buttonText)
}

/**
 * Returns the default sport icon for the wider id set shared by the sport lookups below; any id
 * not listed, and null, returns sport_generic_sport. Matching is case-sensitive, so the mixed-case
 * ids "Entr" and "Olmp" match only in exactly that casing, and "ENTR" falls to the generic icon.
 * "VIRTUALS" and "VRTS" share one drawable. Some drawable names differ from their ids: "ESPS"
 * gives sport_espo, "CURL" gives sport_curling and "VCSG" gives sport_replay_strike, so searching
 * resources by id alone will miss them.
 */
@DrawableRes
fun getSportIcon(sportId: String?): Int = when (sportId) {
    "VIRTUALS" -> R.drawable.sport_virtuals
    "VRTS" -> R.drawable.sport_virtuals
    "VMAD" -> R.drawable.sport_virtuals_matchday
    "FANTASY" -> R.drawable.sport_fantasy
    "AMFO" -> R.drawable.sport_amfo
    "ATHL" -> R.drawable.sport_athl
    "BADM" -> R.drawable.sport_badm
    "BASE" -> R.drawable.sport_base
    "BASK" -> R.drawable.sport_bask
    "BCHS" -> R.drawable.sport_bchs
    "BCHV" -> R.drawable.sport_bchv
    "BEHA" -> R.drawable.sport_beha
    "BNDY" -> R.drawable.sport_bndy
    "BOXI" -> R.drawable.sport_boxi
    "CHES" -> R.drawable.sport_ches
    "CRIC" -> R.drawable.sport_cric
    "CURL" -> R.drawable.sport_curling
    "CYCL" -> R.drawable.sport_cycl
    "DART" -> R.drawable.sport_dart
    "ESPS" -> R.drawable.sport_espo
    "FENC" -> R.drawable.sport_fenc
    "FLOO" -> R.drawable.sport_floo
    "FOOT" -> R.drawable.sport_foot
    "Entr" -> R.drawable.sport_entr
    "FRM1" -> R.drawable.sport_frm_1
    "FUTS" -> R.drawable.sport_futs
    "GOLF" -> R.drawable.sport_golf
    "GREY" -> R.drawable.sport_grey
    "GYMA" -> R.drawable.sport_gyma
    "HAND" -> R.drawable.sport_hand
    "HOCK" -> R.drawable.sport_hock
    "HORS" -> R.drawable.sport_hors
    "ICEH" -> R.drawable.sport_iceh
    "JUDO" -> R.drawable.sport_judo
    "LACR" -> R.drawable.sport_lacrosse
    "MARB" -> R.drawable.sport_marbles
    "MMAF" -> R.drawable.sport_mmaf
    "MOGP" -> R.drawable.sport_mogp
    "MOTO" -> R.drawable.sport_moto
    "PESA" -> R.drawable.sport_pesa
    "PLTC" -> R.drawable.sport_pltc
    "Olmp" -> R.drawable.sport_olympics
    "POKE" -> R.drawable.sport_poke
    "POOL" -> R.drawable.sport_pool
    "RALL" -> R.drawable.sport_rall
    "RINK" -> R.drawable.sport_rink
    "RUGL" -> R.drawable.sport_rugl
    "RUGU" -> R.drawable.sport_rugu
    "RUSE" -> R.drawable.sport_ruse
    "SNOO" -> R.drawable.sport_snoo
    "SPEC" -> R.drawable.sport_spec
    "SPED" -> R.drawable.sport_sped
    "SURF" -> R.drawable.sport_surf
    "SWIM" -> R.drawable.sport_swim
    "TABL" -> R.drawable.sport_tabl
    "TAEK" -> R.drawable.sport_taek
    "TENN" -> R.drawable.sport_tenn
    "VCSG" -> R.drawable.sport_replay_strike
    "VOLL" -> R.drawable.sport_voll
    "WINO" -> R.drawable.sport_winter_olympics
    "WINT" -> R.drawable.sport_wint
    "WRES" -> R.drawable.sport_wres
    "WTPL" -> R.drawable.sport_wtpl
    else -> R.drawable.sport_generic_sport
}

/**
 * Unselected variant of getSportIcon, with the same ids in the same order, each mapped to the base
 * drawable name plus _unselected; sport_generic_sport_unselected is the fallback for unknown and
 * null ids. An id added to getSportIcon but not here shows its own icon in one state and the
 * generic icon in the other.
 */
@DrawableRes
fun getUnselectedSportIcon(sportId: String?): Int = when (sportId) {
    "VIRTUALS" -> R.drawable.sport_virtuals_unselected
    "VRTS" -> R.drawable.sport_virtuals_unselected
    "VMAD" -> R.drawable.sport_virtuals_matchday_unselected
    "FANTASY" -> R.drawable.sport_fantasy_unselected
    "AMFO" -> R.drawable.sport_amfo_unselected
    "ATHL" -> R.drawable.sport_athl_unselected
    "BADM" -> R.drawable.sport_badm_unselected
    "BASE" -> R.drawable.sport_base_unselected
    "BASK" -> R.drawable.sport_bask_unselected
    "BCHS" -> R.drawable.sport_bchs_unselected
    "BCHV" -> R.drawable.sport_bchv_unselected
    "BEHA" -> R.drawable.sport_beha_unselected
    "BNDY" -> R.drawable.sport_bndy_unselected
    "BOXI" -> R.drawable.sport_boxi_unselected
    "CHES" -> R.drawable.sport_ches_unselected
    "CRIC" -> R.drawable.sport_cric_unselected
    "CURL" -> R.drawable.sport_curling_unselected
    "CYCL" -> R.drawable.sport_cycl_unselected
    "DART" -> R.drawable.sport_dart_unselected
    "ESPS" -> R.drawable.sport_espo_unselected
    "FENC" -> R.drawable.sport_fenc_unselected
    "FLOO" -> R.drawable.sport_floo_unselected
    "FOOT" -> R.drawable.sport_foot_unselected
    "Entr" -> R.drawable.sport_entr_unselected
    "FRM1" -> R.drawable.sport_frm_1_unselected
    "FUTS" -> R.drawable.sport_futs_unselected
    "GOLF" -> R.drawable.sport_golf_unselected
    "GREY" -> R.drawable.sport_grey_unselected
    "GYMA" -> R.drawable.sport_gyma_unselected
    "HAND" -> R.drawable.sport_hand_unselected
    "HOCK" -> R.drawable.sport_hock_unselected
    "HORS" -> R.drawable.sport_hors_unselected
    "ICEH" -> R.drawable.sport_iceh_unselected
    "JUDO" -> R.drawable.sport_judo_unselected
    "LACR" -> R.drawable.sport_lacrosse_unselected
    "MARB" -> R.drawable.sport_marbles_unselected
    "MMAF" -> R.drawable.sport_mmaf_unselected
    "MOGP" -> R.drawable.sport_mogp_unselected
    "MOTO" -> R.drawable.sport_moto_unselected
    "PESA" -> R.drawable.sport_pesa_unselected
    "PLTC" -> R.drawable.sport_pltc_unselected
    "Olmp" -> R.drawable.sport_olympics_unselected
    "POKE" -> R.drawable.sport_poke_unselected
    "POOL" -> R.drawable.sport_pool_unselected
    "RALL" -> R.drawable.sport_rall_unselected
    "RINK" -> R.drawable.sport_rink_unselected
    "RUGL" -> R.drawable.sport_rugl_unselected
    "RUGU" -> R.drawable.sport_rugu_unselected
    "RUSE" -> R.drawable.sport_ruse_unselected
    "SNOO" -> R.drawable.sport_snoo_unselected
    "SPEC" -> R.drawable.sport_spec_unselected
    "SPED" -> R.drawable.sport_sped_unselected
    "SURF" -> R.drawable.sport_surf_unselected
    "SWIM" -> R.drawable.sport_swim_unselected
    "TABL" -> R.drawable.sport_tabl_unselected
    "TAEK" -> R.drawable.sport_taek_unselected
    "TENN" -> R.drawable.sport_tenn_unselected
    "VCSG" -> R.drawable.sport_replay_strike_unselected
    "VOLL" -> R.drawable.sport_voll_unselected
    "WINO" -> R.drawable.sport_winter_olympics_unselected
    "WINT" -> R.drawable.sport_wint_unselected
    "WRES" -> R.drawable.sport_wres_unselected
    "WTPL" -> R.drawable.sport_wtpl_unselected
    else -> R.drawable.sport_generic_sport_unselected
}

/**
 * Light variant over the same ids, appending _light to the base drawable name and falling back to
 * sport_generic_sport_light. The id set and aliases match getSportIcon, so "VRTS" still resolves
 * to the virtuals drawable, here sport_virtuals_light. Choosing between the light and regular
 * lookups is left to the caller; nothing in this object picks one.
 */
@DrawableRes
fun getLightSportIcon(sportId: String?): Int = when (sportId) {
    "VIRTUALS" -> R.drawable.sport_virtuals_light
    "VRTS" -> R.drawable.sport_virtuals_light
    "VMAD" -> R.drawable.sport_virtuals_matchday_light
    "FANTASY" -> R.drawable.sport_fantasy_light
    "AMFO" -> R.drawable.sport_amfo_light
    "ATHL" -> R.drawable.sport_athl_light
    "BADM" -> R.drawable.sport_badm_light
    "BASE" -> R.drawable.sport_base_light
    "BASK" -> R.drawable.sport_bask_light
    "BCHS" -> R.drawable.sport_bchs_light
    "BCHV" -> R.drawable.sport_bchv_light
    "BEHA" -> R.drawable.sport_beha_light
    "BNDY" -> R.drawable.sport_bndy_light
    "BOXI" -> R.drawable.sport_boxi_light
    "CHES" -> R.drawable.sport_ches_light
    "CRIC" -> R.drawable.sport_cric_light
    "CURL" -> R.drawable.sport_curling_light
    "CYCL" -> R.drawable.sport_cycl_light
    "DART" -> R.drawable.sport_dart_light
    "ESPS" -> R.drawable.sport_espo_light
    "FENC" -> R.drawable.sport_fenc_light
    "FLOO" -> R.drawable.sport_floo_light
    "FOOT" -> R.drawable.sport_foot_light
    "Entr" -> R.drawable.sport_entr_light
    "FRM1" -> R.drawable.sport_frm_1_light
    "FUTS" -> R.drawable.sport_futs_light
    "GOLF" -> R.drawable.sport_golf_light
    "GREY" -> R.drawable.sport_grey_light
    "GYMA" -> R.drawable.sport_gyma_light
    "HAND" -> R.drawable.sport_hand_light
    "HOCK" -> R.drawable.sport_hock_light
    "HORS" -> R.drawable.sport_hors_light
    "ICEH" -> R.drawable.sport_iceh_light
    "JUDO" -> R.drawable.sport_judo_light
    "LACR" -> R.drawable.sport_lacrosse_light
    "MARB" -> R.drawable.sport_marbles_light
    "MMAF" -> R.drawable.sport_mmaf_light
    "MOGP" -> R.drawable.sport_mogp_light
    "MOTO" -> R.drawable.sport_moto_light
    "PESA" -> R.drawable.sport_pesa_light
    "PLTC" -> R.drawable.sport_pltc_light
    "Olmp" -> R.drawable.sport_olympics_light
    "POKE" -> R.drawable.sport_poke_light
    "POOL" -> R.drawable.sport_pool_light
    "RALL" -> R.drawable.sport_rall_light
    "RINK" -> R.drawable.sport_rink_light
    "RUGL" -> R.drawable.sport_rugl_light
    "RUGU" -> R.drawable.sport_rugu_light
    "RUSE" -> R.drawable.sport_ruse_light
    "SNOO" -> R.drawable.sport_snoo_light
    "SPEC" -> R.drawable.sport_spec_light
    "SPED" -> R.drawable.sport_sped_light
    "SURF" -> R.drawable.sport_surf_light
    "SWIM" -> R.drawable.sport_swim_light
    "TABL" -> R.drawable.sport_tabl_light
    "TAEK" -> R.drawable.sport_taek_light
    "TENN" -> R.drawable.sport_tenn_light
    "VCSG" -> R.drawable.sport_replay_strike_light
    "VOLL" -> R.drawable.sport_voll_light
    "WINO" -> R.drawable.sport_winter_olympics_light
    "WINT" -> R.drawable.sport_wint_light
    "WRES" -> R.drawable.sport_wres_light
    "WTPL" -> R.drawable.sport_wtpl_light
    else -> R.drawable.sport_generic_sport_light
}

/**
 * Branches are in a different order from the sibling lookups ("VRTS" sits near the end), but a
 * when on string constants picks the first equal branch, and each id appears only once, so order
 * has no effect. A null id is matched explicitly before the else branch, but null and unknown ids
 * resolve to the same drawable here. In every other lookup they share the else result.
 */
@DrawableRes
fun getUnselectedLightSportIcon(sportId: String?): Int = when (sportId) {
    // A missing id falls back to the unselected light generic icon, like an unknown id
    null -> R.drawable.sport_generic_sport_unselected_light
    "VIRTUALS" -> R.drawable.sport_virtuals_unselected_light
    "VMAD" -> R.drawable.sport_virtuals_matchday_unselected_light
    "FANTASY" -> R.drawable.sport_fantasy_unselected_light
    "AMFO" -> R.drawable.sport_amfo_unselected_light
    "ATHL" -> R.drawable.sport_athl_unselected_light
    "BADM" -> R.drawable.sport_badm_unselected_light
    "BASE" -> R.drawable.sport_base_unselected_light
    "BASK" -> R.drawable.sport_bask_unselected_light
    "BCHS" -> R.drawable.sport_bchs_unselected_light
    "BCHV" -> R.drawable.sport_bchv_unselected_light
    "BEHA" -> R.drawable.sport_beha_unselected_light
    "BNDY" -> R.drawable.sport_bndy_unselected_light
    "BOXI" -> R.drawable.sport_boxi_unselected_light
    "CHES" -> R.drawable.sport_ches_unselected_light
    "CRIC" -> R.drawable.sport_cric_unselected_light
    "CURL" -> R.drawable.sport_curling_unselected_light
    "CYCL" -> R.drawable.sport_cycl_unselected_light
    "DART" -> R.drawable.sport_dart_unselected_light
    "ESPS" -> R.drawable.sport_espo_unselected_light
    "FENC" -> R.drawable.sport_fenc_unselected_light
    "FLOO" -> R.drawable.sport_floo_unselected_light
    "FOOT" -> R.drawable.sport_foot_unselected_light
    "Entr" -> R.drawable.sport_entr_unselected_light
    "FRM1" -> R.drawable.sport_frm_1_unselected_light
    "FUTS" -> R.drawable.sport_futs_unselected_light
    "GOLF" -> R.drawable.sport_golf_unselected_light
    "GREY" -> R.drawable.sport_grey_unselected_light
    "GYMA" -> R.drawable.sport_gyma_unselected_light
    "HAND" -> R.drawable.sport_hand_unselected_light
    "HOCK" -> R.drawable.sport_hock_unselected_light
    "HORS" -> R.drawable.sport_hors_unselected_light
    "ICEH" -> R.drawable.sport_iceh_unselected_light
    "JUDO" -> R.drawable.sport_judo_unselected_light
    "LACR" -> R.drawable.sport_lacrosse_unselected_light
    "MARB" -> R.drawable.sport_marbles_unselected_light
    "MMAF" -> R.drawable.sport_mmaf_unselected_light
    "MOGP" -> R.drawable.sport_mogp_unselected_light
    "MOTO" -> R.drawable.sport_moto_unselected_light
    "PESA" -> R.drawable.sport_pesa_unselected_light
    "PLTC" -> R.drawable.sport_pltc_unselected_light
    "Olmp" -> R.drawable.sport_olympics_unselected_light
    "POKE" -> R.drawable.sport_poke_unselected_light
    "POOL" -> R.drawable.sport_pool_unselected_light
    "RALL" -> R.drawable.sport_rall_unselected_light
    "RINK" -> R.drawable.sport_rink_unselected_light
    "RUGL" -> R.drawable.sport_rugl_unselected_light
    "RUGU" -> R.drawable.sport_rugu_unselected_light
    "RUSE" -> R.drawable.sport_ruse_unselected_light
    "SNOO" -> R.drawable.sport_snoo_unselected_light
    "SPEC" -> R.drawable.sport_spec_unselected_light
    "SPED" -> R.drawable.sport_sped_unselected_light
    "SURF" -> R.drawable.sport_surf_unselected_light
    "SWIM" -> R.drawable.sport_swim_unselected_light
    "TABL" -> R.drawable.sport_tabl_unselected_light
    "TAEK" -> R.drawable.sport_taek_unselected_light
    "TENN" -> R.drawable.sport_tenn_unselected_light
    "VCSG" -> R.drawable.sport_replay_strike_unselected_light
    "VOLL" -> R.drawable.sport_voll_unselected_light
    "VRTS" -> R.drawable.sport_virtuals_unselected_light
    "WINO" -> R.drawable.sport_winter_olympics_unselected_light
    "WINT" -> R.drawable.sport_wint_unselected_light
    "WRES" -> R.drawable.sport_wres_unselected_light
    "WTPL" -> R.drawable.sport_wtpl_unselected_light
    else -> R.drawable.sport_generic_sport_unselected_light
}

/**
 * Selected variant, the last of the five parallel sport lookups: the same ids, each mapped to the
 * base name plus _selected, with sport_generic_sport_selected as the fallback. It pairs with
 * getUnselectedSportIcon to give the two states of one icon, so edit both together. For example,
 * "CURL" gives sport_curling_selected here and sport_curling_unselected there, keeping the
 * drawable name that differs from the id.
 */
@DrawableRes
fun getSelectedSportIcon(sportId: String?): Int = when (sportId) {
    "VIRTUALS" -> R.drawable.sport_virtuals_selected
    "VRTS" -> R.drawable.sport_virtuals_selected
    "VMAD" -> R.drawable.sport_virtuals_matchday_selected
    "FANTASY" -> R.drawable.sport_fantasy_selected
    "AMFO" -> R.drawable.sport_amfo_selected
    "ATHL" -> R.drawable.sport_athl_selected
    "BADM" -> R.drawable.sport_badm_selected
    "BASE" -> R.drawable.sport_base_selected
    "BASK" -> R.drawable.sport_bask_selected
    "BCHS" -> R.drawable.sport_bchs_selected
    "BCHV" -> R.drawable.sport_bchv_selected
    "BEHA" -> R.drawable.sport_beha_selected
    "BNDY" -> R.drawable.sport_bndy_selected
    "BOXI" -> R.drawable.sport_boxi_selected
    "CHES" -> R.drawable.sport_ches_selected
    "CRIC" -> R.drawable.sport_cric_selected
    "CURL" -> R.drawable.sport_curling_selected
    "CYCL" -> R.drawable.sport_cycl_selected
    "DART" -> R.drawable.sport_dart_selected
    "ESPS" -> R.drawable.sport_espo_selected
    "FENC" -> R.drawable.sport_fenc_selected
    "FLOO" -> R.drawable.sport_floo_selected
    "FOOT" -> R.drawable.sport_foot_selected
    "Entr" -> R.drawable.sport_entr_selected
    "FRM1" -> R.drawable.sport_frm_1_selected
    "FUTS" -> R.drawable.sport_futs_selected
    "GOLF" -> R.drawable.sport_golf_selected
    "GREY" -> R.drawable.sport_grey_selected
    "GYMA" -> R.drawable.sport_gyma_selected
    "HAND" -> R.drawable.sport_hand_selected
    "HOCK" -> R.drawable.sport_hock_selected
    "HORS" -> R.drawable.sport_hors_selected
    "ICEH" -> R.drawable.sport_iceh_selected
    "JUDO" -> R.drawable.sport_judo_selected
    "LACR" -> R.drawable.sport_lacrosse_selected
    "MARB" -> R.drawable.sport_marbles_selected
    "MMAF" -> R.drawable.sport_mmaf_selected
    "MOGP" -> R.drawable.sport_mogp_selected
    "MOTO" -> R.drawable.sport_moto_selected
    "PESA" -> R.drawable.sport_pesa_selected
    "PLTC" -> R.drawable.sport_pltc_selected
    "Olmp" -> R.drawable.sport_olympics_selected
    "POKE" -> R.drawable.sport_poke_selected
    "POOL" -> R.drawable.sport_pool_selected
    "RALL" -> R.drawable.sport_rall_selected
    "RINK" -> R.drawable.sport_rink_selected
    "RUGL" -> R.drawable.sport_rugl_selected
    "RUGU" -> R.drawable.sport_rugu_selected
    "RUSE" -> R.drawable.sport_ruse_selected
    "SNOO" -> R.drawable.sport_snoo_selected
    "SPEC" -> R.drawable.sport_spec_selected
    "SPED" -> R.drawable.sport_sped_selected
    "SURF" -> R.drawable.sport_surf_selected
    "SWIM" -> R.drawable.sport_swim_selected
    "TABL" -> R.drawable.sport_tabl_selected
    "TAEK" -> R.drawable.sport_taek_selected
    "TENN" -> R.drawable.sport_tenn_selected
    "VCSG" -> R.drawable.sport_replay_strike_selected
    "VOLL" -> R.drawable.sport_voll_selected
    "WINO" -> R.drawable.sport_winter_olympics_selected
    "WINT" -> R.drawable.sport_wint_selected
    "WRES" -> R.drawable.sport_wres_selected
    "WTPL" -> R.drawable.sport_wtpl_selected
    else -> R.drawable.sport_generic_sport_selected
}
}
