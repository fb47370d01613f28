/*
 * Pairs one rule text with a numbered icon resource id.
 */
package com.nh.spro.deal.bean.lottery;

import lombok.Data;

/**
 * 规则数据
 */
@Data
public class LotteryRulesBean {
    private String rules;
    private int numImageRes;
}
