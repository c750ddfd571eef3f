/*
 * Signs in, opens the news list and finds the first shown list with items inside its pager. It
 * checks that the top row opens a detail screen that carries that news item and shows its headline
 * and a non-empty body.
 */
package com.dalrania.security1.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrania.security1.AppTest;
import com.dalrania.security1.R;
import com.dalrania.security1.ui.home.mode.NewsBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hot news: the list of the school's news, newest first, and one opened in full. */
public class HotNewsTest extends AppTest {

    @Test
    public void hotNewsListOpensDetail() {
        login("zhangsan", "123456");
        NewsMoreActivity more = launch(NewsMoreActivity.class);
        RecyclerView list = firstList(more.findViewById(R.id.viewpager));
        assertEquals(4, list.getAdapter().getItemCount());
        Intent detail = tapRow(list, 0);
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The item travels as a serializable "data" extra.
        assertEquals("示例第一中学召开安全工作会议", ((NewsBean) detail.getSerializableExtra("data")).getHeadlines());
        NewsDetailActivity page = launch(NewsDetailActivity.class, detail);
        assertEquals("示例第一中学召开安全工作会议", text(page, R.id.de_title));
        assertTrue(text(page, R.id.de_cont).length() > 0);
    }

    /**
     * Depth-first, in child order: a view is returned only if it is a shown RecyclerView whose
     * adapter holds at least one item, so hidden pager pages and empty lists are skipped; null
     * when none qualifies.
     */
    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
