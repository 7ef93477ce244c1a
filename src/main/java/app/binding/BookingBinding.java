/*
 * Holds the views of a booking layout as final fields so callers reach them directly; a concrete
 * subclass looks the views up and passes them in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BookingBinding extends ViewDataBinding {
  public final TextView bookBtn;

  public final RecyclerView recycler;

  public final TextView slectedSyberName;

  public final TextView titleTxt;

  public BookingBinding(Object _bindingComponent, View _root, TextView bookBtn,
      RecyclerView recycler, TextView slectedSyberName, TextView titleTxt) {
    // Zero tells ViewDataBinding that no observable local fields are watched, so no property
    // changes ever mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.bookBtn = bookBtn;
    this.recycler = recycler;
    this.slectedSyberName = slectedSyberName;
    this.titleTxt = titleTxt;
  }
}
