/*
 * Holds one tournament as received, with its fields under short names and plain getters and
 * setters under descriptive ones. It bundles descriptive text, terms and rules links, the start
 * and end times, rounds and winner count, the eligible games, the prizes and the prize pool. It
 * also holds the leaderboard, the user's own entry and the opt-in status. Most getters return the
 * stored field as it is, including null and the live list references. Two getters fill in a
 * missing value: the how-to-play section and the refresh interval.
 */
package com.selrinix.casino.network.model;

import java.util.ArrayList;
import java.util.List;

public class CasinoTournamentDto {

    private CasinoTournamentAlgorithmDto alg;

    private ArrayList<GameDto> eg;

    private ArrayList<CasinoTournamentPrizeDto> p;

    /**
     * A boxed Long, so it can stay null when unset; getRefreshInterval turns that null into a
     * number.
     */
    private Long ri;

    private String dsc;

    private String hiw;

    private String i;

    private String img;

    /**
     * Backs getName and setName.
     */
    private String d;

    private String qrd;

    private String rl;

    private String rlh;

    private String tact;

    private String tac;

    private String timeRemainingString;

    private boolean a;

    private boolean fea;

    private CasinoTournamentHowToPlayDto htps;

    private CasinoTournamentTypeSectionDto tts;

    /**
     * The user's own status uses the same type as each leaderboard entry in l.
     */
    private CasinoTournamentPlayerInfoDto s;

    private CasinoTournamentPrizePool pp;

    private CasinoTournamentOptInStatusDto ois;

    private int r;

    private int wc;

    /**
     * Read by getEndMillis, so it holds the end time in milliseconds, while fd holds the start
     * time.
     */
    private long td;

    private long fd;

    private ArrayList<CasinoTournamentPlayerInfoDto> l ;


    public CasinoTournamentAlgorithmDto getAlgorithm() {
        return alg;
    }

    public String getDsc() {
        return dsc;
    }

    /**
     * Returns the ArrayList field itself typed as List, so edits made through it change this DTO;
     * the result is null when unset.
     */
    public List<GameDto> getEligibleGames() {
        return eg;
    }

    public long getEndMillis() {
        return td;
    }

    public String getHowItWorksUrl() {
        return hiw;
    }

    public CasinoTournamentHowToPlayDto getHowToPlaySection() {
        // When the section is null, a new empty object is returned on every call and never stored,
        // so changes made to it are lost and two calls give different instances.
        return htps != null ? htps : new CasinoTournamentHowToPlayDto();
    }

    public String getId() {
        return i;
    }

    public String getImg() {
        return img;
    }

    /**
     * Returns the live list, or null when no leaderboard was set.
     */
    public ArrayList<CasinoTournamentPlayerInfoDto> getLeaderboard() {
        return l;
    }

    public String getName() {
        return d;
    }

    public CasinoTournamentOptInStatusDto getOptInStatus() {
        return ois;
    }

    public CasinoTournamentPrizePool getPrizePool() {
        return pp;
    }

    public ArrayList<CasinoTournamentPrizeDto> getPrizes() {
        return p;
    }

    public String getQuickRulesDescription() {
        return qrd;
    }

    public Long getRefreshInterval() {
        // A null interval becomes -1 (boxed as a Long), so callers always get a non-null value;
        // for example, before setRefreshInterval is called the result is -1.
        return ri != null ? ri : -1;
    }

    public String getRl() {
        return rl;
    }

    public int getRounds() {
        return r;
    }

    public String getRulesHtml() { return rlh; }

    public long getStartMillis() {
        return fd;
    }

    public String getTermsAndConditionsText() {
        return tact;
    }

    public String getTermsAndConditionsUrl() {
        return tac;
    }

    public String getTimeRemainingString() {
        return timeRemainingString;
    }

    public CasinoTournamentTypeSectionDto getTournamentTypeSection() {
        return tts;
    }

    public CasinoTournamentPlayerInfoDto getUserStatus() {
        return s;
    }

    public int getWinnersCount() {
        return wc;
    }

    public boolean isActive() {
        return a;
    }

    public boolean isFeatured() {
        return fea;
    }

    public void setActive(boolean active) {
        this.a = active;
    }

    public void setAlgorithm(CasinoTournamentAlgorithmDto algorithm) {
        this.alg = algorithm;
    }

    public void setDsc(String description) {
        this.dsc = description;
    }

    public void setEligibleGames(ArrayList<GameDto> eligibleGames) {
        this.eg = eligibleGames;
    }

    public void setEndMillis(long endMillis) {
        this.td = endMillis;
    }

    public void setHowItWorksUrl(String howItWorksUrl) {
        this.hiw = howItWorksUrl;
    }

    public void setHowToPlaySection(CasinoTournamentHowToPlayDto howToPlaySection) {
        this.htps = howToPlaySection;
    }

    public void setId(String id) {
        this.i = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsFeatured(boolean featured) {
        this.fea = featured;
    }

    public void setLeaderboard(ArrayList<CasinoTournamentPlayerInfoDto> leaderboard) {
        this.l = leaderboard;
    }

    public void setName(String name) {
        this.d = name;
    }

    public void setOptInStatus(CasinoTournamentOptInStatusDto optInStatus) {
        this.ois = optInStatus;
    }

    public void setPrizePool(CasinoTournamentPrizePool prizePool) {
        this.pp = prizePool;
    }

    public void setPrizes(ArrayList<CasinoTournamentPrizeDto> prizes) {
        this.p = prizes;
    }

    public void setQuickRulesDescription(String quickRulesDescription) {
        this.qrd = quickRulesDescription;
    }

    public void setRefreshInterval(Long refreshInterval) {
        this.ri = refreshInterval;
    }

    public void setRl(String rulesLink) {
        this.rl = rulesLink;
    }

    public void setRounds(int rounds) {
        this.r = rounds;
    }

    public void setRulesHtml(String rulesHtml) { this.rlh = rulesHtml; }

    public void setStartMillis(long startMillis) {
        this.fd = startMillis;
    }

    public void setTermsAndConditionsText(String tact) {
        this.tact = tact;
    }

    public void setTermsAndConditionsUrl(String termsAndConditionsUrl) {
        this.tac = termsAndConditionsUrl;
    }

    public void setTimeRemainingString(String timeRemainingString) {
        this.timeRemainingString = timeRemainingString;
    }

    public void setTournamentTypeSection(CasinoTournamentTypeSectionDto tournamentTypeSection) {
        this.tts = tournamentTypeSection;
    }

    public void setUserStatus(CasinoTournamentPlayerInfoDto userStatus) {
        this.s = userStatus;
    }

    public void setWinnersCount(int winnersCount) {
        this.wc = winnersCount;
    }
}
