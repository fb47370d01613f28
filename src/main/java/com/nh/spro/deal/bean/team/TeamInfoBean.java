/*
 * Team info reply kept as strings. Lombok @Data generates its accessors.
 */
package com.nh.spro.deal.bean.team;

import lombok.Data;

/**
 * The team info.
 */
@Data
public class TeamInfoBean {
    private String inviteCode;
    private String teamCount;
}
