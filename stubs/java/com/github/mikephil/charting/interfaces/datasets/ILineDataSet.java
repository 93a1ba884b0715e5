package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart's ILineDataSet: the type a line chart's data sets are read as. */
public interface ILineDataSet {
}
