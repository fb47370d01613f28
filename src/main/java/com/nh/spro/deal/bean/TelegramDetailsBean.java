/*
 * Data holder for Telegram bot binding details, with Lombok generating accessors, equality and
 * toString.
 */
package com.nh.spro.deal.bean;

import lombok.Data;

@Data
public class TelegramDetailsBean {
    private String telegramBindCode;//tg机器人绑定码
    private String telegramUserName;//tg机器人名
    private String telegramBotLink;//tg机器人链接
    private String bindTelegramBotFlag;//0：未绑定；1：已绑定

    public boolean canEqual(Object o) {
        return o instanceof TelegramDetailsBean;
    }

    public boolean isBindTelegram() {
        // A null flag or any value but "1" reads as unbound.
        return "1".equals(bindTelegramBotFlag);
    }
}
