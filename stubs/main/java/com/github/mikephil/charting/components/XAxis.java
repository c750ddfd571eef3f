package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x (not served): x axis label position and rotation. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle;

    public void setPosition(XAxisPosition pos) { mPosition = pos; }

    public XAxisPosition getPosition() { return mPosition; }

    public void setLabelRotationAngle(float angle) { mLabelRotationAngle = angle; }

    public float getLabelRotationAngle() { return mLabelRotationAngle; }
}
