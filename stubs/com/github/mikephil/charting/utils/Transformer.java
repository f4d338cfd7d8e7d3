// Stand-in for MPAndroidChart's Transformer (not served here): maps value points to pixels
// through its matrix, the identity until something sets it.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {
    protected final Matrix mMatrixValueToPx = new Matrix();

    public void pointValuesToPixel(float[] pts) {
        mMatrixValueToPx.mapPoints(pts);
    }
}
