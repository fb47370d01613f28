/*
 * Lombok data holder for a draw record's amount and creation time.
 */
package com.nh.spro.deal.bean.lottery;

import lombok.Data;

/**
 * 抽奖记录
 */
@Data
public class LotteryRecordBean {
    private String amount;
    private String createTime;

}
