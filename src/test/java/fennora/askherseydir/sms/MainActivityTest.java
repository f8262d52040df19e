/*
 * Drives MainActivity under Robolectric through its tabs, search, message-of-the-day and favourite
 * pages and the row actions, checking headers, icons, list contents and started intents. Helpers
 * click tabs by index, read drawable ids and row texts straight from the view tree, and compare
 * lists against the lines of assets/facts.txt. Delayed work is run by idling the main looper for
 * set times.
 */
package fennora.askherseydir.sms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import java.io.*;
import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import fennora.askherseydir.sms.util.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void start() {
        SharedPrefs.clearPrefs(RuntimeEnvironment.getApplication());
        // Runs AsyncTask work inline on the calling thread, so results land before the looper is
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
    }

    void tab(int position) {
        ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(position).performClick();
    }

    int icon(int tab) {
        ViewGroup tabs = main.findViewById(R.id.tabLayout);
        ImageView image = ((ViewGroup) tabs.getChildAt(tab)).getChildAt(0).findViewById(R.id.tab);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    View row(int list, int index) {
        // Assumes the list's first child is a ViewGroup holding the rows; getChildAt returns null
        // past the last row, which ends the loop in texts.
        return ((ViewGroup) ((ViewGroup) main.findViewById(list)).getChildAt(0)).getChildAt(index);
    }

    List<String> texts(int list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; row(list, i) != null; i++) texts.add(((TextView) row(list, i).findViewById(R.id.factTV)).getText().toString());
        return texts;
    }

    int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    List<String> messages() throws Exception {
        // Equals the Home list only while facts.txt has no blank or padded lines, since DBHelper
        // trims lines and skips blanks.
        return new BufferedReader(new InputStreamReader(main.getAssets().open("facts.txt"))).lines().collect(Collectors.toList());
    }

    void search(String query) {
        EditText search = main.findViewById(R.id.search);
        // Focus, text and the IME search action mirror a user pressing search on the keyboard.
        shadowOf(main).setCurrentFocus(search);
        search.setText(query);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHeaderTabsAndEveryMessageOnHome() throws Exception {
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.topTV)).getText());
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildCount());
        assertEquals(R.drawable.press_hmoe, icon(0));
        assertEquals(R.drawable.unpress_search, icon(1));
        assertEquals(messages(), texts(R.id.factsRecycler));
    }

    @Test
    public void tabClickShowsPageSetsHeaderSwapsIconsAndCountsAnAd() {
        // Entry i is checked after clicking tab (i + 1) % 4, so tabs 1, 2, 3, 0 are visited. For i
        // = 0 the Search page shows, with header "Arama", tab 1 pressed and tab 0 unpressed.
        int[] pages = {R.id.search, R.id.factsRecycler, R.id.favouriteList, R.id.factsRecycler};
        int[] press = {R.drawable.press_search, R.drawable.press_facts, R.drawable.press_favoritepng, R.drawable.press_hmoe};
        int[] unpress = {R.drawable.unpress_hmoe, R.drawable.unpress_search, R.drawable.unpress_facts, R.drawable.unpress_favoritepng};
        String[] headers = {"Arama", "Günün mesajı", "Favori", main.getString(R.string.app_name)};
        for (int i = 0; i < 4; i++) {
            int ads = AdManager.adCounter;
            tab((i + 1) % 4);
            assertNotNull(main.findViewById(pages[i]));
            assertEquals(headers[i], ((TextView) main.findViewById(R.id.topTV)).getText());
            assertEquals(press[i], icon((i + 1) % 4));
            assertEquals(unpress[i], icon(i));
            // Each tab click adds exactly one to the ad counter.
            assertEquals(ads + 1, AdManager.adCounter);
        }
        // Back on Home the search field is gone, so each page replaces the one before.
        assertNull(main.findViewById(R.id.search));
    }

    @Test
    public void settingsButtonOpensSettingsAfterTheBounce() {
        main.findViewById(R.id.settings).performClick();
        // The settings screen starts only after 500 ms of looper time, with the slide-down enter
        // animation.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.anim.animate_slide_down_enter, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void searchShowsTheLoaderThenTheMessagesThatContainTheQuery() throws Exception {
        tab(1);
        for (String query : new String[]{"sabah", "kalbim"}) {
            search(query);
            assertEquals(View.VISIBLE, visibility(R.id.loaderLay));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            assertEquals(View.GONE, visibility(R.id.loaderLay));
            Set<String> contain = new TreeSet<>(messages());
            // Expected rows are the lines that contain the query after Turkish lower-casing;
            // comparing sets makes order and duplicates irrelevant.
            contain.removeIf(message -> !message.toLowerCase(new Locale("tr")).contains(query));
            assertEquals(contain, new TreeSet<>(texts(R.id.searchList)));
        }
        search("zzz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("No status found.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, visibility(R.id.scrollView));
        // An empty query never shows the loader.
        search("");
        assertEquals(View.GONE, visibility(R.id.loaderLay));
        search("zzz");
        // Destroying the activity while a search is pending, then letting its delay pass, must not
        // throw.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void messageOfTheDayStaysAllDayAndChangesOnANewDay() {
        tab(2);
        List<String> today = texts(R.id.factsRecycler);
        assertEquals(1, today.size());
        tab(0);
        tab(2);
        assertEquals(today, texts(R.id.factsRecycler));
        // An old stored date forces a new pick, and DBHelper excludes the previous id, so the new
        // message is sure to differ.
        SharedPrefs.setSDate(main, "2000-01-01");
        tab(0);
        tab(2);
        assertNotEquals(today, texts(R.id.factsRecycler));
    }

    @Test
    public void favouriteMarkedOnHomeIsListedOnFavouritesUntilUnmarked() {
        tab(3);
        assertEquals(View.VISIBLE, visibility(R.id.emptyStatus));
        tab(0);
        String text = texts(R.id.factsRecycler).get(2);
        row(R.id.factsRecycler, 2).findViewById(R.id.favIV).performClick();
        tab(3);
        assertEquals(List.of(text), texts(R.id.favouriteList));
        assertEquals(View.GONE, visibility(R.id.emptyStatus));
        // Unmarking on the Favourites page empties the list only after the page is built again by
        // leaving and returning.
        row(R.id.favouriteList, 0).findViewById(R.id.favIV).performClick();
        tab(0);
        tab(3);
        assertEquals(List.of(), texts(R.id.favouriteList));
        assertEquals(View.VISIBLE, visibility(R.id.emptyStatus));
    }

    @Test
    public void copyShareAndWhatsAppSendTheMessage() {
        String text = texts(R.id.factsRecycler).get(0);
        row(R.id.factsRecycler, 0).findViewById(R.id.copy).performClick();
        assertEquals(text, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        row(R.id.factsRecycler, 0).findViewById(R.id.share).performClick();
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT));
        row(R.id.factsRecycler, 0).findViewById(R.id.wapp).performClick();
        assertEquals("com.whatsapp", shadowOf(main).getNextStartedActivity().getPackage());
        // From here startActivity throws for intents that no activity resolves, so the WhatsApp
        // click reaches the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(R.id.factsRecycler, 0).findViewById(R.id.wapp).performClick();
        assertEquals("WhatsApp is not installed.", ShadowToast.getTextOfLatestToast());
    }
}
