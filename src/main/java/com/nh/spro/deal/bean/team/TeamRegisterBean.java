/*
 * Holds one registered-member row as strings. Lombok @Data generates accessors.
 */
package com.nh.spro.deal.bean.team;

import lombok.Data;

/**
 * A registered member.
 */
@Data
public class TeamRegisterBean {
    private String memberPhone;
    private String registerTime;
}
