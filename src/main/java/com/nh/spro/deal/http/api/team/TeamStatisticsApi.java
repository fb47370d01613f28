package com.nh.spro.deal.http.api.team;

import com.hjq.http.config.IRequestApi;

/**
 * The team statistics of the record type in from.
 */
public class TeamStatisticsApi implements IRequestApi {
    private final String from;

    public TeamStatisticsApi(String from) {
        this.from = from;
    }

    @Override
    public String getApi() {
        return "team/statistics";
    }
}
