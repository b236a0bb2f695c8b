/*
 * Runs the home screen for a signed-in user: it binds the session user's details and buttons,
 * checks internet access and then server reachability, and asks the location settings service to
 * turn GPS on when it is off. onCreate builds the GoogleApiClient that popupToGPSOn passes to its
 * settings check, and onStart and onStop connect and disconnect that same client. The last known
 * location is saved to preferences under PkDpe.LAT and PkDpe.LON. Opening either kind of new form
 * is gated in turn on GPS, internet and a per-user form quota.
 */
package com.dalvevik.dpe.activity.general;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import base.DbgUtils;
import base.Lc;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.readystatesoftware.chuck.Chuck;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.dpeapi.NetworkInterface;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.utils.AppInfo;
import com.dalvevik.dpe.utils.AppRaterUtils;
import com.dalvevik.dpe.utils.DialogUtils;
import com.dalvevik.dpe.utils.EasyMenu;
import com.dalvevik.dpe.utils.NetworkUtils;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

/**
 * Acts as the GoogleApiClient connection and failure listener and as a LocationListener. The
 * connection callbacks are empty, and onLocationChanged only logs, since no location updates are
 * requested in this class.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    /**
     * Request code that tags the system enable-location dialog started by popupToGPSOn and
     * enableGPS, so the result can be told apart in onActivityResult.
     */
    private int REQUEST_CODE_FOR_GPS_ON = 10011;

    private static final String TAG = HomeActivity.class.getSimpleName() + " xxx";

    private TextView tvInternetStatus, tvServerStatus;
    private TextView tvInspectorName, tvUserName, tvInspectorDesignation;

    private Button btNewForm, btFormList, btPasswordChange, btUpdateProfile, btLogout, btJsons, btCovid;

    /**
     * Shared by serverChecking and its callbacks; it is created in init, so updateNetworkStatus
     * must not run before init.
     */
    ProgressDialog progressDialog;
    /**
     * Created in onCreate before init and used here only by serverChecking.
     */
    NetworkInterface networkInterface;
    EasyMenu em;

    /**
     * Built lazily by getGoogleApiClient, connected in onCreate and onStart, and disconnected in
     * onStop; the settings checks in popupToGPSOn and enableGPS pass this client.
     */
    private GoogleApiClient googleApiClient;

    /**
     * Per-user quota read by isFormListFull: with 14 stored forms a new form may open, and at 15
     * or more both new-form buttons show the quota-full alert instead.
     */
    private final int MAX_FORM = 15;

    /**
     * Assigned in onCreate just before getGPS, which dereferences it, so getGPS must not be called
     * earlier.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    private TextView versionName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView so the layout inflates with it; Lenovo
        // devices get a separate theme, and runTuto switches fonts for them too.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }


        setContentView(R.layout.activity_home2);
        networkInterface = new NetworkCall(this);

        Log.d(TAG, "onCreate: deviceManufacturer: " + Build.MANUFACTURER);


        // init binds the views and creates progressDialog, which updateNetworkStatus needs;
        // postInit then copies the session user id into CurrentForm.
        init();
        postInit();

        updateNetworkStatus();

        // The client must exist before popupToGPSOn below, which hands it to the settings check.
        googleApiClient = getGoogleApiClient();
        googleApiClient.connect();

        // When GPS is off, an alert is shown and the settings API is asked for the system prompt.
        // Screen setup still continues either way.
        if (!isGpsOn()) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_gps_settings), getString(R.string.bn_msg_open_gps));
            popupToGPSOn();
        }


        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(HomeActivity.this);
        Log.d(TAG, "onCreate: mFusedLocationClient");
        // getGPS does nothing without a location permission, leaving any stored coordinates
        // unchanged.
        getGPS();


        AppRaterUtils.appLaunched(this);

        PrefUtils.putBoolean("IS_FIRST_OPEN", false);

        // Runs last, after the views and menu are set up, because the tutorial targets a toolbar
        // menu item.
        jobTuto();
    }

    /**
     * Schedules the home tutorial only while both the global and the home tutorial flags are true;
     * both default to true when unset. runTuto clears only the home flag.
     */
    private void jobTuto() {
        if (!PrefUtils.getBoolean("TUTO_STATUS_CORE", true))
            return;

        if (!PrefUtils.getBoolean("TUTO_STATUS_HOME", true))
            return;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from building or showing the prompt is printed and swallowed, so a
                // tutorial failure cannot crash the screen.
                try {
                    runTuto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Lc.TUTO_STARTUP_DELAY_TIME);
    }

    /**
     * Shows a one-step tap-target sequence on the refresh menu item. The same font is used for
     * primary and secondary text, swapped to a Roboto face on Lenovo devices as with the theme
     * choice in onCreate.
     */
    public void runTuto() {
        Typeface font = ResourcesCompat.getFont(HomeActivity.this,
                R.font.solaimanlipinormal);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            font = ResourcesCompat.getFont(HomeActivity.this,
                    R.font.roboto_light);
        }


        new MaterialTapTargetSequence()
                .addPrompt(new MaterialTapTargetPrompt.Builder(HomeActivity.this)
                        .setTarget(R.id.mRefresh)
                        .setPrimaryText(getString(R.string.bn_refresh))
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font)
                        .setSecondaryText(getString(R.string.sv_refresh_tips))
                        .setIcon(R.drawable.ic_refresh_black_24dp)
                )
                .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                    @Override
                    public void onSequenceComplete() {
                        DbgUtils.pToast("Tutorial Complete");
                        // Clearing this flag stops jobTuto from scheduling the tutorial on later
                        // launches. If the user leaves before the sequence completes, it shows
                        // again next time.
                        PrefUtils.putBoolean("TUTO_STATUS_HOME", false);
                    }
                })
                .show();
    }

    /**
     * Contacts the server only when a connection is available. When offline, the server status
     * text keeps whatever it last showed.
     */
    private void updateNetworkStatus() {
        if (NetworkUtils.isConnectingToInternet(this)) {
            tvInternetStatus.setText(getString(R.string.bn_ok_internet));
            serverChecking();
        } else {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
            tvInternetStatus.setText(getString(R.string.bn_no_internet));
        }
    }


    /**
     * Builds a high-accuracy request only to describe the settings needed for the check; nothing
     * subscribes to it for updates.
     */
    private void popupToGPSOn() {

        Log.d(TAG, "popupToGPSOn: ");

        //Initiate the request to enable the GPS

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: 30 * 1000 is 30 seconds and 5 * 1000 is 5 seconds.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

        if (result != null) {
            Log.d(TAG, "popupToGPSOn: result != null");

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {

                    Status status = result.getStatus();

                    // Only RESOLUTION_REQUIRED opens the system dialog; any other status, and a
                    // failure to send the intent, ends here with no further action.
                    if (status != null && status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        Log.d(TAG, "popupToGPSOn: onResult: RESOLUTION_REQUIRED");
                        try {
                            // The user's choice comes back through onActivityResult, tagged with
                            // REQUEST_CODE_FOR_GPS_ON.
                            status.startResolutionForResult(HomeActivity.this, REQUEST_CODE_FOR_GPS_ON);
                        } catch (IntentSender.SendIntentException e) {

                        }
                    }
                }
            });
        }

    }


    /**
     * Returns the existing client when there is one, so repeated calls share a single instance.
     * Otherwise it builds, but does not connect, a client with the location API and this activity
     * as both listeners.
     */
    private GoogleApiClient getGoogleApiClient() {
        if (googleApiClient != null) {
            return googleApiClient;
        }

        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        return googleApiClient;
    }


    /**
     * Proceeds if either fine or coarse permission is granted, and reads the cached last location
     * once rather than asking for a fresh fix.
     */
    private void getGPS() {

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(HomeActivity.this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        Log.d(TAG, "getGPS: onSuccess: " + location);
                        // A null location, for example when the device has no cached fix,
                        // overwrites the stored coordinates with empty strings. Readers of
                        // PkDpe.LAT and PkDpe.LON must therefore treat an empty value as unknown.
                        if (location != null) {
                            Log.d(TAG, "getGPS: onSuccess: " + location.getLatitude() + " , " + location.getLongitude());

                            // Stored as decimal strings via String.valueOf, so a latitude of 23.5
                            // is saved as "23.5".
                            PrefUtils.putString(PkDpe.LAT, String.valueOf(location.getLatitude()));
                            PrefUtils.putString(PkDpe.LON, String.valueOf(location.getLongitude()));

                        } else {
                            PrefUtils.putString(PkDpe.LAT, "");
                            PrefUtils.putString(PkDpe.LON, "");
                        }

                    }
                });
    }


    /**
     * Works in two steps: when no client exists, it only builds and connects one with an empty
     * failure listener, and a later call runs the same settings check as popupToGPSOn.
     */
    private void enableGPS() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(
                            new GoogleApiClient.OnConnectionFailedListener() {

                                @Override
                                public void onConnectionFailed(ConnectionResult connectionResult) {

                                }
                            })
                    .build();
            googleApiClient.connect();
        } else {


            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5 * 1000);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

            if (result != null) {

                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        Status status = result.getStatus();

                        if (status != null && status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(HomeActivity.this, REQUEST_CODE_FOR_GPS_ON);
                            } catch (IntentSender.SendIntentException e) {

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Makes both new-form buttons unclickable while the check runs. They become clickable again
     * only when the server answers true, so a false answer or a failure leaves them unclickable
     * until a later refresh succeeds.
     */
    private void serverChecking() {
        // The isShowing guard keeps the dialog from being shown twice when refresh is tapped
        // during a running check.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        btNewForm.setClickable(false);
        btCovid.setClickable(false);

        networkInterface.checkServerStatus(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean inputFromServer) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }

                if (inputFromServer) {
                    btNewForm.setClickable(true);
                    btCovid.setClickable(true);
                    tvServerStatus.setText(getString(R.string.bn_server_ok));
                    DbgUtils.pToast(getString(R.string.bn_server_ok));
                } else {
                    DialogUtils.showAlerterNegative(HomeActivity.this, getString(R.string.bn_error_server), getString(R.string.bn_server_down));
                    tvServerStatus.setText(getString(R.string.bn_server_down));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                DialogUtils.showAlerterNegative(HomeActivity.this, getString(R.string.bn_error_server), getString(R.string.bn_server_down));
                tvServerStatus.setText(getString(R.string.bn_server_down));
            }
        });
    }

    /**
     * Must run after setContentView, because every findViewById here depends on the inflated
     * layout. getSupportActionBar returns the toolbar only because setSupportActionBar was called
     * just before it.
     */
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        // Shows the Up arrow; onOptionsItemSelected routes android.R.id.home to jobLogout rather
        // than to navigation.
        ab.setDisplayHomeAsUpEnabled(true);


        setTitle(getString(R.string.bn_app_title));

        btCovid = findViewById(R.id.btCovid);
        btNewForm = findViewById(R.id.btNewForm);
        btFormList = findViewById(R.id.btFormList);
        btPasswordChange = findViewById(R.id.btPasswordChange);
        btUpdateProfile = findViewById(R.id.btUpdateProfile);
        btLogout = findViewById(R.id.btLogout);
        btJsons = findViewById(R.id.btJsons);

        btCovid.setOnClickListener(this);
        btNewForm.setOnClickListener(this);
        btJsons.setOnClickListener(this);
        btFormList.setOnClickListener(this);
        btPasswordChange.setOnClickListener(this);
        btUpdateProfile.setOnClickListener(this);
        btLogout.setOnClickListener(this);


        tvInternetStatus = (TextView) findViewById(R.id.tvInternetStatus);
        tvServerStatus = (TextView) findViewById(R.id.tvServerStatus);

        tvInspectorName = (TextView) findViewById(R.id.tvInspectorName);
        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvInspectorDesignation = (TextView) findViewById(R.id.tvInspectorDesignation);

        versionName = findViewById(R.id.versionName);
        versionName.setText(AppInfo.getVersionName());


        // The name field shows the session user id, passed through Val.getText.
        tvInspectorName.setText(Val.getText(SessionManagerX.getUserId()));
        // The stored value is wrapped in parentheses, so an unset key shows as "(  )".
        tvUserName.setText("( " + PrefUtils.getString("USERNAMEDESIGNATION", "") + " )");
        tvInspectorDesignation.setText(Val.getText(SessionManagerX.getDesignation()));

        // Created once here and reused by every server check.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.bn_wait));

        em = new EasyMenu(this);
    }

    private void postInit() {

        Log.d(TAG, "postInit: userLevel: " + SessionManagerX.getUserLevel());

        // CurrentForm carries this id for isAnyFormOpened and for whatever reads it in the form
        // screens.
        CurrentForm.setUserId(SessionManagerX.getUserId());

    }

    /**
     * Called from the refresh menu item; it repeats the startup internet and server checks.
     */
    private void jobRefresh() {
        updateNetworkStatus();
    }

    private void jobNewForm(){
        Log.d(TAG, "jobNewForm: ");
        Intent intent = new Intent(HomeActivity.this, FormCreateActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the COVID form screen. onClick calls this only after the GPS, internet and quota
     * checks pass.
     */
    private void jobNewFormForCovid(){
        Log.d(TAG, "jobNewForm: ");
        Intent intent = new Intent(HomeActivity.this, FormCreateActivityForCovid.class);
        startActivity(intent);
    }

    private void jobFormList(){
        Log.d(TAG, "jobFormList: ");
        Intent intent = new Intent(HomeActivity.this, FormListActivity.class);
        startActivity(intent);
    }

    private void jobPasswordChange() {
        Log.d(TAG, "jobPasswordChange: ");
    }

    private void jobUpdateProfile() {
        Log.d(TAG, "jobUpdateProfile: ");

        Intent intent = new Intent(HomeActivity.this, UpdateProfileActivity.class);
        startActivity(intent);
    }


    /**
     * Logs out only after the user confirms. The negative button, back, or a tap outside the
     * dialog leaves the session intact.
     */
    private void jobLogout() {
        Log.d(TAG, "jobLogout: ");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.bn_alert_logout));
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        nowLogout();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Uses the same confirmation as jobLogout, but on yes runs PrefUtils.clear before nowLogout,
     * so locally stored preferences such as the tutorial flags and saved coordinates go too.
     */
    private void jobReset(){
        Log.d(TAG, "jobReset: ");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.bn_alert_reset));
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        PrefUtils.clear();
                        nowLogout();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * finish removes this screen, so pressing back from LoginActivity does not return to it.
     */
    private void nowLogout() {
        SessionManagerX.logout();
        Intent a = new Intent(this, LoginActivity.class);
        startActivity(a);
        finish();
    }

    /**
     * True when the CurrentForm user has at least one form with the opened status; a count of 0
     * gives false.
     */
    private boolean isAnyFormOpened(){
        return DataAdapter.countFormByStatus(CurrentForm.getUserId(), ReportUtils.FORM_STATUS_OPENED) > 0;
    }

    /**
     * Replaces the default back behaviour with a confirmation. On yes, finishAffinity closes this
     * and every activity below it in the task, but only while the session is logged in; otherwise
     * the dialog just closes.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.bn_app_close_warning));
        builder.setPositiveButton(
                getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (SessionManagerX.isLoggedIn()){
                            finishAffinity();
                        }
                    }
                });

        builder.setNegativeButton(
                getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mRefresh:
                jobRefresh();
                return true;
            case R.id.mReset:
                jobReset();
                return true;
            case R.id.mLogout:
                jobLogout();
                return true;
            case R.id.mAbout:

                em.showAboutText();
                return true;
            case R.id.mFeedback:
                em.feedback();
                return true;
            case R.id.mRateUs:
                playStore();
                return true;
            case R.id.mFacebook:
                // Any exception from opening the developer page is swallowed, so the tap does
                // nothing on failure.
                try{
                em.openAWebsite(getString(R.string.app_developer_facebook));
                } catch (Exception e){
                }
                return true;
            // The toolbar Up arrow is handled as a logout request, with the same confirmation.
            case android.R.id.home:
                jobLogout();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void playStore() {
        // EasyMenu logs it when no app can open the store page.
        em.openAWebsite("market://details?id=" + AppInfo.APP_PACKAGE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and stop at the first failure: GPS off shows an alert
            // plus the settings prompt, then lack of internet, then a full quota. Only when all
            // three pass does the COVID form open.
            case R.id.btCovid:
                if (!isGpsOn()) {
                    DialogUtils.showAlerterNegative(this, getString(R.string.bn_gps_settings), getString(R.string.bn_msg_open_gps));
                    popupToGPSOn();
                }
                else if (!NetworkUtils.isConnectingToInternet(this)) {
                    DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
                }
                else if (isFormListFull()){
                    DialogUtils.showAlerterNegative(this, getString(R.string.bn_form_quota_full), getString(R.string.bn_form_quota_full_msg));
                }
                else{
                    jobNewFormForCovid();
                }
                break;

            // Same gate as btCovid, but it opens the standard form screen.
            case R.id.btNewForm:
                if (!isGpsOn()) {
                    DialogUtils.showAlerterNegative(this, getString(R.string.bn_gps_settings), getString(R.string.bn_msg_open_gps));
                    popupToGPSOn();
                }
                else if (!NetworkUtils.isConnectingToInternet(this)) {
                    DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
                }
                else if (isFormListFull()){
                    DialogUtils.showAlerterNegative(this, getString(R.string.bn_form_quota_full), getString(R.string.bn_form_quota_full_msg));
                }
                else{
                    jobNewForm();
                }
                break;
            case R.id.btFormList:
                jobFormList();
                break;
            case R.id.btJsons:
                // Opens the Chuck library's viewer of recorded HTTP traffic.
                Intent intent = Chuck.getLaunchIntent(this);
                startActivity(intent);
                break;
            case R.id.btPasswordChange:
                jobPasswordChange();
                break;
            case R.id.btUpdateProfile:
                jobUpdateProfile();
                break;
            case R.id.btLogout:
                jobLogout();
                break;
            default:
                break;
        }
    }

    /**
     * Compares the session user's stored form count with MAX_FORM; for example, 14 passes and 15
     * or more blocks.
     */
    private boolean isFormListFull(){
        return DataAdapter.getFormCount(SessionManagerX.getUserId()) >= MAX_FORM;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged: " + location );
    }

    /**
     * Connects the client again after onStop disconnected it; on the first start this follows the
     * connect already made in onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    public void onResume() {
        super.onResume();
        googleApiClient.isConnected();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the client connection while the screen is not visible.
        googleApiClient.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks only the GPS provider, so with only network location enabled this returns false and
     * the new-form buttons stay blocked.
     */
    public boolean isGpsOn() {
        final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        } else {
            return false;
        }
    }
}
