// Stand-in for the app activities' library base (minified i_2): androidx.appcompat.app.AppCompatActivity.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class i_2 extends AppCompatActivity {
}
