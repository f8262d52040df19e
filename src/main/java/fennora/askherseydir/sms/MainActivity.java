/*
 * Builds the main screen: a ViewPager of four fragments tied to a TabLayout that shows custom icon
 * views, a title that follows the selected tab, and a settings button. Selecting a tab swaps in
 * its tinted, bouncing pressed icon, puts the previous tab back to its gray icon, updates the
 * title and asks AdManager to show an interstitial. The static flag AdManager.isloadFbAd picks one
 * of two ad paths, both when ads are set up at the end of onCreate and when they are shown on each
 * tab change.
 */
package fennora.askherseydir.sms;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fennora.askherseydir.sms.fragments.FODFrag;
import fennora.askherseydir.sms.fragments.HomeFrag;
import fennora.askherseydir.sms.fragments.LikeFrag;
import fennora.askherseydir.sms.fragments.SearchFrag;
import fennora.askherseydir.sms.util.AdManager;
import fennora.askherseydir.sms.util.Animatee;
import fennora.askherseydir.sms.util.KSUtil;
import fennora.askherseydir.sms.util.SharedPrefs;

public class MainActivity extends AppCompatActivity {


    TextView topTV;
    ViewPager viewPager;
    TabLayout tabLayout;
    ImageView settings;
    /**
     * Pressed tab icons, indexed by tab position; order and count must match the four fragments
     * added in setupViewPager, or getTabView reads past the array end.
     */
    int[] imagePress = {
            R.drawable.press_hmoe,
            R.drawable.press_search,
            R.drawable.press_facts,
            R.drawable.press_favoritepng,
    };
    /**
     * Unpressed icons, indexed the same way and read by getTabViewUn.
     */
    int[] imageUnPress = {
            R.drawable.unpress_hmoe,
            R.drawable.unpress_search,
            R.drawable.unpress_facts,
            R.drawable.unpress_favoritepng,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The night mode stored by SettingsActivity is applied before the screen is built.
        AppCompatDelegate.setDefaultNightMode(SharedPrefs.getAppNightDayMode(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        topTV = findViewById(R.id.topTV);
        viewPager = findViewById(R.id.pagerdiet);
        setupViewPager(viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager needs the adapter set by setupViewPager first, since it makes one tab
        // per adapter page.
        tabLayout.setupWithViewPager(viewPager);
        // Every tab starts with the gray unpressed view; setupTabIcons then restyles tab 0.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(getTabViewUn(i));
        }

        // The selection listener is added only after this, so it never runs for the initial
        // selection of tab 0, and that tab's pressed look is set by hand here.
        setupTabIcons();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Titles are fixed per position: 0 uses the app name, and any position past 2 gets
                // the favourites title.
                viewPager.setCurrentItem(tab.getPosition());
                tab.setCustomView(null);
                tab.setCustomView(getTabView(tab.getPosition()));
                if (tab.getPosition() == 0) {
                    topTV.setText(getResources().getString(R.string.app_name));
                } else if (tab.getPosition() == 1) {
                    topTV.setText("Arama");
                } else if (tab.getPosition() == 2) {
                    topTV.setText("Günün mesajı");
                } else {
                    topTV.setText("Favori");
                }
                // Every selection, not only the first, raises adCounter before the show call.
                if (!AdManager.isloadFbAd) {
                    AdManager.adCounter++;
                    AdManager.showInterAd(MainActivity.this, null, 0);
                } else {
                    AdManager.adCounter++;
                    AdManager.showMaxInterstitial(MainActivity.this, null, 0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                tab.setCustomView(getTabViewUn(tab.getPosition()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        settings = findViewById(R.id.settings);

        settings.setOnClickListener(v -> {
            KSUtil.bounce(MainActivity.this, settings);
            // The 500 ms delay lets the bounce play before SettingsActivity opens with the
            // slide-down transition.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                Animatee.animateSlideDown(MainActivity.this);
            }, 500);

        });

        // Uses the same flag as onTabSelected, so interstitials are shown through the path set up
        // here.
        if (!AdManager.isloadFbAd){
            AdManager.initAd(this);
            AdManager.loadInterAd(this);
        }else {
            AdManager.initMAX(this);
            AdManager.maxInterstital(this);
        }
    }

    /**
     * Gives tab 0 the pressed icon and tint, without the bounce that getTabView adds.
     */
    private void setupTabIcons() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ImageView tab = view.findViewById(R.id.tab);
        tab.setImageResource(imagePress[0]);
        // Icon size scaled from a 1080x1920 reference screen
        tab.setLayoutParams(new FrameLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 174 / 1080,
                getResources().getDisplayMetrics().heightPixels * 117 / 1920
        ));
        tab.setColorFilter(ContextCompat.getColor(this, R.color.common_color), PorterDuff.Mode.SRC_IN);
        TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(0);
        tabLayoutTab.setCustomView(null);
        tabLayoutTab.setCustomView(view);
    }

    /**
     * Inflates a new pressed view each call, tinted common_color and set bouncing; position must
     * be 0 to 3.
     */
    public View getTabView(int position) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ImageView tab = view.findViewById(R.id.tab);
        tab.setImageResource(imagePress[position]);
        // On a 1440x2560 screen the icon is 1440*174/1080 = 232 px wide and 2560*117/1920 = 156 px
        // high; integer division drops any fraction.
        tab.setLayoutParams(new FrameLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 174 / 1080,
                getResources().getDisplayMetrics().heightPixels * 117 / 1920
        ));
        tab.setColorFilter(ContextCompat.getColor(this, R.color.common_color), PorterDuff.Mode.SRC_IN);
        KSUtil.bounce(this, tab);
        return view;
    }

    /**
     * Inflates a new unpressed view, tinted gray_color, with no animation.
     */
    public View getTabViewUn(int position) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        ImageView tab = view.findViewById(R.id.tab);
        tab.setImageResource(imageUnPress[position]);
        tab.setLayoutParams(new FrameLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels * 174 / 1080,
                getResources().getDisplayMetrics().heightPixels * 117 / 1920
        ));
        tab.setColorFilter(ContextCompat.getColor(this, R.color.gray_color), PorterDuff.Mode.SRC_IN);
        return view;
    }

    /**
     * The add order fixes tab positions that the icon arrays and title text depend on: 0 home, 1
     * search, 2 daily, 3 favourite.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFrag(), "Home");
        adapter.addFragment(new SearchFrag(), "Search");
        adapter.addFragment(new FODFrag(), "Daily Facts");
        adapter.addFragment(new LikeFrag(), "Favourite");

        viewPager.setAdapter(adapter);
    }

    /**
     * Holds fragments and titles in two parallel lists that addFragment appends to together, so
     * one position indexes the same page in both.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
