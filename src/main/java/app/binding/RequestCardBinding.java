/*
 * Holds final references to the views of a request card: a CardView, two LinearLayout sections,
 * and text views for the exam name, request id, time, count, name, fee and accepted state. A
 * subclass finds these views and passes them in. The zero argument tells ViewDataBinding that no
 * observable local fields are watched.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RequestCardBinding extends ViewDataBinding {
  public final TextView acceptedText;

  public final TextView countTxt;

  public final TextView cyberFee;

  public final TextView cyberName;

  public final TextView examNameTxt;

  public final LinearLayout linearAcceptedReq;

  public final LinearLayout linearPendingReq;

  public final TextView reqIdTimeTxt;

  public final TextView reqIdTxt;

  public final CardView totalReqCrd;

  /**
   * The ten views arrive in the same order as the fields are assigned below, so a subclass must
   * match this exact sequence.
   */
  public RequestCardBinding(Object _bindingComponent, View _root, TextView acceptedText,
      TextView countTxt, TextView cyberFee, TextView cyberName, TextView examNameTxt,
      LinearLayout linearAcceptedReq, LinearLayout linearPendingReq, TextView reqIdTimeTxt,
      TextView reqIdTxt, CardView totalReqCrd) {
    super(_bindingComponent, _root, 0);
    this.acceptedText = acceptedText;
    this.countTxt = countTxt;
    this.cyberFee = cyberFee;
    this.cyberName = cyberName;
    this.examNameTxt = examNameTxt;
    this.linearAcceptedReq = linearAcceptedReq;
    this.linearPendingReq = linearPendingReq;
    this.reqIdTimeTxt = reqIdTimeTxt;
    this.reqIdTxt = reqIdTxt;
    this.totalReqCrd = totalReqCrd;
  }
}
