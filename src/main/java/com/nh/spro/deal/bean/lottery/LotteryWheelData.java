package com.nh.spro.deal.bean.lottery;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The lottery wheel's data: the text of each entry and the bitmap drawn with it.
 */
public class LotteryWheelData {
    public List<String> luckList;
    public List<Bitmap> bitmapList;
}
