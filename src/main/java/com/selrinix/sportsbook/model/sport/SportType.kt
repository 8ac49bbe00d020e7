/*
 * Enumerates each supported sport with two identifiers: an integer id and a short legacy string
 * code. The integer ids are distinct and run 1 to 111, then 115 and 116, with DEFAULT at -1. The
 * string codes are not distinct, so a code maps back to a single sport only where no other entry
 * shares it.
 */
package com.selrinix.sportsbook.model.sport

enum class SportType(
    val ariadneSportId: Int,
    val legacySportId: String,
) {
    /**
     * Codes are mostly four upper-case letters, but some are longer (V_FOOT, VIRTUALS) or mixed
     * case (Entr, Olmp), so a case-sensitive match must use the exact spelling.
     */
    SOCCER(1, "FOOT"),
    BASKETBALL(2, "BASK"),
    TENNIS(3, "TENN"),
    VOLLEYBALL(4, "VOLL"),
    AMERICAN_FOOTBALL(5, "AMFO"),
    BASEBALL(6, "BASE"),
    ICEHOCKEY(7, "ICEH"),
    FORMULA1(8, "FRM1"),
    MOTOGP(9, "MOGP"),
    WRC(10, "RALL"),
    MOTORSPORT(11, "MOTO"),
    SPEEDWAY(12, "SPED"),
    HANDBALL(13, "HAND"),
    ATHLETICS(14, "ATHL"),
    GYMNASTICS(15, "GYMA"),
    WATERPOLO(16, "WTPL"),
    SWIMMING(17, "SWIM"),
    FENCING(18, "FENC"),
    TAEKWONDO(19, "TAEK"),
    WINTERSPORTS(20, "WINT"),
    TABLETENNIS(21, "TABL"),
    BOXING(22, "BOXI"),
    MMA(23, "MMAF"),
    FUTSAL(24, "FUTS"),
    BEACHVOLLEYBALL(25, "BCHV"),
    BEACHHANDBALL(26, "BEHA"),

    CYCLING(27, "CYCL"),
    CRICKET(28, "CRIC"),
    BEACHSOCCER(29, "BCHS"),
    RUGBYLEAGUE(30, "RUGL"),
    RUGBYUNION(31, "RUGU"),
    GREYHOUNDS(32, "GREY"),
    POOL(33, "POOL"),
    SNOOKER(34, "SNOO"),
    BADMINTON(35, "BADM"),
    HORSERACING(36, "HORS"),

    WRESTLING(37, "WRES"),
    BANDY(38, "BNDY"),
    FIELDHOCKEY(39, "HOCK"),
    GOLF(40, "GOLF"),
    JUDO(41, "JUDO"),
    POKER(42, "POKE"),
    CHESS(43, "CHES"),
    ESPORTS(44, "ESPS"),
    ENTERTAINMENT(45, "Entr"),
    POLITICS(46, "PLTC"),
    SPECIALS(47, "SPEC"),
    DARTS(48, "DART"),
    /**
     * UNKNOWN marks a sport with no code of its own; many entries share it, so it cannot identify
     * a sport.
     */
    AUSTRALIANFOOTBALL(49, "UNKNOWN"),
    /**
     * BANDYOLD reuses BNDY from BANDY; likewise MOTORCYCLING, GYMNASTICS2, WINTEROLYMPICS2018,
     * ESPORTS2 and OLYMPICS2 reuse the codes of earlier entries.
     */
    BANDYOLD(50, "BNDY"),
    CURLING(51, "CURL"),
    FLOORBALL(52, "UNKNOWN"),
    PESAPALLO(53, "UNKNOWN"),
    AWARDS(54, "UNKNOWN"),
    BIATHLON(55, "UNKNOWN"),
    BOBSLEIGH(56, "UNKNOWN"),
    BOWLS(57, "UNKNOWN"),
    LATINAMERICANRACES(58, "UNKNOWN"),
    FINANCIALS(59, "UNKNOWN"),
    FIGURESKATING(60, "UNKNOWN"),
    FREESTYLESKIING(61, "UNKNOWN"),
    FOOTBALLSPECIALS(62, "UNKNOWN"),
    LUGE(63, "UNKNOWN"),
    MOUNTAINBIKING(64, "UNKNOWN"),
    MOTORCYCLING(65, "MOTO"),
    MUSIC(66, "UNKNOWN"),
    NORDICCOMBINED(67, "UNKNOWN"),
    SHORTTRACK(68, "UNKNOWN"),
    SKELETON(69, "UNKNOWN"),
    ALPINESKIING(70, "UNKNOWN"),
    SKIJUMPING(71, "UNKNOWN"),
    CROSSCOUNTRYSKIING(72, "UNKNOWN"),
    SNOWBOARD(73, "UNKNOWN"),
    SPEEDSKATING(74, "UNKNOWN"),
    WINTEROLYMPICS(75, "WINO"),
    DIVING(76, "UNKNOWN"),
    ROWING(77, "UNKNOWN"),
    ANGLING(78, "UNKNOWN"),
    SQUASH(79, "UNKNOWN"),
    ICESKATING(80, "UNKNOWN"),
    KICKBOXING(81, "UNKNOWN"),
    TRIATHLON(82, "UNKNOWN"),
    PARALYMPICS(83, "UNKNOWN"),
    GYMNASTICS2(84, "GYMA"),
    KAYAKING(85, "UNKNOWN"),
    CANOEING(86, "UNKNOWN"),
    LACROSSE(87, "LACR"),
    POLO(88, "UNKNOWN"),
    NETBALL(89, "UNKNOWN"),
    SOFTBALL(90, "UNKNOWN"),
    SAILING(91, "UNKNOWN"),
    ARCHERY(92, "UNKNOWN"),
    /**
     * VIRTUAL and every virtual sport except VIRTUALSOCCER share the VIRTUALS code.
     */
    VIRTUAL(93, "VIRTUALS"),
    TOTE(94, "UNKNOWN"),
    SHINTY(95, "UNKNOWN"),
    EQUESTRIAN(96, "UNKNOWN"),
    GAELICGAMES(97, "UNKNOWN"),
    RUGBYSEVENS(98, "RUSE"),
    WINTEROLYMPICS2018(99, "WINO"),
    OLYMPICS(100, "Olmp"),
    ESPORTS2(101, "ESPS"),
    TROTTING(102, "UNKNOWN"),
    OLYMPICS2(103, "Olmp"),
    AUSTRALIANRULES(104, "UNKNOWN"),
    VIRTUALSOCCER(105, "V_FOOT"),
    VIRTUALBASKETBALL(106, "VIRTUALS"),
    VIRTUALTENNIS(107, "VIRTUALS"),
    VIRTUALGREYHOUNDS(108, "VIRTUALS"),
    VIRTUALHORSERACING(109, "VIRTUALS"),
    VIRTUALSPEEDWAY(110, "VIRTUALS"),
    VIRTUALCYCLING(111, "VIRTUALS"),
    /**
     * Integer ids skip 112 to 114 here.
     */
    VIRTUALMARBLES(115, "VIRTUALS"),
    VIRTUALMATCHDAY(116, "VIRTUALS"),
    /**
     * DEFAULT takes -1, outside the range of the real ids, and pairs it with the shared UNKNOWN
     * code.
     */
    DEFAULT(-1, "UNKNOWN"),
}
