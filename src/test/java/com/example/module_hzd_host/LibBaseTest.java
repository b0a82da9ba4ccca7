/*
 * Covers two parts of lib_base: the gallery permission use case, driven by replying to its
 * permission request with given results, and HttpService, whose Handler messages are checked for a
 * readable and an unreadable url.
 */
package com.example.module_hzd_host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.torvato.lib_base.service.HttpService;
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import kotlin.Unit;

public class LibBaseTest extends AppTest {
    /** Without the gallery permission the action waits for it: refused, the user is told; granted, it runs. */
    @Test
    public void galleryActionRunsOnlyOnceThePermissionIsGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] runs = new int[1];
        // The first round refuses every requested permission and the second grants them all.
        for (int grant : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            AllowPermissionUseCase.useGallery(activity, "storage", "请开启必要权限", () -> {
                runs[0]++;
                return Unit.INSTANCE;
            });
            // The permission request goes out as an activity-for-result intent whose extra lists
            // the permission names, so the reply can be built for exactly those names.
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            Arrays.fill(results, grant);
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        }
        // The refused round's message is still the latest toast, since the granted round shows
        // none.
        assertEquals("请开启必要权限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, runs[0]);
    }

    /** HttpService hands the body over as what 1, and a url it can't read as another what. */
    @Test
    public void httpServiceTellsBodyAndFailureApart() {
        Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A copy is kept because the Looper recycles a Message once handleMessage returns,
                // which would clear its fields.
                got[0] = Message.obtain(msg);
            }
        };
        new HttpService(HttpService.BASE_URL + "wallpaper/maintype.json", handler).start();
        await(() -> got[0] != null);
        assertEquals(1, got[0].what);
        // The body is kept under the key "msg" of the data bundle; '[' shows the JSON array came
        // through unaltered.
        assertEquals('[', got[0].getData().getString("msg").charAt(0));
        got[0] = null;
        new HttpService(HttpService.BASE_URL + "wallpaper/missing.json", handler).start();
        await(() -> got[0] != null);
        assertEquals(0, got[0].what);
    }
}
