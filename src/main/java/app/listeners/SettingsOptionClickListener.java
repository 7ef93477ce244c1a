package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

import in.milador.fillformonline.Navigation.activities.fragment.HomeFragment;
import in.milador.fillformonline.Navigation.activities.fragment.SettingsFragment;
import in.milador.fillformonline.R;

/**
 * Id 0 opens the logout confirmation; any other id builds a transaction on fragment.K that puts a
 * new HomeFragment into the navigation host, in place of this fragment.
 */
public final class SettingsOptionClickListener implements View.OnClickListener{
    public final SettingsFragment fragment;
    public final int id;

    public SettingsOptionClickListener(SettingsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View view) {
        switch (id) {
            case 0 -> {
                b_2.a_2 builder = new b_2.a_2(fragment.j());
                final b_2 dialog = builder.a();
                // Outside touches do not close it; cancel dismisses it and OK goes to
                // LogoutClickListener with the same dialog.
                dialog.setCanceledOnTouchOutside(false);

                LayoutInflater inflater = fragment.o();

                final View dialogView =  inflater.inflate(R.layout.custom_logout_dialog, null);

                TextView tvCancle = (TextView) dialogView.findViewById(R.id.cancle_btn);
                TextView tvOk = (TextView) dialogView.findViewById(R.id.ok_btn);

                tvCancle.setOnClickListener(new DialogDismissListener(dialog));

                tvOk.setOnClickListener(new LogoutClickListener(fragment, dialog));



                dialog.f(dialogView);

                dialog.show();
            }
            default -> {
                HomeFragment linkSocial = new HomeFragment();
                androidx.fragment.app.a_2 trans = new androidx.fragment.app.a_2(fragment.K);
                trans.e(R.id.nav_host_fragment_activity_home, linkSocial);
                trans.c();
            }
        }


    }
}
