/*
 * Holds final references to a payment form's email, full name and mobile inputs, its price text
 * and its submit button. A subclass finds these views and passes them in. The zero argument tells
 * ViewDataBinding that no observable local fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PaymentFormBinding extends ViewDataBinding {
  public final TextInputEditText emailEdt;

  public final TextInputEditText fullnameEdt;

  public final TextInputEditText mobileEdt;

  public final TextView priceTxt;

  public final Button submitBtn;

  public PaymentFormBinding(Object _bindingComponent, View _root, TextInputEditText emailEdt,
      TextInputEditText fullnameEdt, TextInputEditText mobileEdt, TextView priceTxt,
      Button submitBtn) {
    super(_bindingComponent, _root, 0);
    this.emailEdt = emailEdt;
    this.fullnameEdt = fullnameEdt;
    this.mobileEdt = mobileEdt;
    this.priceTxt = priceTxt;
    this.submitBtn = submitBtn;
  }
}
