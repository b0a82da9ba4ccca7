/*
 * Robolectric tests that drive the wallpaper screens through their views and check the results
 * against pictures and data under HttpService.BASE_URL. Most tests build an activity with setup(),
 * locate fragments by type with find, read tab titles with tabs, then tap views and use the
 * inherited await to wait for work that finishes later. The checks cover the category tabs and
 * grid, views rebuilt after detach and attach, failure toasts, home and lock wallpaper flags, the
 * gallery insert on download, and WallPaperModel called directly. The tests share only the two
 * static helpers, open and the PICTURE constant.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.module_hzd_host.activity.SettingWallPagerActivity;
import com.example.module_hzd_host.fragment.bizhi.JingTaiBiZhiFragment;
import com.example.module_hzd_host.utils.ImageDownloader;
import com.example.module_ui_compose.net.model.WallPaperModel;
import com.torvato.lib_base.service.HttpService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Native graphics gives real pixel decoding, which the sameAs and getPixel comparisons below need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest extends AppTest {
    static final String PICTURE = HttpService.BASE_URL + "wallpaper/img/1.png";

    /**
     * Returns the first fragment that is an instance of type, subclasses included; the
     * AssertionError fails the test with the missing type's name.
     */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) if (type.isInstance(fragment)) return type.cast(fragment);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String[] tabs(ViewGroup tabLayout) {
        String[] titles = new String[tabLayout.getChildCount()];
        // Each tab child is assumed to be a TextView; any other child throws ClassCastException.
        for (int i = 0; i < titles.length; i++) titles[i] = ((TextView) tabLayout.getChildAt(i)).getText().toString();
        return titles;
    }

    /** The wallpaper page has the two tabs; the static one shows a tab per sub-type of the first main type, each a grid of its wallpapers; a tap opens the detail with its url. */
    @Test
    public void staticWallpapersListEachSubTypeAndOpenTheDetail() {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = find(activity.getSupportFragmentManager().getFragments(), PicBiZhiPageFragment.class);
        assertArrayEquals(new String[] {"静态壁纸", "动态壁纸"}, tabs(page.requireView().findViewById(R.id.tablayout)));

        View jingTai = find(page.getChildFragmentManager().getFragments(), JingTaiBiZhiFragment.class).requireView();
        ViewGroup subTypes = jingTai.findViewById(R.id.tablayout);
        // The sub-type tabs arrive later than setup, so the test waits for all three before
        // reading their titles.
        await(() -> subTypes.getChildCount() == 3);
        assertArrayEquals(new String[] {"热门", "动漫", "可爱"}, tabs(subTypes));
        // Tapping the second tab must move the pager to page 1 and move the selected state with
        // it.
        subTypes.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) jingTai.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(subTypes.getChildAt(1).isSelected() && !subTypes.getChildAt(0).isSelected());
        // Goes back to the first sub-type before the grid is read.
        subTypes.getChildAt(0).performClick();
        RecyclerView grid = jingTai.findViewById(R.id.rvList);
        // The child count is checked as well as the adapter count, so getChildAt(0) is a laid-out
        // item that can be tapped.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);

        grid.getChildAt(0).performClick();
        // Robolectric records the started intent rather than launching it, so its target and
        // extras can be read here.
        Intent detail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SettingWallPagerActivity.class.getName(), detail.getComponent().getClassName());
        // The url may be any single-digit picture, because the tapped item's wallpaper is not
        // fixed by the test.
        assertTrue(detail.getStringExtra("url").matches(HttpService.BASE_URL + "wallpaper/img/\\d\\.png"));
    }

    /** The wallpaper page's view made anew keeps its two tabs, and the static page keeps one collector on the sub-types. */
    @Test
    public void recreatedWallpaperViewsKeepTheirTabsAndOneCollector() {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = find(activity.getSupportFragmentManager().getFragments(), PicBiZhiPageFragment.class);
        Fragment jingTai = find(page.getChildFragmentManager().getFragments(), JingTaiBiZhiFragment.class);
        await(() -> ((ViewGroup) jingTai.requireView().findViewById(R.id.tablayout)).getChildCount() == 3);
        // Detaching and attaching the page with commitNow destroys and rebuilds its view and its
        // children's views while keeping the same fragment instances, so jingTai is still valid
        // afterwards.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertArrayEquals(new String[] {"静态壁纸", "动态壁纸"}, tabs(page.requireView().findViewById(R.id.tablayout)));
        await(() -> ((ViewGroup) jingTai.requireView().findViewById(R.id.tablayout)).getChildCount() == 3);
        WallPaperModel model = new ViewModelProvider(jingTai).get(WallPaperModel.class);
        // A count of 1 shows that the collector from the destroyed view stopped and only the new
        // view's collector is on the flow.
        assertEquals(1, (int) model.getDataSpecificType().getSubscriptionCount().getValue());
    }

    /** A picture that can't be fetched or decoded: each button closes the spinner and says it failed. */
    @Test
    public void unreadablePicturesShowTheFailure() {
        // One url fails on fetch and the other returns a response that is not a picture, so both
        // the fetch failure and the decode failure are covered.
        for (String url : new String[] {HttpService.BASE_URL + "wallpaper/img/missing.png", HttpService.BASE_URL + "wallpaper/maintype.json"}) {
            SettingWallPagerActivity activity = Robolectric.buildActivity(SettingWallPagerActivity.class,
                    new Intent().putExtra("url", url)).setup().get();
            // The media permissions are granted first, as in the download test, so the third tap
            // reaches the download itself.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            String[][] taps = {{"setWallpaper", "壁纸设置失败"}, {"setScreen", "锁屏设置失败"}, {"picture_js_download", "下载失败,请重试"}};
            for (String[] tap : taps) {
                // The second url expects the same texts, so clearing the toasts stops a toast left
                // from the first url from passing the await at once.
                ShadowToast.reset();
                // getIdentifier turns the id names in the table into resource ids at run time.
                activity.findViewById(activity.getResources().getIdentifier(tap[0], "id", activity.getPackageName())).performClick();
                await(() -> tap[1].equals(toastText()) && !activity.getBaseLoadProgressDialog().isShowing());
            }
            // No failed download may leave a row in the gallery.
            assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        }
    }

    /** "Set wallpaper" sets home and lock screen to the picture, "set lock screen" the lock screen only. */
    @Test
    public void setWallpaperAndSetLockScreen() {
        SettingWallPagerActivity activity = Robolectric.buildActivity(SettingWallPagerActivity.class,
                new Intent().putExtra("url", PICTURE)).setup().get();
        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        // Fetched directly so the wallpaper files can be compared with the picture.
        Bitmap expected = ImageDownloader.getBitmapFromUrl(PICTURE);

        // The lock screen is set first: had setWallpaper run first, FLAG_SYSTEM would already be
        // set and the null check could not show that setScreen leaves the home screen alone.
        activity.findViewById(R.id.setScreen).performClick();
        await(() -> wallpaper.getWallpaperFile(WallpaperManager.FLAG_LOCK) != null);
        assertNull(wallpaper.getWallpaperFile(WallpaperManager.FLAG_SYSTEM));

        activity.findViewById(R.id.setWallpaper).performClick();
        await(() -> wallpaper.getWallpaperFile(WallpaperManager.FLAG_SYSTEM) != null);
        for (int which : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            // Both flags must decode to the same pixels as the fetched picture; the PNG source is
            // lossless, so an exact comparison is expected.
            assertTrue(expected.sameAs(BitmapFactory.decodeFileDescriptor(wallpaper.getWallpaperFile(which).getFileDescriptor())));
        }
    }

    static InputStream open(Activity activity, Uri uri) {
        try {
            return activity.getContentResolver().openInputStream(uri);
        } catch (IOException notWrittenYet) {
            return null;
        }
    }

    /** Download, once the gallery permission is granted, saves the picture into the gallery under a new name. */
    @Test
    public void downloadSavesThePictureIntoTheGallery() {
        SettingWallPagerActivity activity = Robolectric.buildActivity(SettingWallPagerActivity.class,
                new Intent().putExtra("url", PICTURE)).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        activity.findViewById(R.id.picture_js_download).performClick();
        await(() -> !shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        Uri saved = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri();
        // The insert row can appear before its bytes are written, so the test waits until they
        // decode.
        await(() -> BitmapFactory.decodeStream(open(activity, saved)) != null);
        Bitmap want = ImageDownloader.getBitmapFromUrl(PICTURE), got = BitmapFactory.decodeStream(open(activity, saved));
        assertEquals(want.getWidth(), got.getWidth());
        int a = want.getPixel(10, 10), b = got.getPixel(10, 10);
        // Shifts 0, 8 and 16 compare the three colour channels, each within 4, and leave out
        // alpha. The saved file is a JPEG, so its pixels are not exact: for example, 200 against
        // 203 passes and 200 against 205 fails.
        for (int shift = 0; shift < 24; shift += 8) assertEquals((a >> shift) & 0xFF, (b >> shift) & 0xFF, 4);
        String name = shadowOf(activity.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        // Thirty-six hex digits and hyphens is the length of a UUID in text form, so each save
        // gets a new name.
        assertTrue(name.matches("[0-9a-f-]{36}\\.jpg"));
    }

    /** A sub-type the server doesn't have leaves the sub-types as they were and lists no wallpapers. */
    @Test
    public void unreadableCategoriesChangeNothing() throws Exception {
        WallPaperModel model = new WallPaperModel();
        // runBlocking takes a lambda of (scope, continuation), which lets Java call the suspend
        // functions. Loading type 1 first gives three sub-types that the failing request for 99
        // must then leave as they are.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> model.getSpecifictype(1, next));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> model.getSpecifictype(99, next));
        assertEquals(3, model.getDataSpecificType().getValue().size());
        // An unknown type yields an empty list rather than an exception.
        assertEquals(0, ((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> model.getWallpapers(99, next))).size());
    }
}
