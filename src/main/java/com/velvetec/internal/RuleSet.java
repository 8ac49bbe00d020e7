package com.velvetec.internal;

import java.util.ArrayList;
import java.util.List;

public final class RuleSet {
    // 规则链
    private final List<Rule> rules;

    public RuleSet(List<Rule> rules) {
        this.rules = new ArrayList<Rule>(rules);
    }

    public final boolean matches(Packet packet) {
        if (packet == null) return false;

        for (Rule rule : rules) {
            if (rule.matches(packet)) return true;
        }

        return false;
    }

    public final boolean isEmpty() {
        return rules.isEmpty();
    }
}
