/*
 * Stateless static helpers built on each view's own animator. Callers keep the open or closed
 * state, and show and hide reverse the offset and alpha that init sets.
 */
package in.milador.fillformonline;

import android.view.View;

/**
 * The floating chat menu's buttons: the four child buttons start hidden and slide in or out, while the main
 * button turns to show whether the menu is open.
 */
public class FabHelper {

    // A child button's start state: gone, see-through and pushed down by its own height.
    public static void init(View fab) {
        fab.setVisibility(View.GONE);
        fab.setAlpha(0f);
        fab.setTranslationY(fab.getHeight());
    }

    // Turns the main button to its open or closed angle and returns the state it was given.
    public static boolean toggle(View mainFab, boolean open) {
        // 135 degrees when open and 0 when closed. Each animation starts from the current angle,
        // so repeated toggles turn the button back and forth.
        mainFab.animate().rotation(open ? 135f : 0f);
        return open;
    }

    public static void show(View fab) {
        fab.setVisibility(View.VISIBLE);
        // Animates from the offset and transparency left by init or hide back to the resting
        // position, fully opaque.
        fab.animate().translationY(0f).alpha(1f);
    }

    // Slides the button down and fades it; it is GONE once the animation ends (a show in between cancels that).
    public static void hide(View fab) {
        fab.animate().translationY(fab.getHeight()).alpha(0f).withEndAction(() -> fab.setVisibility(View.GONE));
    }
}
