/*
 * Turns an inflated data-binding layout into its binding object. The static table `viewLayoutIds`
 * maps each of 23 layout resource ids to a private index from 1 to 23. `getDataBinder` looks up
 * that index, checks that the root view's tag names the same layout, and builds the matching
 * binding class. Layouts not in the table give null. `collectDependencies` hands the framework one
 * further mapper, from the androidx base adapters library, to consult alongside this one.
 */
package in.milador.fillformonline;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.binding.BookingBindingImpl;
import app.binding.CardListItemBinding;
import app.binding.ChatBindingImpl;
import app.binding.ChatScreenBinding;
import app.binding.ChatWithCyberListItemBinding;
import app.binding.ChatWithExamBindingImpl;
import app.binding.BottomNavBinding;
import app.binding.CyberFeeCardBinding;
import app.binding.CyberLoginBinding;
import app.binding.CyberRegisterBinding;
import app.binding.ExamTimeCardBinding;
import app.binding.ExamTimeItemBinding;
import app.binding.ListBindingImpl;
import app.binding.MainNavBindingImpl;
import app.binding.PaymentFormBindingImpl;
import app.binding.ProfileFormBindingImpl;
import app.binding.RadioListBindingImpl;
import app.binding.RadioListScreenBinding;
import app.binding.RadioRecyclerBindingImpl;
import app.binding.RequestCardBindingImpl;
import app.binding.RequestDetailBinding;
import app.binding.CyberListDetailBindingImpl;
import app.binding.RequestItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by `R.layout` id, valued by the case number used in `getDataBinder`. Each index must be
   * unique and above zero, because a lookup miss returns 0 and 0 is treated as "not ours". Adding
   * a layout needs a new put here and a matching case below.
   */
  public static final SparseIntArray viewLayoutIds;

  static {
    // The initial capacity of 23 equals the number of entries put below.
    viewLayoutIds = new SparseIntArray(23);
    viewLayoutIds.put(R.layout.activity_all_request_detail, 1);
    viewLayoutIds.put(R.layout.activity_base_nav, 2);
    viewLayoutIds.put(R.layout.activity_chat_on_request, 3);
    viewLayoutIds.put(R.layout.activity_chat_on_request_cyber, 4);
    viewLayoutIds.put(R.layout.activity_chat_with_cyber, 5);
    viewLayoutIds.put(R.layout.activity_cyber_base_nav, 6);
    viewLayoutIds.put(R.layout.activity_cyber_detail_edit, 7);
    viewLayoutIds.put(R.layout.activity_cyber_list_detail, 8);
    viewLayoutIds.put(R.layout.activity_cyber_login, 9);
    viewLayoutIds.put(R.layout.activity_cyber_register, 10);
    viewLayoutIds.put(R.layout.activity_payment_page, 11);
    viewLayoutIds.put(R.layout.activity_total_req_detail, 12);
    viewLayoutIds.put(R.layout.fragment_chat_heads_list, 13);
    viewLayoutIds.put(R.layout.fragment_cyber_list, 14);
    viewLayoutIds.put(R.layout.fragment_my_request, 15);
    viewLayoutIds.put(R.layout.fragment_total_request, 16);
    viewLayoutIds.put(R.layout.item_chatwithcyber_list, 17);
    viewLayoutIds.put(R.layout.item_cyber_list, 18);
    viewLayoutIds.put(R.layout.item_my_request_name_list, 19);
    viewLayoutIds.put(R.layout.item_myrequest_list, 20);
    viewLayoutIds.put(R.layout.item_reruest_history_list, 21);
    viewLayoutIds.put(R.layout.item_total_req_detail_list, 22);
    viewLayoutIds.put(R.layout.item_total_req_list, 23);
  }

  /**
   * Returns a fresh one-element list on each call, holding only the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. For example, `R.layout.item_cyber_list` maps to 18, the view's
   * tag must be exactly "layout/item_cyber_list_0", and a `CardListItemBinding` is returned. An
   * unknown layout id returns null. A known id with a null or different tag throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, so an unlisted layout falls
    // through to the null return.
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views of other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control reaches the final null only for
      // layout ids missing from the table.
      switch(localizedLayoutId) {
        case  1: {
          // `equals` is called on the string literal, so a non-String tag simply fails the match
          // and reaches the throw on the next line.
          if ("layout/activity_all_request_detail_0".equals(tag)) {
            // The binding class chosen here need not share the layout's name; the pairing in each
            // case is the only link between layout and class.
            return new RequestItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_request_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_base_nav_0".equals(tag)) {
            return new BottomNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_nav is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_chat_on_request_0".equals(tag)) {
            return new ChatScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_on_request is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_chat_on_request_cyber_0".equals(tag)) {
            return new ChatWithExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_on_request_cyber is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_chat_with_cyber_0".equals(tag)) {
            return new ChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_with_cyber is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_cyber_base_nav_0".equals(tag)) {
            return new MainNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cyber_base_nav is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_cyber_detail_edit_0".equals(tag)) {
            return new ProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cyber_detail_edit is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_cyber_list_detail_0".equals(tag)) {
            return new CyberListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cyber_list_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_cyber_login_0".equals(tag)) {
            return new CyberLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cyber_login is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_cyber_register_0".equals(tag)) {
            return new CyberRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cyber_register is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_payment_page_0".equals(tag)) {
            return new PaymentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_page is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_total_req_detail_0".equals(tag)) {
            return new BookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_total_req_detail is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_chat_heads_list_0".equals(tag)) {
            return new RadioListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_heads_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_cyber_list_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cyber_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_my_request_0".equals(tag)) {
            return new RadioRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_request is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_total_request_0".equals(tag)) {
            return new RadioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_request is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_chatwithcyber_list_0".equals(tag)) {
            return new ChatWithCyberListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chatwithcyber_list is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_cyber_list_0".equals(tag)) {
            return new CardListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cyber_list is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_my_request_name_list_0".equals(tag)) {
            return new ExamTimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_request_name_list is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_myrequest_list_0".equals(tag)) {
            return new ExamTimeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myrequest_list is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_reruest_history_list_0".equals(tag)) {
            return new RequestDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reruest_history_list is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_total_req_detail_list_0".equals(tag)) {
            return new CyberFeeCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_req_detail_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_total_req_list_0".equals(tag)) {
            return new RequestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_req_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in `viewLayoutIds`.
    return null;
  }

  /**
   * Handles a layout given as several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it yields null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, a missing tag on `views[0]` throws. Otherwise execution continues to
      // the null below whatever the tag says.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unlisted layouts and for listed layouts whose first view carries a tag, since
    // no case here builds a binding.
    return null;
  }
}
