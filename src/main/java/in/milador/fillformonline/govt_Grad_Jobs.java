package in.milador.fillformonline;

import android.os.Bundle;

public class govt_Grad_Jobs extends f.h_2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.govt_grad_jobs_activity);
    }
}
