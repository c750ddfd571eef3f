/*
 * Callback through which a holder reports clicks on its child views.
 */
package com.dalrania.security1.adapter;

import android.view.View;

public interface RAdapterClickBack {
    void onClickBack(View view, int position, VVholder holder);
}
