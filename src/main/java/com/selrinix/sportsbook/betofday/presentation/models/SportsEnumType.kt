/*
 * Turns a sport code string into an enum constant, and that constant into a sport UI model.
 * Callers pass the raw code to fromValue, which scans the constants in declaration order and falls
 * back to UNKNOWN. They then call toUiModel on the result with the SportData to wrap. Each
 * constant overrides toUiModel to pick one SportUiModel subtype, and several sports share a
 * subtype, so this enum is the single place where a code decides which model is built.
 */
package com.selrinix.sportsbook.betofday.presentation.models

/**
 * value is the exact code that fromValue compares against. The comparison is case-sensitive, and
 * codes vary in length, e.g. "FOOT", "V_FOOT" and "VIRTUALS".
 */
enum class SportsEnumType(val value: String) {
    /**
     * One of four constants that build FootballUiModel, with FUTSAL, BEACHSOCCER and
     * VIRTUALS_FOOT; fromValue("FOOT").toUiModel(data) returns FootballUiModel(data).
     */
    FOOTBALL("FOOT") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.FootballUiModel(data)
        }
    },
    BASKETBALL("BASK") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.BasketballUiModel(data)
        }
    },
    TENNIS("TENN") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.TennisUiModel(data)
        }
    },
    /**
     * VOLLEY and BEACHVOLLEY build separate subtypes, so "VOLL" and "BCHV" never yield the same
     * model type.
     */
    VOLLEY("VOLL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.VolleyballUiModel(data)
        }
    },
    BEACHVOLLEY("BCHV") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.BeachVolleyballUiModel(data)
        }
    },
    /**
     * AMERICANFOOTBALL has its own subtype and does not share FootballUiModel with FOOTBALL.
     */
    AMERICANFOOTBALL("AMFO") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.AmericanFootballUiModel(data)
        }
    },
    BASEBALL("BASE") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.BaseballUiModel(data)
        }
    },
    /**
     * IceHockeyUiModel is shared with BANDY, HOCKEY, CURLING, RINK_HOCKEY and FLOORBALL, so a
     * change to that model affects all six codes.
     */
    ICEHOCKEY("ICEH") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.IceHockeyUiModel(data)
        }
    },
    /**
     * First of eight constants mapped to RacingUiModel: FORMULA1, MOTOGP, MOTO, SPEEDWAY, CYCLING,
     * HORSES, GREYHOUNDS and RALLY; adding another racing code means repeating this override.
     */
    FORMULA1("FRM1") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    MOTOGP("MOGP") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    MOTO("MOTO") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    /**
     * Default is the model for every constant without a dedicated subtype, including UNKNOWN, so
     * "WINO" and an unmatched code produce the same model type.
     */
    WINO("WINO") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    SPEEDWAY("SPED") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    HANDBALL("HAND") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * WATERPOLO is the only constant that builds WaterPoloUiModel.
     */
    WATERPOLO("WTPL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.WaterPoloUiModel(data)
        }
    },
    SWIMMING("SWIM") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    TRACK("ATHL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * This code is mixed case and matched exactly, so fromValue("Olmp") returns OLYMPICS while
     * fromValue("OLMP") falls through to UNKNOWN; both still yield Default.
     */
    OLYMPICS("Olmp") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    WINTERSPORTS("WINT") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * TennisUiModel is shared by TENNIS, TABLETENNIS and BADMINTON.
     */
    TABLETENNIS("TABL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.TennisUiModel(data)
        }
    },
    /**
     * CombatSportUiModel is shared by BOXING, MMA, JUDO, TAEKWODO and WRESTLING.
     */
    BOXING("BOXI") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.CombatSportUiModel(data)
        }
    },
    MMA("MMAF") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.CombatSportUiModel(data)
        }
    },
    FUTSAL("FUTS") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.FootballUiModel(data)
        }
    },
    CYCLING("CYCL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    DARTS("DART") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    CRICKET("CRIC") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    BEACHSOCCER("BCHS") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.FootballUiModel(data)
        }
    },
    /**
     * Shares the code "RUGU" with RUGBY_UNION further down. Because this constant is declared
     * first, fromValue("RUGU") returns it, and RUGBY_UNION can only be reached by name, e.g.
     * valueOf("RUGBY_UNION").
     */
    RUGBYUNUION("RUGU") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    POOL("POOL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    BADMINTON("BADM") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.TennisUiModel(data)
        }
    },
    HORSES("HORS") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    SNOOKER("SNOO") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    GOLF("GOLF") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    POKER("POKE") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    CHESS("CHES") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    ESPORTS("ESPS") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * Mixed-case code like OLYMPICS: only "Entr" matches exactly. This constant has its own
     * EntertainmentUiModel, as POLITICS has PoliticsUiModel.
     */
    ENTERTAINMENT("Entr") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.EntertainmentUiModel(data)
        }
    },
    POLITICS("PLTC") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.PoliticsUiModel(data)
        }
    },
    GREYHOUNDS("GREY") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    GYMNASTICS("GYMA") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    BANDY("BNDY") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.IceHockeyUiModel(data)
        }
    },
    BEACHHANDBALL("BEHA") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    FENCING("FENC") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * HOCKEY ("HOCK") and ICEHOCKEY ("ICEH") are distinct codes, but they build the same
     * IceHockeyUiModel.
     */
    HOCKEY("HOCK") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.IceHockeyUiModel(data)
        }
    },
    JUDO("JUDO") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.CombatSportUiModel(data)
        }
    },
    RALLY("RALL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.RacingUiModel(data)
        }
    },
    /**
     * Never returned by fromValue, since RUGBYUNUION appears earlier with the same code; both
     * build Default, so which one wins does not change the model type.
     */
    RUGBY_UNION("RUGU") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    RUGBY_LEAGUE("RUGL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    RUGBY_SEVENS("RUSE") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    SPECIALS("SPEC") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    TAEKWODO("TAEK") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.CombatSportUiModel(data)
        }
    },
    WRESTLING("WRES") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.CombatSportUiModel(data)
        }
    },
    MARBLES("MARB") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    SURFING("SURF") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    LACROSSE("LACR") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    CURLING("CURL") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.IceHockeyUiModel(data)
        }
    },
    MATCHDAY("VMAD") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * Here the code equals the constant name, as it also does for MOTO, GOLF, POOL, JUDO, UNKNOWN
     * and FANTASY.
     */
    VIRTUALS("VIRTUALS") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    VIRTUALS_DANAE("VRTS") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * Unlike VIRTUALS and VIRTUALS_DANAE, which build Default, this virtual constant builds
     * FootballUiModel.
     */
    VIRTUALS_FOOT("V_FOOT") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.FootballUiModel(data)
        }
    },
    REPLAY_STRIKE("VCSG") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    RINK_HOCKEY("RINK") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.IceHockeyUiModel(data)
        }
    },
    /**
     * Shares BaseballUiModel with BASEBALL.
     */
    PESAPALLO("PESA") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.BaseballUiModel(data)
        }
    },
    FLOORBALL("FLOO") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.IceHockeyUiModel(data)
        }
    },
    /**
     * Fallback that fromValue returns for any unmatched code; its own code "UNKNOWN" also matches
     * directly and gives the same constant.
     */
    UNKNOWN("UNKNOWN") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    },
    /**
     * Declared after UNKNOWN but still found by fromValue, because the scan matches on code and
     * UNKNOWN is only returned after the whole list fails.
     */
    FANTASY("FANTASY") {
        override fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel {
            return BetOfDayUiModel.SportUiModel.Default(data)
        }
    };

    /**
     * Every constant must override this, so a new constant without an override does not compile.
     * The shown overrides only pass data into the chosen subtype's constructor.
     */
    abstract fun toUiModel(data: BetOfDayUiModel.SportData): BetOfDayUiModel.SportUiModel

    companion object {
        // First entry with a matching value wins; unmatched values map to UNKNOWN.
        fun fromValue(value: String): SportsEnumType {
            // entries lists constants in declaration order, so this is a linear scan, and a code
            // near the end such as "FLOO" is compared with most constants first. A match leaves
            // fromValue at once through the non-local return inside let.
            entries.firstOrNull { it.value == value }?.let { return it }
            // Reached only when no code matched. For example, fromValue("foot") returns UNKNOWN
            // because matching is case-sensitive, and UNKNOWN.toUiModel(data) then gives
            // Default(data).
            return UNKNOWN
        }
    }
}
