/*
 * Request for the team/income/record path. Lombok @Setter gives setters for page number, page size
 * and statistical range.
 */
package com.nh.spro.deal.http.api.team;

import com.hjq.http.config.IRequestApi;

import lombok.Setter;

/**
 * The commission records of a record type.
 */
@Setter
public class TeamIncomeRecordApi implements IRequestApi {
    private int pageNo;
    private int pageSize;
    private String statisticalRange;

    @Override
    public String getApi() {
        return "team/income/record";
    }
}
