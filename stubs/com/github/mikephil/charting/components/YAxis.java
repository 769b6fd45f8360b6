// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting): the shared axis settings only.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
