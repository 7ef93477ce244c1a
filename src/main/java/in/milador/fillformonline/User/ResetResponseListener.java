package in.milador.fillformonline.User;

import o1.p;

/**
 * Success callback for the reset request; the reply body is dropped.
 */
public final  class ResetResponseListener implements p.b_2<String> {

    @Override
    public final  void a(String str) {
        // The script's reply is not used.
    }

}
