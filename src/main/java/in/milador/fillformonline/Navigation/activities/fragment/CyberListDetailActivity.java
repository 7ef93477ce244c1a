/*
 * Detail screen for one cyber chosen from a list. onCreate copies the intent extras into public
 * fields of this activity and onto the views. It wires the request and chat buttons to
 * ActionClickListener(this, 3) and ActionClickListener3(this, 4), which receive this activity. The
 * edit button is shown, with MultiClickListener(this, 4), only when the signed-in uid equals the
 * cyberuserId extra; otherwise it is removed from the layout.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import base.BaseActivity;

import app.binding.CyberListDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;

import app.handlers.ActionClickListener;
import app.handlers.ActionClickListener3;
import app.handlers.MultiClickListener;

import in.milador.fillformonline.R;

import java.util.ArrayList;

import com.google.firebase.auth.FirebaseUser;
import androidx.databinding.DataBindingUtil;

public final class CyberListDetailActivity extends BaseActivity {
    private ArrayList dataset = new ArrayList();
    public CyberListDetailBinding binding;
    public String userId = "";
    public String cyberUserId = "";
    public String email = "";
    public String mobile = "";
    public String city = "";
    public String displayName = "";
    public String fcmToken = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CyberListDetailBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_cyber_list_detail);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this,R.la…tivity_cyber_list_detail)");
        this.binding = contentBinding;
        // String.valueOf turns each missing extra into the text "null", so these fields are never
        // null.
        fcmToken = String.valueOf(getIntent().getStringExtra("fcmtoken"));
        // name is kept as the raw extra, so it may be null; setText(null) then shows an empty
        // view.
        String name = getIntent().getStringExtra("name");
        userId = String.valueOf(getIntent().getStringExtra("userId"));
        cyberUserId = String.valueOf(getIntent().getStringExtra("cyberuserId"));
        email = String.valueOf(getIntent().getStringExtra("email"));
        mobile = String.valueOf(getIntent().getStringExtra("mobile"));
        city = String.valueOf(getIntent().getStringExtra("city"));
        displayName = String.valueOf(getIntent().getStringExtra("name"));
        // The address view shows the "state" extra.
        getBinding().addressTxt.setText(getIntent().getStringExtra("state"));
        getBinding().cityTxt.setText(getIntent().getStringExtra("city"));
        getBinding().nameTxt.setText(name);
        getBinding().nameEdt.setText(name);
        getBinding().cityEdt.setText(getIntent().getStringExtra("city"));
        getBinding().requestBtn.setOnClickListener(new ActionClickListener(this, 3));
        getBinding().chatBtn.setOnClickListener(new ActionClickListener3(this, 4));

        // The edit button is only offered to the owner of this cyber profile
        String uid = cyberUserId;
        // This check cannot fail, because cyberUserId comes from String.valueOf.
        Intrinsics.checkNotNullParameter(uid, "uid");
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        FirebaseUser currentUser = instance.currentUser;
        // Throws when nobody is signed in, so this screen requires a signed-in user.
        Intrinsics.checkNotNull(currentUser);
        String myUid = currentUser.getUid();
        Intrinsics.checkNotNullExpressionValue(myUid, "currentUser!!.uid");
        Log.e("TAG10", "checkMyUid: " + myUid + " == " + uid);
        // A missing cyberuserId extra compares as the text "null", which hides the button for a
        // normal uid.
        if (myUid.equals(uid)) {
            View editBtn = getBinding().editBtn;
            Intrinsics.checkNotNullExpressionValue(editBtn, "binding.editBtn");
            editBtn.setVisibility(View.VISIBLE);
            // The edit click listener is attached only in this branch, so other users' screens
            // never get it.
            getBinding().editBtn.setOnClickListener(new MultiClickListener(this, 4));
        } else {
            View editBtn = getBinding().editBtn;
            Intrinsics.checkNotNullExpressionValue(editBtn, "binding.editBtn");
            // GONE takes the button out of the layout, so it takes no space.
            editBtn.setVisibility(View.GONE);
        }
    }

    public final CyberListDetailBinding getBinding() {
        CyberListDetailBinding requestDetailBinding2 = this.binding;
        if (requestDetailBinding2 != null) {
            return requestDetailBinding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
