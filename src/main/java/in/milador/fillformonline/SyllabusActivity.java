/*
 * Displays the activity_syllabus layout and adds no code of its own beyond inflating it.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class SyllabusActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
    }
}
