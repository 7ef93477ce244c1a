/*
 * Keeps a RadioGroup and a RecyclerView as final fields passed in by a subclass; zero observable
 * local fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioListBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;

  public final RecyclerView recycler;

  public RadioListBinding(Object _bindingComponent, View _root, RadioGroup radioGroup,
      RecyclerView recycler) {
    super(_bindingComponent, _root, 0);
    this.radioGroup = radioGroup;
    this.recycler = recycler;
  }
}
