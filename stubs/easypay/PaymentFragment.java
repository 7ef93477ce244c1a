// Stand-in for the Paytm Easypay browser fragment under the name easypay/assist uses; the members are in
// app.helpers.PaymentFragment (the same fragment as app/payment names it).
package easypay;

public class PaymentFragment extends app.helpers.PaymentFragment {
    public static int VERSION = 1;
}
