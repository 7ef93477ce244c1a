// Stand-in for Razorpay's script-download callback (bundled code only): takes the downloaded script's response.
package api;

public interface FunctionFactory {
    void saveVersion(com.razorpay.PaymentResponse response);
}
