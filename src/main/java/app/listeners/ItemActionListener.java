/*
 * Declares two row callbacks, each taking a string key, the row's position and its title.
 */
package app.listeners;

/**
 * Row actions of the cyber home lists: the connect button and the card tap.
 */
public interface ItemActionListener {
    void onItemAction(String id, int position, String title);

    void onItemClicked(String url, int position, String title);
}
