/*
 * Exercises the filter drawer on NannyActivity. A visit that ends on the second tab is closed
 * first, so the next visit has to reload its main list on its own. In the drawer the job boxes
 * allow one choice, the area grid shows eight of twelve entries until show_all toggles it, and
 * range fields clamp typed values to their limits. Confirm closes the drawer and narrows the list
 * to two names. clear_filter restores the full list and empties every field while the presenter
 * keeps the range defaults.
 */
package com.quanoto.feipai.app.ui.activity.nanny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

/** The filter drawer: choice grids, the collapsed area group, range rows, confirm and reset. */
public class NannyFilterTest extends NannyTestCase {

    @Test
    public void drawerFiltersTheListAndResetClearsIt() {
        // a visit that ended on the other tab must not steer the next visit's reloads
        MainActivity main = launch();
        NannyActivity earlier = openNanny(main);
        earlier.fragmentTabHost.setCurrentTab(1);
        // Waiting for the second tab's ten rows makes sure that visit's load has finished before
        // the screen is closed.
        waitFor(() -> presenter.getNanData2().size() == 10);
        close(earlier);

        NannyActivity nanny = openNanny(main);
        ViewGroup choices = nanny.binding.type0items;
        ViewGroup ranges = nanny.binding.type1Items;
        // Three choice groups, three range rows and the four rows of the quick-entry filter mean
        // the drawer and the list are both ready.
        waitFor(() -> choices.getChildCount() == 3 && ranges.getChildCount() == 3 && presenter.getNanData().size() == 4);
        DrawerLayout drawer = nanny.findViewById(R.id.menu);
        // The right button opens the drawer; slide then steps its animation until it reports open.
        click(nanny.findViewById(R.id.main_content).findViewById(R.id.right));
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.END));

        GridView jobs = choices.getChildAt(0).findViewById(R.id.item_grid);
        click(box(jobs, 0));
        click(box(jobs, 1));
        // Settling lets the grid redraw, so the check states read below reflect the second click:
        // picking box 1 unchecks box 0.
        settle();
        assertFalse(box(jobs, 0).isChecked());
        assertTrue(box(jobs, 1).isChecked());
        // The job group's show_all stays invisible; only the area group's toggle is used below.
        assertEquals(View.INVISIBLE, choices.getChildAt(0).findViewById(R.id.show_all).getVisibility());

        GridView areas = choices.getChildAt(1).findViewById(R.id.item_grid);
        assertEquals(8, areas.getAdapter().getCount());
        click(choices.getChildAt(1).findViewById(R.id.show_all));
        // Each show_all click flips the area grid between 8 and 12 entries, so two clicks bring it
        // back to 8.
        assertEquals(12, areas.getAdapter().getCount());
        click(choices.getChildAt(1).findViewById(R.id.show_all));
        assertEquals(8, areas.getAdapter().getCount());

        EditText minAge = ranges.getChildAt(0).findViewById(R.id.min_edit);
        minAge.setText("70");
        // Typing 70 reads back as 60, so the minimum-age field is capped at 60; 35 is then typed
        // as the value actually filtered on.
        assertEquals("60", minAge.getText().toString());
        minAge.setText("35");
        EditText maxSalary = ranges.getChildAt(1).findViewById(R.id.max_edit);
        maxSalary.setText("30000");
        // In the same way, 30000 is capped to 20000 on the salary maximum.
        assertEquals("20000", maxSalary.getText().toString());

        click(nanny.binding.getRoot().findViewById(R.id.filter_btn));
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.END));
        waitFor(() -> presenter.getNanData().size() == 2);
        // With job box 1, ages from 35 and salary up to 20000, two nannies remain, in this order.
        assertEquals(Arrays.asList("杨春梅", "李桂兰"), names(presenter.getNanData()));

        click(nanny.binding.getRoot().findViewById(R.id.clear_filter));
        waitFor(() -> presenter.getNanData().size() == 10);
        settle();
        assertFalse(box(jobs, 1).isChecked());
        assertEquals("", minAge.getText().toString());
        assertEquals("", maxSalary.getText().toString());
        // After the reset the fields show nothing, while the presenter still holds 20 and 20000 as
        // the first and second rows' bounds.
        assertEquals("20", presenter.getFilterDataType1().get(0).getMinRequest());
        assertEquals("20000", presenter.getFilterDataType1().get(1).getMaxRequest());
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped the way drawing steps it. */
    private static void slide(DrawerLayout drawer) {
        // 50 steps of 20 ms cover one second; each computeScroll moves the drawer as far as the
        // elapsed time allows.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static CheckBox box(GridView grid, int i) {
        // Each grid cell is a ViewGroup whose first child is the CheckBox; the casts fail if the
        // cell layout changes.
        return (CheckBox) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
    }
}
