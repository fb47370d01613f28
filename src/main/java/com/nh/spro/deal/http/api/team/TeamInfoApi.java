/*
 * Requests the team/info path with no parameters; getApi gives the path under the host.
 */
package com.nh.spro.deal.http.api.team;

import com.hjq.http.config.IRequestApi;

/**
 * The team info.
 */
public class TeamInfoApi implements IRequestApi {

    @Override
    public String getApi() {
        return "team/info";
    }
}
