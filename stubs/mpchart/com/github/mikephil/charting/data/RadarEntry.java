// Stand-in for MPAndroidChart 3.1.0 (not served): one radar value; its axis is its index in the data set.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) { super(0f, value); }
}
