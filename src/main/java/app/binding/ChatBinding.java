/*
 * Exposes a chat layout's two image views, its text field and its RecyclerView as final fields
 * supplied by a subclass. The zero argument tells ViewDataBinding to track no observable locals.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatBinding extends ViewDataBinding {
  public final ImageView docBtn;

  public final EditText msgEdt;

  public final RecyclerView recycler;

  public final ImageView sendBtn;

  public ChatBinding(Object _bindingComponent, View _root, ImageView docBtn, EditText msgEdt,
      RecyclerView recycler, ImageView sendBtn) {
    super(_bindingComponent, _root, 0);
    this.docBtn = docBtn;
    this.msgEdt = msgEdt;
    this.recycler = recycler;
    this.sendBtn = sendBtn;
  }
}
