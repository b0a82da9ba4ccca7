/*
 * Checks the home page's tags: each tag tap sets the banner image and picks the tool that the
 * banner and the start button then open. The opened activity is read from Robolectric's record of
 * started activities.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.example.module_hp_video_to_gif.HpVideoToGifMainActivity;
import com.torvato.module_hp_img_add_word.HpImgAddWordMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

public class PicHomePageFragmentTest extends AppTest {
    /** Tag 2 then the banner opens the GIF tool by its route; tag 1 then "start" opens the add-words tool. */
    @Test
    public void tagsChooseTheToolThatBannerAndStartOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowApplication app = shadowOf(activity.getApplication());
        ImageView banner = activity.findViewById(R.id.ivBanner);

        activity.findViewById(R.id.viewTag2).performClick();
        // getCreatedFromResId tells which resource the banner's drawable came from, showing that
        // tag 2 switched the banner.
        assertEquals(R.mipmap.a_shouye_ban_3, shadowOf(banner.getDrawable()).getCreatedFromResId());
        banner.performClick();
        assertStarted(HpVideoToGifMainActivity.class, app);

        activity.findViewById(R.id.viewTag1).performClick();
        assertEquals(R.mipmap.a_shouye_ban_2, shadowOf(banner.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.tvStart).performClick();
        assertStarted(HpImgAddWordMainActivity.class, app);
    }

    /** No tag tapped yet: "start" opens the first tag's tool. */
    @Test
    public void startOpensTheAddWordsToolByDefault() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tvStart).performClick();
        assertStarted(HpImgAddWordMainActivity.class, shadowOf(activity.getApplication()));
    }

    /**
     * Polls until an activity start is recorded, since a start made through ARouter may come after
     * the tap returns; each poll removes an intent from the queue, so the array keeps the one
     * found.
     */
    private static void assertStarted(Class<?> activity, ShadowApplication app) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = app.getNextStartedActivity()) != null);
        assertEquals(activity.getName(), started[0].getComponent().getClassName());
    }
}
