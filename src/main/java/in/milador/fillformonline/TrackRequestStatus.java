package in.milador.fillformonline;

import android.os.Bundle;

/**
 * Static screen that only inflates activity_track_request_status. No data is loaded here.
 */
public class TrackRequestStatus extends f.h_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_request_status);
    }
}
