package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend: the data sets' key (this stand-in draws none). */
public class Legend extends ComponentBase {
}
