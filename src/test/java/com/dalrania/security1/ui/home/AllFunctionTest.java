/*
 * Signs in as the user whose rows carry userId "1" and turns on edit mode on the all-apps page. It
 * adds one catalogue app by its label and removes the first home app, checking each change in the
 * test server's userFunctions rows.
 */
package com.dalrania.security1.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** All apps: the catalogue by section; in edit mode a tap adds an app to the home grid, a tap on a home app removes it. */
public class AllFunctionTest extends AppTest {

    @Test
    public void editModeAddsAndRemovesHomeApps() {
        login("zhangsan", "123456");
        AllFunctionActivity page = launch(AllFunctionActivity.class);
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.recyclerView1)).getAdapter().getItemCount());
        RecyclerView sections = page.findViewById(R.id.recyclerView2);
        assertEquals("安全管理", text(row(sections, 0), R.id.grid_name));

        tap(page, R.id.edit_iv);
        RecyclerView apps = row(sections, 0).findViewById(R.id.recyclerView);
        // The cell is found by its label, not its position, so a reordered catalogue still finds
        // it.
        for (int i = 0; i < apps.getAdapter().getItemCount(); i++) {
            View cell = row(apps, i);
            if (((TextView) cell.findViewById(R.id.grid_name)).getText().toString().equals("风险管控")) {
                cell.performClick();
            }
        }
        settle(600);
        assertNotNull(homeApp("6128"));
        RecyclerView mine = page.findViewById(R.id.recyclerView3);
        assertEquals(9, mine.getAdapter().getItemCount());

        // In this data the first home app is module 6102, which the check below expects to be
        // gone.
        row(mine, 0).performClick();
        settle(600);
        assertNull(homeApp("6102"));
    }

    /**
     * Linear scan of the stored rows; both ids are compared as strings, and null means no match.
     */
    private JSONObject homeApp(String moduleId) {
        for (Object o : server.store().list("userFunctions")) {
            JSONObject row = (JSONObject) o;
            if ("1".equals(row.getString("userId")) && moduleId.equals(row.getString("moduleId"))) return row;
        }
        return null;
    }
}
