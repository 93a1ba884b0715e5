package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description: the chart's caption (this stand-in draws none). */
public class Description extends ComponentBase {
}
