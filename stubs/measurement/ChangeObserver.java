// Stand-in for the settings-provider observer (bundled code only): a change marks ProviderStore's caches stale.
package measurement;

import android.database.ContentObserver;

public class ChangeObserver extends ContentObserver {
    public ChangeObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        ProviderStore.cacheStale.set(true);
    }
}
