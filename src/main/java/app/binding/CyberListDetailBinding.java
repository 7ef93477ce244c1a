/*
 * Abstract holder for the cyber detail screen's views. CyberListDetailBindingImpl supplies them,
 * taking the constructor arguments from its slot array in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Cyber list detail views (activity_cyber_list_detail); each reference is set once.
 */
public abstract class CyberListDetailBinding extends ViewDataBinding {
  public final TextView addressTxt;

  public final CardView chatBtn;

  public final TextView cityTxt;

  /**
   * cityEdt and nameEdt are typed TextView like the labels. The Impl fills them from R.id.city_edt
   * and R.id.name_edt.
   */
  public final TextView cityEdt;

  public final CardView editBtn;

  public final TextView nameEdt;

  public final TextView nameTxt;

  public final CardView requestBtn;

  /**
   * Five TextView and three CardView parameters are interleaved. Swapping two of the same type
   * still compiles.
   */
  public CyberListDetailBinding(Object _bindingComponent, View _root, TextView addressTxt,
      CardView chatBtn, TextView cityTxt, TextView cityEdt, CardView editBtn, TextView nameEdt,
      TextView nameTxt, CardView requestBtn) {
    // Zero observable fields, so no variable is tracked.
    super(_bindingComponent, _root, 0);
    this.addressTxt = addressTxt;
    this.chatBtn = chatBtn;
    this.cityTxt = cityTxt;
    this.cityEdt = cityEdt;
    this.editBtn = editBtn;
    this.nameEdt = nameEdt;
    this.nameTxt = nameTxt;
    this.requestBtn = requestBtn;
  }
}
