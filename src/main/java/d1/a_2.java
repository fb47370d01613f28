package d1;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The lottery wheel's data: the text of each entry and the bitmap drawn with it.
 */
public class a_2 {
    public List<String> luckList;
    public List<Bitmap> bitmapList;
}
