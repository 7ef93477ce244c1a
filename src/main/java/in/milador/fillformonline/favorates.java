/*
 * Activity that only inflates the activity_favorates layout; it adds no views, listeners or data
 * of its own.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class favorates extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorates);
    }
}
