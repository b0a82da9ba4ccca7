/*
 * Tests the video-to-GIF screen with Robolectric's media retriever shadow standing in for a real
 * video file. Frames and a duration are registered for a path, the picker's result listener is
 * invoked by hand with that path, and the save button is then expected to write a GIF into the
 * Download folder. The written bytes are checked against the GIF format: header, logical screen
 * width and a count of image blocks.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.example.module_hp_video_to_gif.HpVideoToGifMainActivity;
import com.example.module_hp_video_to_gif.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Native graphics gives bitmaps real pixel storage, which eraseColor and GIF encoding of the
 * frames need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HpVideoToGifMainActivityTest extends AppTest {
    /** Save before a pick asks for a video; after a pick, save writes a GIF of the video's frames into Download and says so; a video without frames is refused. */
    @Test
    public void savesAGifOfThePickedVideosFramesIntoDownload() throws Exception {
        String video = "/sdcard/DCIM/clip.mp4";
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        for (int i = 0; i < 10; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            // Each frame is opaque black with red set to i times 25, so frame 9 has red 225 and no
            // two frames look alike.
            frame.eraseColor(0xFF000000 | (i * 25) << 16);
            // Frame times are in microseconds, so the ten frames sit at 0, 100 ... 900 ms inside
            // the 1000 ms duration set above.
            ShadowMediaMetadataRetriever.addFrame(video, i * 100_000L, frame);
        }
        HpVideoToGifMainActivity activity = Robolectric.buildActivity(HpVideoToGifMainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");

        activity.findViewById(R.id.tv_gif_save).performClick();
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast());

        // Moves the main looper's clock on by a second so the next tap lies further from the
        // previous one, whose time the tap guards keep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_gif_frame).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(video);
        media.setRealPath(video);
        // Invoking the listener stored in the selector's config stands in for the user picking the
        // video in the picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_gif_save).performClick();

        File[] gifs = download.listFiles((dir, name) -> name.endsWith(".gif"));
        assertEquals(1, gifs.length);
        byte[] gif = Files.readAllBytes(gifs[0].toPath());
        assertEquals("GIF89a", new String(gif, 0, 6, "US-ASCII"));
        // Bytes 6 and 7 are the logical screen width, little-endian, so 64 matches the width of
        // the registered frames.
        assertEquals(64, (gif[6] & 0xFF) | (gif[7] & 0xFF) << 8);
        assertEquals(10, frameCount(gif));
        assertEquals("制作成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.torvato.lib_base.R.id.title)).getText().toString());

        // This path gets a duration but no frames.
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/DCIM/empty.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // Only the real path is changed; the path still names the first clip.
        media.setRealPath("/sdcard/DCIM/empty.mp4");
        activity.findViewById(R.id.iv_gif_frame).performClick();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_gif_save).performClick();
        assertEquals("视频读取失败", ShadowToast.getTextOfLatestToast());
        // Still one GIF, so the refused save wrote nothing into Download.
        assertEquals(1, download.listFiles((dir, name) -> name.endsWith(".gif")).length);
    }

    /** The image descriptors of a GIF, found by walking its blocks. */
    static int frameCount(byte[] gif) {
        // The GIF header is 6 bytes and the logical screen descriptor 7, so blocks start at 13; if
        // bit 0x80 of byte 10 is set, a global color table of 3 times 2 to the power of (low three
        // bits + 1) bytes follows, e.g. 3 << 8 = 768 bytes when those bits are 7.
        int i = 13 + ((gif[10] & 0x80) != 0 ? 3 << ((gif[10] & 7) + 1) : 0), frames = 0;
        // 0x3B is the trailer byte that ends a GIF; an input without it runs past the end of the
        // array.
        while (gif[i] != 0x3B) {
            if (gif[i] == 0x2C) {
                frames++;
                // An image descriptor is 10 bytes, with its packed field at offset 9 telling
                // whether a local color table follows, sized like the global one; the extra 1
                // skips the LZW minimum code size byte ahead of the data sub-blocks.
                i += 10 + ((gif[i + 9] & 0x80) != 0 ? 3 << ((gif[i + 9] & 7) + 1) : 0) + 1;
            } else {
                // Any other block is taken as an extension: its introducer and label byte are
                // skipped.
                i += 2;
            }
            while (gif[i] != 0) i += (gif[i] & 0xFF) + 1;
            i++;
        }
        return frames;
    }
}
