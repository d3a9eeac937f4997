// Stand-in for MPAndroidChart's PieChart (not served): a View drawing a ring of slices with Canvas.drawArc, their labels and a centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import java.util.Collections;
import java.util.List;

public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private List<String> labels = Collections.emptyList();
    private float[] values = {};
    private int[] colors = {};
    private CharSequence centerText = "";

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setStyle(Paint.Style.STROKE);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** One slice per value, drawn clockwise from the top in the given colour, with its label. */
    public void setData(List<String> labels, float[] values, int[] colors) {
        this.labels = labels;
        this.values = values;
        this.colors = colors;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        float thickness = size / 4;
        float radius = (size - thickness) / 2;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        slicePaint.setStrokeWidth(thickness);
        labelPaint.setTextSize(thickness / 4);
        float total = 0;
        for (float value : values) {
            total += value;
        }
        float start = -90;
        // With no values or a zero total no slices are drawn, but the centre text still is.
        for (int i = 0; i < values.length && total > 0; i++) {
            float sweep = 360 * values[i] / total;
            slicePaint.setColor(colors[i]);
            canvas.drawArc(ring, start, sweep, false, slicePaint);
            String label = labels.get(i);
            if (label != null) {
                double middle = Math.toRadians(start + sweep / 2);
                float y = cy + radius * (float) Math.sin(middle) - (labelPaint.ascent() + labelPaint.descent()) / 2;
                canvas.drawText(label, cx + radius * (float) Math.cos(middle), y, labelPaint);
            }
            start += sweep;
        }
        centerPaint.setTextSize(size / 12);
        float y = cy - (centerPaint.ascent() + centerPaint.descent()) / 2;
        canvas.drawText(centerText, 0, centerText.length(), cx, y, centerPaint);
    }
}
