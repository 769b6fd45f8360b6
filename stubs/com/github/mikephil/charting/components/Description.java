// Stand-in for MPAndroidChart's chart description (com.github.mikephil.charting): callers only clear it.
package com.github.mikephil.charting.components;

public class Description {
}
