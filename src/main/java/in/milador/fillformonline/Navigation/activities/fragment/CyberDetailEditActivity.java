/*
 * Edit form for a cyber's details, prefilled from the name, number, email and city intent extras.
 * The save button is handled by MultiClickListener(this, 3), which receives this activity.
 */
package in.milador.fillformonline.Navigation.activities.fragment;

import android.os.Bundle;

import base.BaseActivity;

import app.binding.ProfileFormBinding;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MultiClickListener;

import in.milador.fillformonline.R;
import androidx.databinding.DataBindingUtil;

public final class CyberDetailEditActivity extends BaseActivity {
    public ProfileFormBinding binding;
    public String fallbackName = "";
    public String fallbackNumber = "";
    public String fallbackEmail = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ProfileFormBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_cyber_detail_edit);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this,R.la…tivity_cyber_detail_edit)");
        this.binding = contentBinding;

        // A missing extra passes null to setText, which leaves the field empty.
        getBinding().nameEdt.setText(getIntent().getStringExtra("name"));
        getBinding().numberEdt.setText(getIntent().getStringExtra("number"));
        getBinding().emailEdt.setText(getIntent().getStringExtra("email"));
        getBinding().cityEdt.setText(getIntent().getStringExtra("city"));
        getBinding().saveBtn.setOnClickListener(new MultiClickListener(this, 3));
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate has set the binding.
     */
    public final ProfileFormBinding getBinding() {
        ProfileFormBinding profileFormBinding = this.binding;
        if (profileFormBinding != null) {
            return profileFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
