/*
 * Copies each pair into parallel label, value and colour arrays and passes them to chart.setData.
 * It then sets the centre title in the theme's primary text colour, falling back to black when
 * that attribute is missing, and redraws the chart.
 */
package util;

import android.content.Context;
import android.graphics.Color;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.color.MaterialColors;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/** Fills a pie chart with (label, amount) slices, each in its own hue, and a title in its centre. */
public final class PieCharts {
    public static void fill(Context context, PieChart chart, String title, List<Pair<String, Double>> entries) {
        int n = entries.size();
        List<String> labels = new ArrayList<>(n);
        float[] values = new float[n];
        int[] colors = new int[n];
        for (int i = 0; i < n; i++) {
            labels.add(entries.get(i).getFirst());
            values[i] = entries.get(i).getSecond().floatValue();
            // Hues are spread evenly around the circle: with 4 slices, i from 0 to 3 gives 0, 90,
            // 180 and 270 degrees. 360f makes the division floating-point, and an empty list never
            // reaches it.
            colors[i] = Color.HSVToColor(new float[] {360f * i / n, 0.6f, 0.85f});
        }
        chart.setData(labels, values, colors);
        chart.setCenterText(title);
        chart.setCenterTextColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK));
        chart.invalidate();
    }
}
