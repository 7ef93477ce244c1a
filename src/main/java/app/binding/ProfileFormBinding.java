/*
 * Exposes a profile form's city, email, name and number inputs and its save button as final fields
 * set by a subclass. The zero passed up means no observable local fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ProfileFormBinding extends ViewDataBinding {
  public final TextInputEditText cityEdt;

  public final TextInputEditText emailEdt;

  public final TextInputEditText nameEdt;

  public final TextInputEditText numberEdt;

  public final Button saveBtn;

  public ProfileFormBinding(Object _bindingComponent, View _root, TextInputEditText cityEdt,
      TextInputEditText emailEdt, TextInputEditText nameEdt, TextInputEditText numberEdt,
      Button saveBtn) {
    super(_bindingComponent, _root, 0);
    this.cityEdt = cityEdt;
    this.emailEdt = emailEdt;
    this.nameEdt = nameEdt;
    this.numberEdt = numberEdt;
    this.saveBtn = saveBtn;
  }
}
