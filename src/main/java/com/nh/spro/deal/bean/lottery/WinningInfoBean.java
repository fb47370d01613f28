/*
 * Lombok data holder for prize text and remaining chances; getLotteryCount parses the chances as
 * LotteryBean does, returning 0 for blank or "null".
 */
package com.nh.spro.deal.bean.lottery;

import com.blankj.utilcode.util.StringUtils;

import lombok.Data;

/**
 * 获取前置抽奖数据
 */
@Data
public class WinningInfoBean {
    private String prizes;
    private String remainingChanges;

    public int getLotteryCount() {
        return StringUtils.isEmpty(remainingChanges) || "null".equals(remainingChanges) ? 0: Integer.parseInt(remainingChanges);
    }
}
