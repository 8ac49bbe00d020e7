package com.velvetec.core;

public final class StringTriple {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public final String getFirstValue() {
        return this.firstValue;
    }

    public final String getSecondValue() {
        return this.secondValue;
    }

    public final void setThirdValue(String string) {
        thirdValue = string;
    }

    public final void setSecondValue(String string) {
        secondValue = string;
    }

    public final void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public final String getThirdValue() {
        return thirdValue;
    }
};
