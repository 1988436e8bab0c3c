/*
 * Robolectric tests that build a fresh MainActivity before each test and check it through its
 * views, shadows and started intents. setUp holds AsyncTask work in a list, so a test decides when
 * background tasks run; the dialog test relies on that. The list test reads the activity's
 * wapdaNamesList and wapdaImageIds arrays, and the click test follows the intent into BillView.
 */
package com.garvilor.wapdabillcheckerpakistan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

// The company list, the bill page, the loading dialog and the banner, through MainActivity.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Receives AsyncTask runnables instead of running them, so no background work finishes until a
     * test runs it.
     */
    private final List<Runnable> background = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built, so tasks started during setup land in the list too.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listShowsTheEightCompaniesWithTheirLogos() {
        ListView list = activity.findViewById(R.id.list);
        assertEquals(8, list.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            // Passing null as the old row makes the adapter inflate a fresh one each time.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.wapdaNamesList[i], ((TextView) row.findViewById(R.id.item)).getText().toString());
            ImageView logo = row.findViewById(R.id.icon);
            // Compares the resource the drawable was created from with the id at the same index.
            assertEquals((int) activity.wapdaImageIds[i], shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnCompanyOpensItsBillPageInTheApp() {
        ListView list = activity.findViewById(R.id.list);
        // Clicks the third row (position 2, id 2), which must start BillView with that company's
        // address in the position extra.
        list.performItemClick(null, 2, 2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillView.class.getName(), started.getComponent().getClassName());
        String address = "http://www.lesco.gov.pk/Modules/CustomerBill/CheckBill.asp";
        assertEquals(address, started.getStringExtra("position"));

        // Builds BillView from the very intent the click produced, so the extra reaches it as in
        // the app.
        BillView bill = Robolectric.buildActivity(BillView.class, started).setup().get();
        WebView webView = bill.findViewById(R.id.webView);
        assertEquals(address, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loadingDialogShowsUntilTheBackgroundWaitEnds() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Runs the held background work, then idles the main looper so the result posted there can
        // dismiss the dialog.
        background.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void preferenceIsSavedAndBannerIsInTheLayout() {
        // Setting up MainActivity must have stored true under key username in the login
        // preferences.
        assertTrue(activity.getSharedPreferences("login", Context.MODE_PRIVATE).getBoolean("username", false));
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }
}
