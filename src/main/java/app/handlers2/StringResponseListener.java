package app.handlers2;

public final class StringResponseListener implements o1.p.b_2 {
   /**
    * The response is cast and discarded; a non-String throws ClassCastException.
    */
   @Override
   public final void a(Object response) {
      String result = (String) response;
   }
}
