package com.nh.spro.deal.bean.team;

import lombok.Data;

/**
 * The statistics of a record type.
 */
@Data
public class TeamStatisticsBean {
    private String registerCount;
    private String workedCount;
    private String totalCommissionAmount;
}
