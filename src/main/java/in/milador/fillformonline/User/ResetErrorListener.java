package in.milador.fillformonline.User;

import o1.p;
import o1.s_2;

/**
 * Error callback for the reset request; failures are dropped without notice.
 */
public final class ResetErrorListener implements p.a_2{


    @Override
    public final void a(s_2 error) {
        // Request errors are ignored.
    }

}
