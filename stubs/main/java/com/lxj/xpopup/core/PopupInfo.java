// Stand-in for XPopup 2.x (not served): the options an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow = false;
    public boolean isDismissOnTouchOutside = true;
    public View atView;
}
