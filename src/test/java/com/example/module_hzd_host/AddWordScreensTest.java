/*
 * Robolectric tests for the two add-word screens, run with AppTest's stub server and looper
 * waiting. The tests pick photos, switch tabs, click template cells, style the text sticker and
 * save. They then check the saved JPEG in Download, the media-scan broadcast and the success
 * dialog. Gallery picks skip the picker UI: after the opener is clicked, the selector's result
 * listener is called with a PNG written for the test. Screens given an imgPath extra load that
 * picture directly. Missing pictures and saves without a picture must raise toasts and write no
 * file.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.module_img_add_word.ImgAddWordMainActivity;
import com.example.module_img_add_word.R;
import com.example.module_img_add_word.utils.ConstantUtil;
import com.example.module_img_add_word.view.StickerItem;
import com.example.module_img_add_word.view.StickerView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvato.module_hp_img_add_word.HpImgAddWordMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.IntPredicate;

/**
 * Native graphics gives bitmaps real pixels, which the colour counts and centre-pixel reads depend
 * on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWordScreensTest extends AppTest {
    /**
     * Picture names are appended to this prefix. template() compares the result with the same name
     * under stubs/server/files/tmp.
     */
    private static final String TMP = ConstantUtil.HTTPS_URL_PREFIX;
    private static final String LOAD_FAILED = "图片资源加载失败，请检查网络";
    /**
     * An opaque colour with red 32, green 64 and blue 160. It is neither near-white nor counted by
     * the red-text filter in styleAndSave, so photo pixels never satisfy those checks.
     */
    private static final int PHOTO = 0xFF2040A0;

    /** Home add-word: a picked photo gets a sticker whose text, colour and font follow the controls, and saves. */
    @Test
    public void homeAddWordSavesThePickedPhotoWithItsStyledText() throws Exception {
        Activity a = Robolectric.buildActivity(HpImgAddWordMainActivity.class).setup().get();
        ImageView back = a.findViewById(R.id.im_back);
        // On the home screen, tapping the picture itself opens the picker.
        pick(a, back, PHOTO);
        await(() -> picture(back) == PHOTO);

        styleAndSave(a, a.findViewById(R.id.text_type_3));
        Bitmap jpeg = jpeg(savedFile());
        // Compares a pixel two rows from the top, where the photo shows, allowing 12 per channel
        // because JPEG shifts colours.
        assertTrue(near(PHOTO, jpeg.getPixel(jpeg.getWidth() / 2, 2), 12));
        // No pixel may have all three channels above 200.
        assertEquals("help tools saved", 0, count(jpeg, p -> Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) > 200));
    }

    /** Add-word screen: the tabs follow btType, the text tab makes the sticker once, and its text saves. */
    @Test
    public void textTabMakesOneStickerThatSaves() throws Exception {
        Activity a = Robolectric.buildActivity(ImgAddWordMainActivity.class).setup().get();
        ImageView back = a.findViewById(R.id.im_back);
        // The screen starts with cell 1's template as its picture, and 4 per channel absorbs
        // decoding differences.
        await(() -> near(template(cells(a).get(1)), picture(back), 4));
        View tab1 = a.findViewById(R.id.tab1), tab2 = a.findViewById(R.id.tab2);
        ViewGroup tabs = tabs(a);
        ViewGroup pictureTab = (ViewGroup) tabs.getChildAt(0), textTab = (ViewGroup) tabs.getChildAt(1);
        int on = a.getColor(R.color.jia_kao_ti_ku_teb1);
        assertEquals(View.VISIBLE, tab1.getVisibility());
        assertEquals(View.GONE, tab2.getVisibility());

        // Clicking text then picture checks that returning to the picture tab hides the text page
        // again.
        textTab.performClick();
        pictureTab.performClick();
        frame();
        assertEquals(View.GONE, tab2.getVisibility());
        assertNotNull(pictureTab.getBackground());
        // Child 1 of each tab button is its label, and its colour shows which tab is on.
        assertEquals(on, ((TextView) pictureTab.getChildAt(1)).getCurrentTextColor());
        textTab.performClick();
        frame();
        assertEquals(View.GONE, tab1.getVisibility());
        assertEquals(View.VISIBLE, tab2.getVisibility());
        // An unselected tab has no background, and a selected one has one.
        assertNull(pictureTab.getBackground());
        assertNotNull(textTab.getBackground());
        assertEquals(on, ((TextView) textTab.getChildAt(1)).getCurrentTextColor());
        assertNotEquals(on, ((TextView) pictureTab.getChildAt(1)).getCurrentTextColor());

        // styleAndSave requires exactly one sticker, so this also proves the text tab made only
        // one across two clicks.
        styleAndSave(a, a.findViewById(R.id.text_type_4));
    }

    /** Add-word screen: a template cell loads its template as the picture; cell 0 picks one from the gallery. */
    @Test
    public void templateCellsAndTheGalleryCellSetThePicture() throws Exception {
        Activity a = Robolectric.buildActivity(ImgAddWordMainActivity.class).setup().get();
        ImageView back = a.findViewById(R.id.im_back);
        RecyclerView grid = a.findViewById(R.id.tab1_rv);
        List<String> cells = cells(a);
        assertEquals(5, cells.size());
        // Waits until position 4 is laid out as well, so the holders fetched for positions 3 and 0
        // below are not null.
        await(() -> near(template(cells.get(1)), picture(back), 4) && grid.findViewHolderForAdapterPosition(4) != null);

        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        await(() -> near(template(cells.get(3)), picture(back), 4));
        pick(a, grid.findViewHolderForAdapterPosition(0).itemView, PHOTO);
        await(() -> picture(back) == PHOTO);
    }

    /** imgPath mode on both screens: the given picture loads and stays, then the text sticker appears on it, once. */
    @Test
    public void anImgPathPictureLoadsAndGetsTheSticker() throws Exception {
        Activity hp = open(HpImgAddWordMainActivity.class, TMP + "tmp1.png");
        // The sticker appears only after the imgPath picture has loaded, so a non-empty bank
        // signals the load is done.
        await(() -> !((StickerView) hp.findViewById(R.id.m_sticker_view)).getBank().isEmpty());
        assertTrue(near(template("tmp1.png"), picture(hp.findViewById(R.id.im_back)), 4));
        Activity img = open(ImgAddWordMainActivity.class, photo(PHOTO).getPath());
        StickerView stickers = img.findViewById(R.id.m_sticker_view);
        await(() -> !stickers.getBank().isEmpty());
        // After another second, the picture must still be the given photo and not have been
        // replaced by a template.
        frame();
        assertEquals(PHOTO, picture(img.findViewById(R.id.im_back)));
        tabs(img).getChildAt(1).performClick();
        frame();
        // Selecting the text tab again must not add a second sticker.
        assertEquals(1, stickers.getBank().size());
    }

    /** Save refuses without a picture: before a pick, and while a picture has not loaded. */
    @Test
    public void saveRefusesWithoutAPicture() throws Exception {
        save(Robolectric.buildActivity(HpImgAddWordMainActivity.class).setup().get());
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        // A name the stub files do not hold makes the load fail, so saving reports the
        // load-failure text.
        save(open(HpImgAddWordMainActivity.class, TMP + "missing.png"));
        assertEquals(LOAD_FAILED, ShadowToast.getTextOfLatestToast());
        // Clearing toasts keeps the first screen's message from satisfying the next assertion.
        ShadowToast.reset();
        // Discards Glide's instance so the second screen loads through a fresh one.
        Glide.tearDown();
        Activity img = open(ImgAddWordMainActivity.class, TMP + "missing.png");
        // Real time lets the failing load finish off the main thread, and frame() then delivers
        // its result.
        Thread.sleep(1000);
        frame();
        save(img);
        assertEquals(LOAD_FAILED, ShadowToast.getTextOfLatestToast());
        // listFiles returns null because the Download folder was never created, so neither refused
        // save wrote anything.
        assertNull(new File(Environment.getExternalStorageDirectory(), "Download").listFiles());
    }

    private static void styleAndSave(Activity a, View font) throws Exception {
        StickerView stickers = a.findViewById(R.id.m_sticker_view);
        assertEquals(1, stickers.getBank().size());
        StickerItem item = stickers.getBank().values().iterator().next();
        ((EditText) a.findViewById(R.id.et_word)).setText("Hi");
        // The sticker bitmap is 35 dp per character: "Hi" at density 2.0 gives 2 × 35 × 2 = 140
        // px, truncated by the int cast.
        assertEquals((int) (2 * 35 * a.getResources().getDisplayMetrics().density), item.bitmap.getWidth());
        RecyclerView colours = a.findViewById(R.id.text_color_rv);
        await(() -> colours.findViewHolderForAdapterPosition(2) != null);
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Choosing colour 2 must draw at least one pixel of exactly colorArr[2].
        assertTrue(count(item.bitmap, p -> p == ConstantUtil.colorArr[2]) > 0);
        Bitmap plain = item.bitmap;
        font.performClick();
        // The old bitmap is kept and compared, so the font tap must leave item.bitmap with
        // different pixels. Drawing in place into the same object would make sameAs true and fail.
        assertFalse(item.bitmap.sameAs(plain));

        save(a);
        File file = savedFile();
        byte[] bytes = Files.readAllBytes(file.toPath());
        // A JPEG file begins with bytes 0xFF 0xD8.
        assertEquals(0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
        Bitmap jpeg = jpeg(file);
        // The saved image is as wide as the drawing container.
        assertEquals(a.findViewById(R.id.mDrawImage).getWidth(), jpeg.getWidth());
        // The test relies on colour 2 drawing strongly red pixels, and more than 20 must survive
        // JPEG compression.
        assertTrue("sticker text missing", count(jpeg, p -> Color.red(p) > 200 && Color.green(p) < 120 && Color.blue(p) < 120) > 20);
        List<Intent> sent = shadowOf(a.getApplication()).getBroadcastIntents();
        // The last broadcast must be a media scan of exactly the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(sent.size() - 1).getAction());
        assertEquals(Uri.fromFile(file), sent.get(sent.size() - 1).getData());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("制作成功", ((TextView) dialog.findViewById(com.torvato.lib_base.R.id.title)).getText().toString());
    }

    private static Activity open(Class<? extends Activity> screen, String imgPath) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("imgPath", imgPath)).setup().get();
    }

    private static void frame() {
        // Advances the main looper's clock by one second, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void save(Activity a) {
        grant(a);
        a.findViewById(R.id.to_gif_generate).performClick();
        // Runs the tasks the save posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grant(Activity a) {
        // Granting media read permissions lets the screens skip their permission prompts.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        frame();
    }

    /**
     * Clicking the opener first leaves this screen's result listener in the selector config.
     * Calling that listener with one LocalMedia then stands for choosing the PNG in the gallery.
     */
    private static void pick(Activity a, View opener, int colour) throws Exception {
        grant(a);
        opener.performClick();
        File png = photo(colour);
        LocalMedia media = new LocalMedia();
        media.setRealPath(png.getPath());
        media.setPath(png.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** The picture and text tab buttons, beside the tab pages. */
    private static ViewGroup tabs(Activity a) {
        // Child 2 of the tab pages' parent holds the picture and text tab buttons as children 0
        // and 1.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.tab1).getParent()).getChildAt(2);
    }

    private static File photo(int colour) throws IOException {
        // A 200 × 200 PNG filled with one colour, so its centre pixel equals colour exactly.
        File png = File.createTempFile("pick", ".png");
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static File savedFile() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download").listFiles();
        // Exactly one file must exist, so an extra or missing save fails here.
        assertEquals(1, files.length);
        return files[0];
    }

    private static int picture(ImageView view) {
        Drawable d = view.getDrawable();
        // Returns 0 until a bitmap is shown. 0 has zero alpha and never equals PHOTO, so await
        // keeps polling.
        if (!(d instanceof BitmapDrawable)) return 0;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static int template(String name) {
        // Reads the top-left pixel of the file the stub server serves under tmp.
        return jpeg(new File("stubs/server/files/tmp/" + name)).getPixel(0, 0);
    }

    private static Bitmap jpeg(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // BitmapFactory detects the format itself, so this also decodes the PNG templates
            // despite the method's name.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            // Rethrown unchecked so callers inside await lambdas need no throws clause.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> cells(Activity a) {
        // The grid's adapter data, in which position 0 is the gallery cell.
        return ((BaseQuickAdapter<String, ?>) ((RecyclerView) a.findViewById(R.id.tab1_rv)).getAdapter()).getData();
    }

    private static int count(Bitmap b, IntPredicate pixel) {
        int n = 0;
        // Tests every pixel, for example 40,000 for a 200 × 200 bitmap.
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < b.getHeight(); y++) if (pixel.test(b.getPixel(x, y))) n++;
        return n;
    }

    private static boolean near(int expected, int actual, int by) {
        // Each colour channel may differ by at most by, and alpha is ignored. For example,
        // 0xFF2040A0 against 0xFF2343A0 differs by 3 in red and green, so it passes with by = 4.
        return Math.abs(Color.red(expected) - Color.red(actual)) <= by
                && Math.abs(Color.green(expected) - Color.green(actual)) <= by && Math.abs(Color.blue(expected) - Color.blue(actual)) <= by;
    }
}
