/*
 * Points the backend at a /down path so the income screen's load fails and its overlay shows, then
 * restores the base URL, presses retry and expects the overlay gone and ranking data loaded.
 */
package com.jy.feipai.base;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.jy.feipai.presenter.Presen;
import com.jy.feipai.view.IncomeActivity;
import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A title screen's failure overlay: shown when its load is refused, hidden once a retry loads. */
public class FailedOverlayTest extends BackendTestCase {

    @Test
    public void overlayShowsOnFailedLoadAndHidesAfterRetry() {
        System.setProperty("feipai.backend", server.baseUrl() + "/down");
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        View retry = income.findViewById(R.id.re_query);
        // The overlay is found as the retry button's parent, not by an id of its own.
        View overlay = (View) retry.getParent();
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);

        // The property is restored before the click, so the retry's request goes to the working
        // base URL.
        System.setProperty("feipai.backend", server.baseUrl());
        click(retry);
        waitFor(() -> overlay.getVisibility() == View.GONE);
        // The presenter singleton's ranking list is now filled, showing the retry actually
        // reloaded the data.
        assertFalse(Presen.Companion.getInstance().getIncomeData().isEmpty());
    }
}
