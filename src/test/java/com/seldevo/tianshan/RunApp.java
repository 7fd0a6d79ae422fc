/*
 * Launches the app's first activity under Robolectric, with native graphics on a 360x640 dp xhdpi
 * screen, and reports what it shows. The user can be preset from the tianshan.user system
 * property. The single test puts that user into the shared BaseApplication.user before launch, so
 * the first screen already sees it. It then waits for the service phone label to fill, prints
 * every visible non-empty text in layout order and renders the window into a PNG.
 */
package com.seldevo.tianshan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seldevo.tianshan.application.BaseApplication;
import com.seldevo.tianshan.bean.user.bean.vo.UserInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start under Robolectric, its host here (not part of the plain test run):
 * mvn -q test -Dtest=RunApp [-Dtianshan.user='{"userId":"1001","userName":"13800001234","memberGrade":3}']
 * It launches the launcher activity against the shop server stand-in, waits for the replies,
 * prints the texts on screen and writes the window to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        String user = System.getProperty("tianshan.user");
        // Without the property the user is set to null, which means logged out. This must happen
        // before launch() so that the screen built at start reads it.
        BaseApplication.user = user == null ? null : new Gson().fromJson(user, UserInfoVo.class);
        View window = launch().getWindow().getDecorView();
        TextView phone = window.findViewById(R.id.tv_user_center_phone);
        // The phone label is the reply that is awaited. The 300 ms sleep and the always-true
        // waitFor after it give replies that arrive later a chance to be handled before the texts
        // are read and drawn.
        waitFor(() -> phone.length() > 0);
        Thread.sleep(300);
        waitFor(() -> true);
        printTexts(window);
        // The bitmap takes the decor view's laid-out size. At xhdpi, 360x640 dp gives 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative, so a target directory must already exist under the working
        // directory. If it doesn't, FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    /**
     * Walks the tree depth first in child order. A view that is not VISIBLE is skipped together
     * with its whole subtree. Buttons are TextViews too, so their labels are printed, but empty
     * texts are not.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
