/*
 * Lombok data holder for a member's balance, commissions and amount limits.
 */
package com.nh.spro.deal.bean;

import android.text.TextUtils;

import lombok.Data;

@Data
public class UserBean {
    private String memberPhone;
    private String balance;
    private String commissionsToday;
    private String minimumWithdrawalLimit;
    /**
     * 出售最低限制
     */
    private String upiAcceptAmountMin;

    public boolean canEqual(Object o) {
        return o instanceof UserBean;
    }

    public String getSellMinAmount() {
        // A null or empty minimum yields "0", so the result is never null or empty.
        return TextUtils.isEmpty(upiAcceptAmountMin) ? "0" : upiAcceptAmountMin;
    }
}
