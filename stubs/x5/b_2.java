// Stand-in for Play in-app update's AppUpdateManager (obfuscated x5.b_2). There is no Play Store here, so no update is
// ever reported: the app-update-info task never completes and its listeners are never called.
package x5;

public class b_2 {
    /** getAppUpdateInfo */
    public q4.i<Object> b() {
        return new q4.b0_2<>();
    }
}
