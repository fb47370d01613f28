/*
 * Parses lottery state for display: the remaining-chances string becomes a count, the prize labels
 * become wheel data with one shared rupee icon per slot, and up to four tip strings become rule
 * rows, each paired with a numbered icon.
 */
package com.nh.spro.deal.bean.lottery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.StringUtils;
import com.nh.spro.deal.R;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class LotteryBean {
    private List<String> lotteryData;
    private String remainingChanges;

    private List<String> tipsList;

    public int getLotteryCount() {
        // Blank text or the literal text "null" gives 0; other non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        return StringUtils.isEmpty(remainingChanges) || "null".equals(remainingChanges) ? 0: Integer.parseInt(remainingChanges);
    }

    public LotteryWheelData getLotteryData(Context context) {
        if (lotteryData == null || lotteryData.isEmpty()) return null;

        LotteryWheelData wheelData = new LotteryWheelData();

        // The icon is decoded once and the same Bitmap is added for every label, so bitmapList
        // matches luckList in size; for example, three labels give three references to one image.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_lottery_rupee);
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String s : lotteryData) {
            bitmaps.add(bitmap);
        }

        wheelData.luckList = lotteryData;
        wheelData.bitmapList = bitmaps;

        if (bitmap != null && bitmap.isRecycled()) {
            bitmap.recycle();
        }

        return wheelData;
    }

    /**
     * 获取活动规则列表
     *
     * @return 规则列表
     */
    public List<LotteryRulesBean> getLotteryRulesList() {
        List<LotteryRulesBean> list = new ArrayList<>();

        if (tipsList == null || tipsList.isEmpty()) {
            return list;
        }
        for (int i = 0; i < tipsList.size(); i++) {
            // Tips beyond the fourth are dropped because only four numbered icons exist; the
            // switch maps index 0 to ic_lottery_1 through index 3 to ic_lottery_4.
            if (i >= 4) {
                break;
            }
            LotteryRulesBean lotteryRulesBean = new LotteryRulesBean();
            lotteryRulesBean.setRules(tipsList.get(i));

            int numImageRes = 0;
            switch (i) {
                case 0:
                    numImageRes = R.mipmap.ic_lottery_1;
                    break;
                case 1:
                    numImageRes = R.mipmap.ic_lottery_2;
                    break;
                case 2:
                    numImageRes = R.mipmap.ic_lottery_3;
                    break;
                case 3:
                    numImageRes = R.mipmap.ic_lottery_4;
                    break;
            }
            lotteryRulesBean.setNumImageRes(numImageRes);
            list.add(lotteryRulesBean);
        }


        return list;
    }
}
