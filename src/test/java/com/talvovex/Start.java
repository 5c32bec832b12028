/*
 * Runs as a JUnit test. Class.forName fails if the activity property names no class, and
 * asSubclass rejects a class that is not an Activity before anything is built. The activity's
 * decor view is drawn into an ARGB bitmap of the view's own size, and the PNG path is printed.
 */
package com.talvovex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * Starts the activity named by -Dactivity on Robolectric, the stand-in for Android, and draws its
 * screen to target/<SimpleName>.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Class<? extends Activity> type =
                Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
        // setup() drives the activity through creation to resumed and visible, so the decor view
        // has been laid out before its width and height are read.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        String path = "target/" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(path);
    }
}
