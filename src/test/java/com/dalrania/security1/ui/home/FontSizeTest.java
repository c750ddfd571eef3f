/*
 * Picks step 3 on the text-size slider with a synthetic tap and saves it with the title's right
 * icon. It then checks the saved scale and step, the restarted host with its extras, and the font
 * scale another screen runs with.
 */
package com.dalrania.security1.ui.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.mine.FontSizeActivity;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.weight.FontSizeView;
import com.dalrania.security1.weight.MyTitleView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Text size: a step picked on the slider is saved, the host reopens, and every screen scales its text. */
public class FontSizeTest extends AppTest {

    @Test
    public void savedStepScalesEveryScreen() {
        login("zhangsan", "123456");
        FontSizeActivity page = launch(FontSizeActivity.class);
        FontSizeView slider = page.findViewById(R.id.fsv_font_size);
        float density = page.getResources().getDisplayMetrics().density;
        float left = 24 * density;
        // The track starts 24 dp in from each edge and is cut into 6 equal steps; at density 1 and
        // width 348 the track is 300, each step 50, so step 3 lands at x 174.
        float x = left + (slider.getWidth() - 2 * left) / 6 * 3;
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        ((MyTitleView) page.findViewById(R.id.top_title)).iv_right.performClick();
        // Waits for the save and for the host that the right icon starts.
        settle(300);
        assertEquals(1.2f, PreferencesManager.getInstance().getFloat("fontSize", 1f), 0.001f);
        assertEquals(3, PreferencesManager.getInstance().getInt("fontSizePos", 1));
        Intent host = nextStarted();
        assertEquals(TabsActivity.class.getName(), host.getComponent().getClassName());
        assertEquals(1, host.getIntExtra("type", 0));
        assertEquals(16, host.getIntExtra("fontSize", 0));
        NewsMoreActivity other = launch(NewsMoreActivity.class);
        assertEquals(1.2f, other.getResources().getConfiguration().fontScale, 0.001f);
    }
}
