package in.milador.fillformonline;

import android.os.Bundle;

/**
 * Static screen that only inflates activity_syllabus.
 */
public class SyllabusActivity extends f.h_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
    }
}
