/** Stand-in for an AppLovin MAX reward: a label and an amount. */
package com.applovin.mediation;

public class MaxReward {
    private final String label;
    private final int amount;

    public MaxReward(String label, int amount) {
        this.label = label;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "MaxReward{label=" + label + ", amount=" + amount + "}";
    }
}
