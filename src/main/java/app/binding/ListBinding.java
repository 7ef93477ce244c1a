/*
 * Gives direct final access to a list screen's RecyclerView, progress bar and floating action
 * button, all supplied by a subclass. The zero passed up means no observable local fields are
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView cyberListRecycler;

  public final ProgressBar progressBar;

  public final FloatingActionButton reqFab;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView cyberListRecycler,
      ProgressBar progressBar, FloatingActionButton reqFab) {
    super(_bindingComponent, _root, 0);
    this.cyberListRecycler = cyberListRecycler;
    this.progressBar = progressBar;
    this.reqFab = reqFab;
  }
}
