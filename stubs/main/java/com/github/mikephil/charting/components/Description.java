package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.0.x (not served): the small text drawn at the chart's bottom right. */
public class Description extends ComponentBase {
    private String mText = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) { mText = text; }

    public String getText() { return mText; }
}
