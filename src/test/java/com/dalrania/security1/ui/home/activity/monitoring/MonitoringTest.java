/*
 * Tests live monitoring: the group list leads to a camera list whose rows either start the player
 * with the camera's name and stream URL or, for an offline camera, start nothing and show a toast.
 * The snapshot test supplies the system's screen-capture consent result itself and runs the
 * projection service by hand, then checks that an image file was written.
 */
package com.dalrania.security1.ui.home.activity.monitoring;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.utils.CommonUtil;
import com.dalrania.security1.utils.mediarecords.MediaProjectionService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live monitoring (groups, cameras, player) with snapshot, against the server replacement. */
public class MonitoringTest extends AppTest {

    @Test
    public void pullCameraPlaysItsStream() {
        login("zhangsan", "123456");
        MonitoringActivity groups = launch(MonitoringActivity.class);
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        MonitoringDetailActivity cameras = launch(MonitoringDetailActivity.class, tapRow(list, 0));
        // Row 1 is the camera whose stream is checked.
        Intent play = tapRow(cameras.findViewById(R.id.recyclerView), 1);
        assertEquals("教学楼楼梯口", play.getStringExtra("name"));
        assertEquals("https://stream.example/rtp/34020000001320000001.live.flv", play.getStringExtra("url"));
        MonitoringPlayActivity player = launch(MonitoringPlayActivity.class, play);
        // A hidden progress view is the sign of playback that the test checks for.
        assertEquals(View.GONE, player.findViewById(R.id.video_progress).getVisibility());
    }

    @Test
    public void offlineCameraDoesNotPlay() {
        login("zhangsan", "123456");
        MonitoringActivity groups = launch(MonitoringActivity.class);
        MonitoringDetailActivity cameras = launch(MonitoringDetailActivity.class, tapRow(groups.findViewById(R.id.recyclerView), 1));
        // A null intent means the tap on the offline camera started no screen.
        assertNull(tapRow(cameras.findViewById(R.id.recyclerView), 1));
        assertEquals("设备离线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void snapshotWritesImageFile() throws Exception {
        login("zhangsan", "123456");
        // Permissions are granted before launch so the snapshot path is not stopped by a
        // permission request.
        phone(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Intent play = new Intent(RuntimeEnvironment.getApplication(), MonitoringPlayActivity.class)
                .putExtra("name", "教学楼一层走廊").putExtra("url", "https://stream.example/live/jxl-1f.flv");
        MonitoringPlayActivity player = launch(MonitoringPlayActivity.class, play);
        // The snapshot button asks for screen-capture consent by starting an activity for a
        // result.
        tap(player, R.id.live_photo);
        // The user allows the screen capture; the system hands back a projection token.
        ShadowActivity.IntentForResult consent = shadowOf(player).getNextStartedActivityForResult();
        Binder token = new Binder();
        // attachInterface makes the binder return the IMediaProjection.Default object locally, so
        // converting the binder into an IMediaProjection yields a usable object without a system
        // service.
        token.attachInterface(new IMediaProjection.Default(), IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // The binder goes under the extra key that MediaProjectionManager reads from the consent
        // result.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        shadowOf(player).receiveResult(consent.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        // Handling the result starts MediaProjectionService, and Robolectric only records that
        // start, so the test builds and runs the service from the recorded intent.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // No flags, start id 1.
        Robolectric.buildService(MediaProjectionService.class, service).create().startCommand(0, 1);
        // Leaves time for the capture and the file write to finish.
        settle(2500);
        // An absent or empty file at CommonUtil.getFileName() fails the test.
        File shot = new File(CommonUtil.getFileName());
        assertTrue(shot.isFile() && shot.length() > 0);
    }
}
