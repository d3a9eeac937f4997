// Stand-in for androidx.activity.ComponentActivity (minified i_2), as AppCompatActivity: the base of the app's activities.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class i_2 extends AppCompatActivity {
}
