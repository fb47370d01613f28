package com.nh.spro.deal.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The totals of one record type. type 0: working records, with the commission total; type 1:
 * register records.
 */
public class TeamCountEvent implements LiveEvent {
    public final String recordType;
    public final int type;
    public final String totalCount;
    public final String totalCommissionAmount;

    public TeamCountEvent(String recordType, int type, String totalCount, String totalCommissionAmount) {
        this.recordType = recordType;
        this.type = type;
        this.totalCount = totalCount;
        this.totalCommissionAmount = totalCommissionAmount;
    }
}
