package app.handlers2;

public final class ErrorListener implements o1.p.a_2 {
   /**
    * Errors are ignored; no one is told a request failed.
    */
   @Override
   public final void a(o1.s_2 error) {
   }

}
