/*
 * Serializable order record whose getters and setters come from Lombok; it stores the pending
 * window as whole seconds in a string and converts to and from milliseconds for countdowns.
 */
package com.nh.spro.deal.bean.inr;

import android.text.TextUtils;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderHandlerInfoBean implements Serializable {
    private String id;
    private String orderOutPaymentId;
    private String orderCode;
    private String orderAmount;
    private String pendingWindowTime;
    private String utr;
    private String txnTime;
    /**
     * Only the value "1" counts as a successful pending selection; the empty default reads as not
     * selected.
     */
    private String pendingSelectStatus = "";

    public boolean isPendingSelectSuccess() {
        return "1".equals(pendingSelectStatus);
    }

    /**
     * 获取窗口剩余时间（毫秒）
     *
     * @return 剩余时间（毫秒），如果无剩余时间则返回0
     */
    public long getWindowRemainingTime() {
        if (TextUtils.isEmpty(pendingWindowTime)) {
            return 0;
        }
        try {
            long seconds = Long.parseLong(pendingWindowTime);
            return seconds > 0 ? seconds * 1000 : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 更新窗口剩余时间
     *
     * @param remainingTimeInMillis 剩余时间（毫秒）
     */
    public void updateRemainingTime(long remainingTimeInMillis) {
        // Integer division drops partial seconds, so 1999 ms is stored as "1".
        this.pendingWindowTime = String.valueOf(remainingTimeInMillis / 1000);
    }
}
