package in.milador.fillformonline;

import android.os.Bundle;

/**
 * Only shows the activity_favorates layout; it adds no behavior of its own.
 */
public class favorates extends f.h_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorates);
    }
}
