/*
 * Lombok data holder for a selectable wallet, whose helpers decide whether it can pay. OCR mode
 * (orderOutResultMethod "1") allows payment whatever the auth status; otherwise statusAuth
 * decides, and every auth helper reports false under OCR.
 */
package com.nh.spro.deal.bean;

import lombok.Data;

@Data
public class WalletSelectBean {

    private String walletCode;
    private String walletName;
    private String walletLogo;
    private String orderOutResultMethod;//结果方式Ocr->通知 Api->主动请求
    private String memberWalletCode;
    private String walletPhone;
    /**
     * 观察者状态(1:成功 2：过期 3:认证失败)
     */
    private String statusAuth;

    public boolean canEqual(Object o) {
        return o instanceof WalletSelectBean;
    }

    public boolean isOcrEnabled() {
        return "1".equals(orderOutResultMethod);
    }

    public boolean isAuthenticated() {
        return "1".equals(statusAuth) && !isOcrEnabled();
    }

    public boolean isAuthExpired() {
        return "2".equals(statusAuth) && !isOcrEnabled();
    }

    public boolean isUnauthenticated() {
        return "3".equals(statusAuth) && !isOcrEnabled();
    }

    /**
     * 是否可以购买
     */
    public boolean canMakePayment() {
        return isOcrEnabled() || isAuthenticated();

    }

    /**
     * 是否不可以购买
     */
    public boolean cannotMakePayment() {
        // A non-OCR wallet with null or unknown status is false both here and in canMakePayment.
        return isAuthExpired() || isUnauthenticated();
    }
}
