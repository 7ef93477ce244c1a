/*
 * Click handler that toggles the landing page's floating action button menu through the static
 * landing_Page.toggleFabMenu, ignoring which view was clicked.
 */
package app.landing.listeners;

import android.view.View;

import in.milador.fillformonline.LandingPage.landing_Page;

public final class PageClickListener implements View.OnClickListener {
    private final landing_Page page;

    public PageClickListener(landing_Page page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        landing_Page.toggleFabMenu(page);
    }
}
