/*
 * Runs a three-page first-launch walkthrough. A ViewPager inflates one layout per page, a row of
 * dots marks the current page, and the next and skip buttons change on the last page. A preference
 * flag records that the walkthrough was finished; once it is false, onCreate goes straight to
 * launchHomeScreen. launchHomeScreen also stores the device language when it is English or Hindi
 * and moves on to RegisterLogin.
 */
package in.milador.fillformonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import app.handlers.ActionClickListener3;
import app.handlers.MultiClickListener;

import java.util.ArrayList;
import java.util.Locale;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import android.support.v4.media.CommonOutlines;

public class welcome_Page extends AppCompatActivity {
    public static final int startPage = 0;
    public ViewPager viewPager;
    public WelcomePrefs welcomePrefs;
    public LinearLayout dotsLayout;
    public Button skipButton, nextButton;
    public TextView[] dots;
    /**
     * Layout resource ids, one per page. Their count sets the number of pages, the number of dots
     * and the index of the last page.
     */
    public int[] layouts;

    /**
     * Rebuilds the dots on every page change. On the last page it shows the start label and hides
     * skip; with three layouts, that is position 2.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            if (position == layouts.length - 1) {
                nextButton.setText(getString(R.string.start));
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Each page view is inflated fresh and returned as its own page key. That lets
     * isViewFromObject compare by identity and destroyItem remove the view by casting the key
     * back.
     */
    public final class WelcomePagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

            // The view is inflated without attaching, then added explicitly, because the pager
            // expects instantiateItem to add the view to the container itself.
            View newView = layoutInflater.inflate(layouts[position], container, false);
            container.addView(newView);
            return newView;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    public void launchHomeScreen() {
        //After Completing the Walkthrough Changing the Preference so that next time this Walkthrough page will not be invoke
        welcomePrefs.editor.putBoolean("IsFirstTimeLaunch", false);
        // commit writes synchronously, so the flag is stored before this activity finishes and the
        // next launch skips the walkthrough.
        welcomePrefs.editor.commit();

        String language = Locale.getDefault().getLanguage();
        // Only "en" and "hi" are applied and saved under MyLanguage. Any other device language
        // leaves the stored value unchanged and only shows a toast.
        if (language.equals("en") || language.equals("hi")) {
            Locale locale = CommonOutlines.newLocale(language);
            Configuration config = new Configuration();
            config.locale = locale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            SharedPreferences preferences = getSharedPreferences("LanguageSettings", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("MyLanguage", language);
            editor.commit();
        } else {
            Toast.makeText(welcome_Page.this, "App is Available only in English or Hindi", Toast.LENGTH_SHORT).show();
        }

        startActivity(new Intent(this, RegisterLogin.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Walkthrough already shown before, skipping straight to the next screen
        welcomePrefs = new WelcomePrefs(this);
        // A missing key defaults to true, so a fresh install always sees the walkthrough.
        if (!welcomePrefs.prefs.getBoolean("IsFirstTimeLaunch", true)) {
            launchHomeScreen();
            finish();
        }

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.welcome_activity);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);

        layouts = new int[]{
                R.layout.welcome_side1,
                R.layout.welcome_side2,
                R.layout.welcome_side3};

        //Adding Bottom Scroll Dots
        addBottomDots(0);

        //Making the status bar transparent
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        WelcomePagerAdapter welcomePagerAdapter = new WelcomePagerAdapter();
        viewPager.setAdapter(welcomePagerAdapter);
        // Registering the page change listener on the pager
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(pageListener);

        skipButton.setOnClickListener(new ActionClickListener3(this, 12));
        nextButton.setOnClickListener(new MultiClickListener(this, 10));

    }

    public void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        // Both color arrays are indexed by page, so each needs at least layouts.length entries. On
        // page 1 of 3, all three dots get colorsInactive[1], then dots[1] is recolored with
        // colorsActive[1].
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Old dots are removed first so repeated calls on page changes replace the row instead of
        // appending more dots.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // The guard skips the highlight when there are no layouts, where dots[currentPage] would
        // be out of range.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }
}
