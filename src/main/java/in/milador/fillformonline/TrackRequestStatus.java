/*
 * Displays the activity_track_request_status layout and adds no code of its own beyond inflating
 * it.
 */
package in.milador.fillformonline;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class TrackRequestStatus extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_request_status);
    }
}
