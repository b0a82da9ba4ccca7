/*
 * Builds MainActivity, checks its first page and second page title, waits for the home page's
 * start button, then draws the window's decor view into a bitmap and writes it as a PNG for a
 * person to look at.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics is needed for drawing the window to give real pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends AppTest {
    /** The start: the home page shows first, the wallpaper page beside it; a picture of it goes to target/start.png. */
    @Test
    public void startsOnTheHomePageWithTheWallpaperPageBesideIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.main);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PicHomePageFragment);
        assertEquals("壁纸", pager.getAdapter().getPageTitle(1));
        await(() -> activity.findViewById(R.id.tvStart) != null);

        View root = activity.getWindow().getDecorView();
        // The decor view already has its size here because setup ran a layout pass; a zero width
        // or height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and a missing target folder makes
        // FileOutputStream throw.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
