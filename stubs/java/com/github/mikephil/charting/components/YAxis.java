package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis: a vertical axis, left or right of the chart. */
public class YAxis extends AxisBase {
}
