/*
 * Row listener whose two methods only write their arguments to the error log under the tag TAG.
 * Neither one changes state or navigates, so taps routed here have no visible effect.
 */
package x;

import android.util.Log;

import app.listeners.ItemActionListener;

/**
 * Merged lambda the cyber home list gets as its row listener; the card tap opens the detail screen
 * itself, so this only logs.
 */
public final class ItemActionLogger implements ItemActionListener {
    @Override
    public final void onItemAction(String id, int position, String title) {
        Log.e("TAG", "onItemAction: " + id + " " + position + " " + title);
    }

    @Override
    public final void onItemClicked(String url, int position, String title) {
        // Fields are joined with single spaces. For example, position 2 with title "Form" logs
        // "onItemClicked: <url> 2 Form".
        Log.e("TAG", "onItemClicked: " + url + " " + position + " " + title);
    }
}
