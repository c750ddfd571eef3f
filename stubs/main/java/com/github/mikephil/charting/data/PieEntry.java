package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 3.0.x (not served): a pie slice value (kept as y) with an optional label. */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() { return label; }
}
