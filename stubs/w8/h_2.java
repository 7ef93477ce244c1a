// Stand-in for com.google.firebase.firestore.util.Executors (obfuscated w8.h_2): b is DIRECT_EXECUTOR.
package w8;

import java.util.concurrent.Executor;

public final class h_2 {
    public static final Executor b = Runnable::run;
}
