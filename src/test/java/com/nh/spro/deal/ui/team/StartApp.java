/*
 * Starts the test backend and builds TeamActivity under Robolectric, with native graphics and a
 * 360 by 720 dp screen. It waits until both lists hold rows, then prints every visible text and
 * saves a PNG of the window. It checks nothing and serves to run the screen and look at it.
 */
package com.nh.spro.deal.ui.team;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nh.spro.deal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start (README); its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {

    /**
     * Native graphics mode makes draw produce real pixels rather than a blank bitmap.
     */
    @Test
    public void start() throws Exception {
        // Serves replies on the port of the host string, where the app's requests go.
        TeamScreensTest.startBackendAtHostSetting();
        TeamActivity activity = Robolectric.buildActivity(TeamActivity.class).setup().get();
        BaseQuickAdapter<?, ?> register = (BaseQuickAdapter<?, ?>) TeamScreensTest.list(activity, R.id.registerContainer).getAdapter();
        BaseQuickAdapter<?, ?> working = (BaseQuickAdapter<?, ?>) TeamScreensTest.list(activity, R.id.workingContainer).getAdapter();
        // Both lists load asynchronously, so the screen is captured only once each has rows.
        TeamScreensTest.waitFor(() -> !register.getData().isEmpty() && !working.getData().isEmpty());

        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // setup() has laid out the decor view, so its width and height are non-zero and size the
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws. The target directory must
        // already exist.
        try (FileOutputStream out = new FileOutputStream("target/team-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/team-screen.png");
    }

    private static void printTexts(View view) {
        // Prints only shown, non-empty text views. Hidden ones fall through, and since a TextView
        // is no ViewGroup they are skipped. isShown also checks ancestors, so texts inside hidden
        // groups are skipped as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
