package app.main;

import static app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.main.booster.BoosterItem;
import app.main.booster.BoosterListFragment;
import app.main.booster.BoosterLoader;
import app.main.booster.BoosterViewModel;
import app.main.groups.GroupListFragment;
import app.main.station.StationItem;
import app.main.station.StationListFragment;
import app.main.station.StationLoader;
import app.main.station.StationViewModel;
import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.R;
import com.melralor.park.spacetech.boosters.BoosterPage;
import com.melralor.park.spacetech.spacecrafts.SpacecraftPage;
import com.melralor.park.spacetech.stations.StationPage;

@RunWith(RobolectricTestRunner.class)
public class UnitListsTest {
    private MainActivity activity;
    private FragmentTabAdapter tabs;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = (FragmentTabAdapter) activity.viewPager.getAdapter();
    }

    /** The rows as shown from the top: the lists are laid out reversed, so the oldest unit is on top. */
    private static View row(RecyclerView list, int fromTop) {
        return ((ViewGroup) list.getChildAt(0)).getChildAt(fromTop);
    }

    /** Shows the tab at this index by tapping the next tab's title in the strip. */
    private void showTab(int index) {
        ViewGroup strip = activity.findViewById(R.id.pagerTabStrip);
        while (activity.viewPager.getCurrentItem() < index) {
            strip.getChildAt(2).performClick();
        }
        assertEquals(tabs.titles.get(index), ((TextView) strip.getChildAt(1)).getText().toString());
    }

    private Intent tapTopRow(RecyclerView list, int nameId, String name) throws InterruptedException {
        waitUntil(() -> row(list, 0) != null);
        View top = row(list, 0);
        assertEquals(name, ((TextView) top.findViewById(nameId)).getText().toString());
        top.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void spacecraftTabListsNewestFirstAndOpensSpacecraftPage() throws Exception {
        GroupListFragment tab = (GroupListFragment) tabs.fragments.get(0);
        waitUntil(() -> tab.adapter != null);
        List<String> names = new ArrayList<>();
        for (BoosterItem item : tab.adapter.items) {
            names.add(item.name);
        }
        assertEquals(Arrays.asList("Space Shuttle", "Soyuz", "Gemini", "Vostok"), names);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        Intent page = tapTopRow(tab.recyclerView, R.id.textViewVehicleName, "Vostok");
        assertEquals(SpacecraftPage.class.getName(), page.getComponent().getClassName());
        assertEquals(tab.adapter.items.get(3).id, page.getIntExtra("id_unit", 0));
    }

    @Test
    public void stationsTabListsNewestFirstAndOpensStationPage() throws Exception {
        StationListFragment tab = (StationListFragment) tabs.fragments.get(1);
        showTab(1);
        waitUntil(() -> tab.adapter != null);
        List<String> names = new ArrayList<>();
        for (StationItem item : tab.adapter.items) {
            names.add(item.name);
        }
        assertEquals(Arrays.asList("ISS", "Mir", "Skylab", "Salyut 1"), names);

        Intent page = tapTopRow(tab.recyclerView, R.id.textViewUnitName, "Salyut 1");
        assertEquals(StationPage.class.getName(), page.getComponent().getClassName());
        assertEquals(tab.adapter.items.get(3).id, page.getIntExtra("id_unit", 0));
    }

    @Test
    public void boostersTabListsNewestFirstAndOpensBoosterPage() throws Exception {
        BoosterListFragment tab = (BoosterListFragment) tabs.fragments.get(2);
        showTab(2);
        waitUntil(() -> tab.adapter != null);
        List<String> names = new ArrayList<>();
        for (BoosterItem item : tab.adapter.items) {
            names.add(item.name);
        }
        assertEquals(Arrays.asList("Falcon 9", "Saturn V", "Proton", "R-7"), names);

        Intent page = tapTopRow(tab.recyclerView, R.id.textViewVehicleName, "R-7");
        assertEquals(BoosterPage.class.getName(), page.getComponent().getClassName());
        assertEquals(tab.adapter.items.get(3).id, page.getIntExtra("id_unit", 0));
    }

    @Test
    public void listsLoadedAfterTheirFragmentsWentLeaveTheActivityRunning() throws Exception {
        GroupListFragment spacecraft = (GroupListFragment) tabs.fragments.get(0);
        StationListFragment stations = (StationListFragment) tabs.fragments.get(1);
        BoosterListFragment boosters = (BoosterListFragment) tabs.fragments.get(2);
        waitUntil(() -> spacecraft.adapter != null && stations.adapter != null && boosters.adapter != null);
        BoosterViewModel spacecraftModel = (BoosterViewModel) spacecraft.viewModelStore.get(BoosterViewModel.class);
        StationViewModel stationModel = (StationViewModel) stations.viewModelStore.get(StationViewModel.class);
        BoosterViewModel boosterModel = (BoosterViewModel) boosters.viewModelStore.get(BoosterViewModel.class);

        // The fragments go while the activity stays; loads still running then post their lists.
        activity.getSupportFragmentManager().destroy();
        new GroupListFragment.SpacecraftLoader(spacecraftModel).run();
        new StationLoader(stationModel).run();
        new BoosterLoader(boosterModel).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void languageWithNoUnitsOrQuizzesShowsEmptyLists() throws Exception {
        waitUntil(() -> ((StationListFragment) tabs.fragments.get(1)).adapter != null);
        SQLiteDatabase db = new SpaceDatabaseHelper(activity).getWritableDatabase();
        db.delete("units_name", null, null);
        db.delete("quiz", null, null);
        db.close();

        start();
        GroupListFragment spacecraft = (GroupListFragment) tabs.fragments.get(0);
        StationListFragment stations = (StationListFragment) tabs.fragments.get(1);
        BoosterListFragment boosters = (BoosterListFragment) tabs.fragments.get(2);
        waitUntil(() -> spacecraft.adapter != null && stations.adapter != null && boosters.adapter != null);
        assertEquals(0, stations.adapter.getItemCount() + boosters.adapter.getItemCount() + spacecraft.adapter.getItemCount());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        QuizFragment quizzes = (QuizFragment) tabs.fragments.get(3);
        waitUntil(() -> quizzes.adapter != null);
        assertEquals(0, quizzes.adapter.getItemCount());
    }
}
