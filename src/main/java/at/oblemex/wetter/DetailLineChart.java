/*
 * Draws thirty translucent horizontal bands behind a line chart, each INTERVAL y-units tall, from
 * value 60 down to 0 on the left axis, then lets the normal chart drawing paint the data over
 * them. Band i takes its color from arrayColors[i], and setSafeZoneColor sets every entry to one
 * color.
 */
package at.oblemex.wetter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Arrays;

public class DetailLineChart extends LineChart {

    final float INTERVAL = 2.0f;
    protected Paint mYAxisSafeZonePaint;
    String[] arrayColors = {
            "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436",
            "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436",
            "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436", "#55EC2436",
            "#55EC2436", "#55FFEC03", "#5562FF03", "#5562FF03", "#5562FF03", "#55FFEC03"
    };

    public DetailLineChart(final Context context) {
        super(context);
    }

    public DetailLineChart(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailLineChart(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();

        mYAxisSafeZonePaint = new Paint();
        mYAxisSafeZonePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float[] pts = new float[4];
        pts[1] = 60;
        // Example: i = 0 fills values 60 to 58 and i = 29 fills 2 to 0.
        for (int i = 0; i < 30; i++) {
            pts[3] = pts[1] - INTERVAL;
            // Saved before conversion because pointValuesToPixel rewrites pts with pixel
            // coordinates in place.
            float temp = pts[3];

            mLeftAxisTransformer.pointValuesToPixel(pts);
            mYAxisSafeZonePaint.setColor(Color.parseColor(arrayColors[i]));

            canvas.drawRect(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[3], mYAxisSafeZonePaint);
            pts[1] = temp; // The next band starts at this band's lower value

        }
        super.onDraw(canvas);
    }

    /**
     * Colors are reparsed from arrayColors on each draw, so every entry is rewritten; %08X keeps
     * all eight ARGB digits, so 0x80FF0000 gives "#80FF0000".
     */
    public void setSafeZoneColor(int color) {
        mYAxisSafeZonePaint.setColor(color);
        Arrays.fill(arrayColors, String.format("#%08X", color));
    }
}
