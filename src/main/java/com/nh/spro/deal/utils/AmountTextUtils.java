package com.nh.spro.deal.utils;

import android.widget.TextView;

public class AmountTextUtils {

    /**
     * Shows the amount after the currency symbol, such as ₹12.50.
     */
    public static void setAmountText(String symbol, String amount, TextView textView) {
        textView.setText(symbol + amount);
    }
}
