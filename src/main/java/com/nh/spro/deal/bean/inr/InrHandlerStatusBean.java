/*
 * Holds one status option, pairing a success, pending or failed kind with display text and a
 * selected flag that callers can change after construction.
 */
package com.nh.spro.deal.bean.inr;

public class InrHandlerStatusBean {

    public enum StatusType {
        SUCCESS,
        PENDING,
        FAILED
        }

    private StatusType statusType;
    /**
     * Read through isSelected() and changed through setSelected(), so one instance can be toggled
     * in place.
     */
    private boolean isSelected;
    private String text;

    public InrHandlerStatusBean(StatusType statusType, boolean isSelected, String text) {
        this.statusType = statusType;
        this.isSelected = isSelected;
        this.text = text;
    }

    public StatusType getStatusType() {
        return statusType;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatusType(StatusType statusType) {
        this.statusType = statusType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
