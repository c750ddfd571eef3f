/*
 * Opens the ordinary user's host after a login and checks the home tab: title and task lines, news
 * list, function grid with its trailing more-apps tile and its permission check, and shortcut row.
 * Two tests first change the test server's userFunctions rows, either to force the default grid or
 * to give user "2" a tile that the user may not open.
 */
package com.dalrania.security1.ui.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.TabsActivity;
import com.dalrania.security1.ui.home.activity.hiddentrouble.UploadHiddenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab: dashboard, function grid with its permission gate, shortcut row. */
public class HomeTest extends AppTest {

    private TabsActivity open(String loginId) {
        login(loginId, "123456");
        return launch(TabsActivity.class);
    }

    @Test
    public void dashboardShowsSchoolTasksAndNews() {
        TabsActivity host = open("zhangsan");
        assertEquals("示例第一中学安全管理", text(host, R.id.top_title));
        // Either form is accepted, so the count depends on the data and isn't pinned.
        assertTrue(text(host, R.id.xun_num_tv).matches("您有\\d+项巡查任务|暂无巡查任务"));
        assertTrue(text(host, R.id.yinhuan_num_tv).matches("您有\\d+项隐患任务|暂无隐患任务"));
        // Four news rows for this school in the test data.
        assertEquals(4, ((RecyclerView) host.findViewById(R.id.recyclerview_news)).getAdapter().getItemCount());
    }

    @Test
    public void gridTileOpensItsScreenWhenPermitted() {
        TabsActivity host = open("zhangsan");
        RecyclerView grid = host.findViewById(R.id.recyclerview);
        // 8 tiles of the user, the first 7 shown, then 更多应用
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("更多应用", title(grid, 7));
        assertEquals("热点资讯", title(grid, 4));
        // tapRow returns the intent the tap started, here for the news list.
        assertEquals(NewsMoreActivity.class.getName(), tapRow(grid, 4).getComponent().getClassName());
    }

    @Test
    public void gridWithoutOwnTilesShowsDefaultSet() {
        // With every row of user "1" gone, the grid falls back to a default set of 5 plus the
        // more-apps tile.
        server.store().list("userFunctions").removeIf(o -> "1".equals(((JSONObject) o).getString("userId")));
        TabsActivity host = open("zhangsan");
        RecyclerView grid = host.findViewById(R.id.recyclerview);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("隐患管理", title(grid, 0));
        assertEquals("热点新闻", title(grid, 4));
        assertEquals("更多应用", title(grid, 5));
    }

    @Test
    public void gridTileWithoutPermissionIsRefused() {
        JSONObject tile = new JSONObject();
        tile.put("userId", "2");
        tile.put("moduleId", "6104");
        // The added tile then shows in lisi's grid at position 3.
        server.store().add("userFunctions", "id", tile);
        TabsActivity host = open("lisi");
        RecyclerView grid = host.findViewById(R.id.recyclerview);
        assertEquals("事故管理", title(grid, 3));
        Intent opened = tapRow(grid, 3);
        assertEquals("没有操作权限", ShadowToast.getTextOfLatestToast());
        // A refused tile starts nothing, so tapRow gives null.
        assertEquals(null, opened);
    }

    @Test
    public void shortcutRowReportsHazard() {
        TabsActivity host = open("zhangsan");
        RecyclerView top = host.findViewById(R.id.recyclerview_top);
        assertEquals("隐患上报", title(top, 2));
        Intent report = tapRow(top, 2);
        assertEquals(UploadHiddenActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(1, report.getIntExtra("jumpType", 0));
    }

    private static String title(RecyclerView rv, int n) {
        return text(row(rv, n), R.id.grid_name);
    }
}
