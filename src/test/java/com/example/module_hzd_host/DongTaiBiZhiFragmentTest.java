/*
 * Drives the dynamic wallpaper fragment against the stub server and its JSON category list. The
 * expected video names are fetched straight from the server and compared as sets with the name
 * text of the rows the RecyclerView has laid out. The first test goes from MainActivity through
 * the wallpaper page to a video's detail activity; the second hosts the fragment alone and taps a
 * tab before any category list is there.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.fragment.bizhi.DongTaiBiZhiFragment;
import com.example.module_video_ring.activity.HpAiHuanLianDetailActivity;
import com.example.module_video_ring.adapter.HpVideoRingTypeAdapter;
import com.example.module_video_ring.utils.HpVideoRingUtil;
import com.torvato.lib_base.service.HttpService;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

import java.util.HashSet;
import java.util.Set;

public class DongTaiBiZhiFragmentTest extends AppTest {
    /**
     * Reads only the rows the RecyclerView has attached as children, not every adapter item; a set
     * makes order and repeated names irrelevant.
     */
    static Set<String> names(RecyclerView list) {
        Set<String> names = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(com.example.module_video_ring.R.id.video_ring_name)).getText().toString());
        }
        return names;
    }

    /**
     * Gives the names under "sub" of the category at index; a missing index or key throws a
     * JSONException.
     */
    static Set<String> names(JSONArray categories, int index) throws Exception {
        Set<String> names = new HashSet<>();
        JSONArray videos = categories.getJSONObject(index).getJSONArray("sub");
        for (int i = 0; i < videos.length(); i++) names.add(videos.getJSONObject(i).getString("name"));
        return names;
    }

    /** The first category's videos show once the list came; another tab shows its videos; a video opens the detail, which shows its name and plays its url. */
    @Test
    public void categoriesShowTheirVideosAndAVideoOpensItsDetail() throws Exception {
        // The same list the fragment loads is read synchronously here, so the expected names come
        // from the server and not from literals.
        JSONArray categories = new JSONArray(HttpService.get(HpVideoRingUtil.INSTANCE.getHTTPS_URL()));
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = WallpaperTest.find(activity.getSupportFragmentManager().getFragments(), PicBiZhiPageFragment.class);
        View view = WallpaperTest.find(page.getChildFragmentManager().getFragments(), DongTaiBiZhiFragment.class).requireView();
        RecyclerView types = view.findViewById(R.id.video_ring_list_rv1), videos = view.findViewById(R.id.video_ring_list_rv2);
        // Three rows is the size of the first category; until they are laid out, names(videos)
        // would give a partial set.
        await(() -> videos.getChildCount() == 3);
        assertEquals(names(categories, 0), names(videos));
        // getItemCount counts every category, including tabs not yet laid out.
        assertEquals(9, types.getAdapter().getItemCount());

        types.getChildAt(2).performClick();
        // safeNames is used because a BooleanSupplier lambda cannot throw the checked exception
        // names(JSONArray, int) declares.
        await(() -> names(videos).equals(safeNames(categories, 2)));
        assertEquals(2, ((HpVideoRingTypeAdapter) types.getAdapter()).getPosition());

        String name = ((TextView) videos.getChildAt(0).findViewById(com.example.module_video_ring.R.id.video_ring_name)).getText().toString();
        videos.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent from the queue, so this is the intent from the
        // tap just above.
        Intent detail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(HpAiHuanLianDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(name, detail.getStringExtra("videoName"));
        assertTrue(detail.getStringExtra("videoUrl").startsWith(HttpService.BASE_URL + "video/"));

        // Robolectric does not start the activity from the intent, so the detail screen is built
        // here from the captured intent.
        HpAiHuanLianDetailActivity shown = Robolectric.buildActivity(HpAiHuanLianDetailActivity.class, detail).setup().get();
        assertEquals(name, ((TextView) shown.findViewById(com.example.module_video_ring.R.id.video_detail_name)).getText().toString());
        ShadowVideoView player = shadowOf((VideoView) shown.findViewById(com.example.module_video_ring.R.id.video_detail_player));
        assertEquals(detail.getStringExtra("videoUrl"), player.getVideoURIString());
        // START means the player was told to play the url it was given.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    static Set<String> safeNames(JSONArray categories, int index) {
        try {
            return names(categories, index);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A tab tap before the list came is refused with a message and changes nothing. */
    @Test
    public void aTabTapBeforeTheListCameIsRefused() {
        HpVideoRingUtil.INSTANCE.setJsonData("");
        // The fragment is added to a bare FragmentActivity instead of MainActivity, so only this
        // fragment's own loading is involved.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DongTaiBiZhiFragment fragment = new DongTaiBiZhiFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView types = fragment.requireView().findViewById(R.id.video_ring_list_rv1);
        // Without a measure and layout pass the RecyclerView has no children and getChildAt(1)
        // would be null; the 1080 by 200 size only needs room for at least two tabs.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 200);

        types.getChildAt(1).performClick();
        assertEquals(0, ((HpVideoRingTypeAdapter) types.getAdapter()).getPosition());
        // The toast may be posted rather than shown at once, so the looper is run until it
        // appears.
        await(() -> "网络资源数据加载未完成，请稍等".equals(toastText()));
    }
}
