package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Stand-in for yzq zxing library (not served): scanner options, passed in the "zxingConfig" extra.
 * The stand-in scan screen takes the code as typed text, so beep, shake, album, barcode and colour
 * options have nothing to act on.
 */
public class ZxingConfig implements Serializable {
    public void setPlayBeep(boolean b) {
    }

    public void setShake(boolean b) {
    }

    public void setShowAlbum(boolean b) {
    }

    public void setDecodeBarCode(boolean b) {
    }

    public void setReactColor(int c) {
    }

    public void setFrameLineColor(int c) {
    }

    public void setScanLineColor(int c) {
    }

    public void setFullScreenScan(boolean b) {
    }
}
