package com.nh.spro.deal.http.api.team;

import com.hjq.http.config.IRequestApi;

import lombok.Setter;

/**
 * The register records of a record type. workedStatus: "" all, "1" worked, "2" never worked.
 */
@Setter
public class TeamRegisterRecordApi implements IRequestApi {
    private int pageNo;
    private int pageSize;
    private String statisticalRange;
    private String workedStatus;

    @Override
    public String getApi() {
        return "team/register/record";
    }
}
