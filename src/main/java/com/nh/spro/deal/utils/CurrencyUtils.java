/*
 * Holds one static helper that returns the currency sign put before amounts.
 */
package com.nh.spro.deal.utils;

public class CurrencyUtils {

    /**
     * The rupee sign.
     */
    public static String getIndiaCurrencySymbol() {
        return "\u20B9";
    }
}
