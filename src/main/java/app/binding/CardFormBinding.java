/*
 * Keeps final references to two text inputs and a card view of a form layout, which a subclass
 * finds and passes to the constructor. The zero passed up means no observable local fields are
 * tracked.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CardFormBinding extends ViewDataBinding {
  public final TextInputEditText firstInput;

  public final CardView card;

  public final TextInputEditText secondInput;

  public CardFormBinding(Object _bindingComponent, View _root, TextInputEditText firstInput,
      CardView card, TextInputEditText secondInput) {
    super(_bindingComponent, _root, 0);
    this.firstInput = firstInput;
    this.card = card;
    this.secondInput = secondInput;
  }
}
