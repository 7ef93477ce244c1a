// Stand-in for the Paytm SDK's assist singleton as app/payment sees it: the browser fragment on the payment page and
// the transaction handler whose "HTMLOUT" interface takes the gateway's response.
package app.assist;

import app.helpers.PaymentFragment;

public class PaymentBridge {
    private static PaymentBridge instance;
    public PaymentFragment paymentFragment;
    public Object sdkHandler;

    public static synchronized PaymentBridge getInstance() {
        if (instance == null) instance = new PaymentBridge();
        return instance;
    }
}
