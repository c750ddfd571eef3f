// Stand-in for XPopup 2.x (not served): popup attached to a view (XPopup.Builder.atView), shown below it.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
