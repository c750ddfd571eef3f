package com.cretin.tools.scancode.config;

import java.io.Serializable;

/**
 * Stand-in for cretin ScanCode (not served): scanner options. The stand-in scan screen takes the code
 * as typed text, so flashlight, gallery and ring have nothing to act on.
 */
public class ScanConfig implements Serializable {
    public ScanConfig() {
    }

    public ScanConfig setShowFlashlight(boolean showFlashlight) { return this; }

    public ScanConfig setShowGalary(boolean showGalary) { return this; }

    public ScanConfig setNeedRing(boolean needRing) { return this; }
}
