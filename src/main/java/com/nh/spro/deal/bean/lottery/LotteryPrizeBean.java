/*
 * Lombok data holder for one prize: phone, reward amount and time.
 */
package com.nh.spro.deal.bean.lottery;

import lombok.Data;

/**
 * 中奖奖品
 */
@Data
public class LotteryPrizeBean {
    private String memberPhone;
    private String rewardAmount;
    private String rewardTime;
}
