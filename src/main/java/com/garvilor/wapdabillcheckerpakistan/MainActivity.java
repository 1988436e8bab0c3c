/*
 * Shows a list of eight electricity distributors with icons, and tapping a row opens BillView with
 * that row's web address in the "position" extra. On create it initializes Unity Ads and starts a
 * task that shows a progress dialog for two seconds, then shows a Unity ad if one is ready. It
 * also writes a flag to the "login" preferences and reads it back to decide whether to load the
 * banner. Banner pause, resume and destroy follow the activity lifecycle.
 */
package com.garvilor.wapdabillcheckerpakistan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class MainActivity extends Activity implements IUnityAdsListener {
    private AdView mAdView;
    /**
     * The names and image arrays are parallel: index i of one pairs with index i of the other, and
     * that index is the list position checked in onItemClick, so reordering one means reordering
     * both and the click branches.
     */
    String[] wapdaNamesList = {"IESCO", "K-ELECTRIC", "LESCO", "MEPCO", "PESCO", "GEPCO", "QESCO", "FESCO"};
    Integer[] wapdaImageIds = {R.drawable.isco, R.drawable.k_elctrick, R.drawable.lesco, R.drawable.mepco
            , R.drawable.pesco, R.drawable.gepco, R.drawable.qesco, R.drawable.fesco};
    ListView list;
    SharedPreferences sp;
    /**
     * This value is written to preferences on every create, so the flag read back into
     * adValueOnOff ends up equal to it.
     */
    boolean valueOfAd = true;
    boolean adValueOnOff;
    /**
     * Null until the task's onPreExecute calls loaderstart, which replaces it with a new dialog
     * each time.
     */
    ProgressDialog pd;

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Initialized before the task starts, so showUnityAds has two seconds for an ad to become
        // ready; this activity receives the listener callbacks.
        UnityAds.initialize(this,"YOUR_UNITY_GAME_ID",this);
        new ProgressAsync().execute();

        // Stores valueOfAd under key "username" in the private "login" file; commit writes
        // synchronously, so the read below sees it.
        sp = getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("username", valueOfAd);
        editor.commit();

        // The false default applies only when the key is absent, which cannot happen right after
        // the commit above, so this yields valueOfAd (true).
        adValueOnOff = sp.getBoolean("username", false);
        System.out.println("Actual name " + adValueOnOff);

        CustomListAdapter adapter = new CustomListAdapter(this, wapdaNamesList, wapdaImageIds);
        list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Each position from 0 to 7 starts BillView with its own address under the
                // "position" extra; any other position does nothing. For example, tapping the
                // third row (position 2) sends the third distributor's address.
                if (position == 0) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://210.56.23.106:888/iescobill");
                    startActivity(i);
                }
                if (position == 1) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://www.ke.com.pk/complaints-services/duplicate-bill");
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://www.lesco.gov.pk/Modules/CustomerBill/CheckBill.asp");
                    startActivity(i);
                }
                if (position == 3) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://210.56.23.106:888/mepcobill");
                    startActivity(i);
                }
                if (position == 4) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://210.56.23.106:888/pescobill");
                    startActivity(i);
                }
                if (position == 5) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://210.56.23.106:888/gepcobill/");
                    startActivity(i);
                }
                if (position == 6) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://210.56.23.106:888/qescobill");
                    startActivity(i);
                }
                if (position == 7) {
                    Intent i = new Intent(MainActivity.this, BillView.class);
                    i.putExtra("position", "http://www.fesco.com.pk");
                    startActivity(i);
                }

            }

        });
        mAdView = findViewById(R.id.adView);
        // The request marks the emulator as a test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("")
                .build();

        // Every callback is empty apart from onAdOpened calling super, so load failures are
        // silently ignored.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

        });

        // The banner loads only when the stored flag is true; otherwise the view stays empty.
        if (adValueOnOff) {
            mAdView.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume; the null
        // checks skip the call if the view was never found.
        if(mAdView != null){
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        if(mAdView != null){
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy(){
        if(mAdView != null){
            mAdView.destroy();
        }
        super.onDestroy();
    }

    // Shows a loading dialog for two seconds, then tries to show a Unity ad.
    public class ProgressAsync extends AsyncTask<Void,Void,Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loaderstart();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog is dismissed first, then the ad is attempted once; if no ad is ready
            // nothing is shown and there is no retry.
            loaderfinish();
            showUnityAds();

        }

    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        // Errors are only logged; no fallback ad is tried.
        Log.i("debug", "error "+ message);
    }
    public  void  showUnityAds(){
        // Skips the call when the default placement is not yet ready.
        if(UnityAds.isReady()) {
            UnityAds.show(this);
        }
    }

    public void loaderstart() {
        pd = new ProgressDialog(this);
        pd.setMessage("Loading... please wait");
        // Touching outside cannot dismiss the dialog; it stays up until loaderfinish runs.
        pd.setCanceledOnTouchOutside(false);
        pd.show();

    }
    public void loaderfinish() {
        // The null and isShowing checks let this run even if loaderstart never ran or the dialog
        // is already gone.
        if (pd != null) {
            if (pd.isShowing()) {
                pd.dismiss();
            }

        }
    }

}
