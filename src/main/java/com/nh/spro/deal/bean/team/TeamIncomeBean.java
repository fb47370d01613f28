/*
 * Holds one commission row as strings. Lombok @Data generates its accessors.
 */
package com.nh.spro.deal.bean.team;

import lombok.Data;

/**
 * One commission.
 */
@Data
public class TeamIncomeBean {
    private String memberPhone;
    private String commissionAmount;
    private String createTime;
}
