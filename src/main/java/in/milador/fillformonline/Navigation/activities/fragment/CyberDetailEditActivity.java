package in.milador.fillformonline.Navigation.activities.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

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

        ViewDataBinding setContentView = DataBindingUtil.setContentView(this, R.layout.activity_cyber_detail_edit);
        Intrinsics.checkNotNullExpressionValue(setContentView, "setContentView(this,R.la…tivity_cyber_detail_edit)");
        this.binding = (ProfileFormBinding) setContentView;

        getBinding().nameEdt.setText(getIntent().getStringExtra("name"));
        ProfileFormBinding profileFormBinding = this.binding;
        if (profileFormBinding != null) {
            profileFormBinding.numberEdt.setText(getIntent().getStringExtra("number"));
            ProfileFormBinding profileFormBinding2 = this.binding;
            if (profileFormBinding2 != null) {
                profileFormBinding2.emailEdt.setText(getIntent().getStringExtra("email"));
                getBinding().cityEdt.setText(getIntent().getStringExtra("city"));
                getBinding().saveBtn.setOnClickListener(new MultiClickListener(this, 3));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ProfileFormBinding getBinding() {
        ProfileFormBinding profileFormBinding = this.binding;
        if (profileFormBinding != null) {
            return profileFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
