// Stand-in for statics R8 relocated here (minified a_2): D = NavController.navigate; b = the app's own pie-chart fill.
package android.support.v4.media.session;

import android.content.Context;
import android.graphics.Color;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.color.MaterialColors;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

public final class a_2 {
    public static void D(NavController navController, NavDirections directions) {
        navController.navigate(directions);
    }

    public static void b(Context context, PieChart chart, String title, List<Pair<String, Double>> entries) {
        int n = entries.size();
        List<String> labels = new ArrayList<>(n);
        float[] values = new float[n];
        int[] colors = new int[n];
        for (int i = 0; i < n; i++) {
            labels.add(entries.get(i).getFirst());
            values[i] = entries.get(i).getSecond().floatValue();
            colors[i] = Color.HSVToColor(new float[] {360f * i / n, 0.6f, 0.85f});
        }
        chart.setData(labels, values, colors);
        chart.setCenterText(title);
        chart.setCenterTextColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, Color.BLACK));
        chart.invalidate();
    }
}
