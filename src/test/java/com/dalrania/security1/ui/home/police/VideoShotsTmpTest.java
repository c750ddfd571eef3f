package com.dalrania.security1.ui.home.police;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.ui.home.activity.knowledge.KnowledgeActivity;
import com.dalrania.security1.ui.home.activity.monitoring.MonitoringActivity;
import com.dalrania.security1.ui.home.activity.monitoring.MonitoringPlayActivity;
import com.dalrania.security1.utils.PreferencesManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoShotsTmpTest extends AppTest {
    @Test
    public void shots() throws Exception {
        JSONObject u = server.store().find("users", "loginId", "zhangsan");
        PreferencesManager p = PreferencesManager.getInstance();
        p.putBoolean("isLogin", true);
        p.putString("userToken", server.store().newToken(u));
        p.putString("schoolId", "1");
        p.putString("voiceId", "10001");
        shot(launch(MonitoringActivity.class), "monitoring");
        shot(launch(KnowledgeActivity.class), "knowledge");
        shot(launch(MonitorListActivity.class), "monitorlist");
        shot(launch(VoiceListActivity.class), "voicelist");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MonitorPlayPoliceActivity2.class)
                .putExtra("topCode", "e1a0c3f2b7d94c01").putExtra("botCode", "e1a0c3f2b7d94c02").putExtra("voiceCode", "10001").putExtra("name", "东门球机");
        shot(launch(MonitorPlayPoliceActivity2.class, i), "police2");
        Intent m = new Intent(RuntimeEnvironment.getApplication(), MonitoringPlayActivity.class).putExtra("name", "教学楼").putExtra("url", "https://stream.example/a.flv");
        shot(launch(MonitoringPlayActivity.class, m), "play");
    }

    private static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/video-" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
