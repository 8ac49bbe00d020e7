/*
 * Lists the supported sports, each pairing a string id with a drawable icon resource, and keeps a
 * companion map that turns an id into its entry. Lookups go through that map by exact id, so an id
 * that is not listed yields null.
 */
package telroTec.model

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

internal enum class TelroTecSportType(val sportId: String, @DrawableRes val icon: Int) {
    FOOTBALL("FOOT", R.drawable.sport_foot_selected),
    BASKETBALL("BASK", R.drawable.sport_bask_selected),
    VOLLEY("VOLL", R.drawable.sport_voll_selected),
    TENNIS("TENN", R.drawable.sport_tenn_selected),
    BASEBALL("BASE", R.drawable.sport_base_selected),
    AMERICANFOOTBALL("AMFO", R.drawable.sport_amfo_selected),
    TABLETENNIS("TABL", R.drawable.sport_tabl_selected),
    HANDBALL("HAND", R.drawable.sport_hand_selected),
    ESPORTS("ESPS", R.drawable.sport_espo_selected),
    BADMINTON("BADM", R.drawable.sport_badm_selected),
    BOXING("BOXI", R.drawable.sport_boxi_selected),
    ICEHOCKEY("ICEH", R.drawable.sport_iceh_selected),
    CHESS("CHES", R.drawable.sport_ches_selected),
    /**
     * Ids are case-sensitive map keys, and this one and OLYMPICS use mixed case, so an input of
     * ENTR would not match this entry.
     */
    ENTERTAINMENT("Entr", R.drawable.sport_entr_selected),
    POLITICS("PLTC", R.drawable.ic_sport_politics),
    WINTERSPORTS("WINT", R.drawable.sport_wint_selected),
    DARTS("DART", R.drawable.sport_dart_selected),
    POOL("POOL", R.drawable.sport_pool_selected),
    CRICKET("CRIC", R.drawable.sport_cric_selected),
    CYCLING("CYCL", R.drawable.sport_cycl_selected),
    SNOOKER("SNOO", R.drawable.sport_snoo_selected),
    OLYMPICS("Olmp", R.drawable.sport_olympics_selected),
    WATERPOLO("WTPL", R.drawable.sport_wtpl_selected),
    BEACHVOLLEY("BCHV", R.drawable.sport_bchv_selected),
    SPEEDWAY("SPED", R.drawable.sport_sped_selected),
    GOLF("GOLF", R.drawable.sport_golf_selected),
    MOTOGP("MOGP", R.drawable.sport_mogp_selected),
    SWIMMING("SWIM", R.drawable.sport_swim_selected),
    SURFING("SURF", R.drawable.sport_surf_selected),
    CURLING("CURL", R.drawable.sport_curling_selected),
    MMA("MMAF", R.drawable.sport_mmaf_selected),
    RINK_HOCKEY("RINK", R.drawable.sport_rink_selected),
    GYMNASTICS("GYMA", R.drawable.sport_gyma_selected),
    BEACHSOCCER("BCHS", R.drawable.sport_bchs_selected),
    MOTO("MOTO", R.drawable.sport_moto_selected),
    /**
     * The constant name and its id differ here, and lookup uses only the id string, so callers
     * must pass ATHL.
     */
    TRACK("ATHL", R.drawable.sport_athl_selected),
    FUTSAL("FUTS", R.drawable.sport_futs_selected),
    RUGBY_LEAGUE("RUGL", R.drawable.sport_rugl_selected),
    SPECIALS("SPEC", R.drawable.sport_spec_selected),
    LACROSSE("LACR", R.drawable.sport_lacrosse_selected),
    RUGBY_UNION("RUGU", R.drawable.sport_rugu_selected),
    RUGBY_SEVENS("RUSE", R.drawable.sport_ruse_selected),
    BEACHHANDBALL("BEHA", R.drawable.sport_beha),
    HORSES("HORS", R.drawable.sport_hors_selected),
    GREYHOUNDS("GREY", R.drawable.sport_grey_selected),
    MATCHDAY("VMAD", R.drawable.sport_virtuals_matchday_selected),
    MARBLES("MARB", R.drawable.sport_marbles_selected),
    FENCING("FENC", R.drawable.sport_fenc_selected),
    JUDO("JUDO", R.drawable.sport_judo_selected),
    POKER("POKE", R.drawable.sport_poke_selected),
    RALLY("RALL", R.drawable.sport_rall_selected),
    FLOORBALL("FLOO", R.drawable.sport_floo_selected),
    PESAPALLO("PESA", R.drawable.sport_pesa_selected),
    TAEKWODO("TAEK", R.drawable.sport_taek_selected),
    WRESTLING("WRES", R.drawable.sport_wres_selected),
    HOCKEY("HOCK", R.drawable.sport_hock_selected),
    BANDY("BNDY", R.drawable.sport_bndy_selected),
    FORMULA1("FRM1", R.drawable.sport_frm_1_selected),;

    /**
     * Built once when the enum class initialises and keyed by sportId; associateBy keeps the last
     * entry for a repeated key, so a new constant that reuses an existing id would silently
     * replace the earlier one in lookups.
     */
    companion object {
        /**
         * Exposes map as a static field on the enum class, so Java callers read it directly
         * without a companion getter.
         */
        @JvmField
        val map = entries.associateBy(TelroTecSportType::sportId)
    }
}
