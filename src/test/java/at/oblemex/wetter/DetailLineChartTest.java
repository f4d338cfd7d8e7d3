/*
 * Draws a DetailLineChart laid out at 300 by 120 into a Canvas that records only drawRect calls.
 * The recorded rects are the thirty safe-zone bands: full content width, 2 pixels each, stacked
 * from y 60 up to y 0, each in the matching arrayColors entry. After setSafeZoneColor, all thirty
 * use that one color.
 */
package at.oblemex.wetter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DetailLineChartTest {
    @Test
    public void drawsThirtySafeZoneBandsAcrossTheContent() {
        DetailLineChart chart = new DetailLineChart(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 120);
        List<float[]> bands = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Only drawRect is overridden, so any other drawing the chart does goes unrecorded and
        // cannot disturb the counts.
        Canvas recorder = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                bands.add(new float[]{left, top, right, bottom});
                colors.add(paint.getColor());
            }
        };
        chart.draw(recorder);
        assertEquals(30, bands.size());
        for (int i = 0; i < 30; i++) {
            // Band i spans top 60-2i to bottom 58-2i: band 0 runs 60 to 58 and band 29 runs 2 to
            // 0, each top 2 above its bottom value.
            assertArrayEquals(new float[]{0, 60 - 2 * i, 300, 58 - 2 * i}, bands.get(i), 0);
            // arrayColors holds color strings, one per band, in the form Color.parseColor reads.
            assertEquals(Color.parseColor(chart.arrayColors[i]), (int) colors.get(i));
        }
        // Only colors is cleared; bands keeps the first draw's rects, so the second pass checks
        // colors alone.
        colors.clear();
        chart.setSafeZoneColor(0x550000FF);
        chart.draw(recorder);
        assertEquals(30, colors.size());
        for (int color : colors) {
            assertEquals(0x550000FF, color);
        }
    }
}
