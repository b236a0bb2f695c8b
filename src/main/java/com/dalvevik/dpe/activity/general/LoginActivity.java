/*
 * Lets a user sign in with an ID and password by sending them to the login service through
 * NetworkCall. On success it saves the returned profile into preferences and the session, then
 * opens HomeActivity. onCreate applies a device-specific theme, wires the views in init, connects
 * a Google Play services client for location settings and may schedule a one-time tutorial prompt
 * over the login button. A tap on the login button runs loginTask, which checks input and
 * connectivity before loginIfCredentialsAreValid makes the call; its callbacks close the progress
 * dialog and show an alert on each failure path. The location client is connected in onStart and
 * disconnected in onStop.
 */
package com.dalvevik.dpe.activity.general;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import base.DbgUtils;
import base.Lc;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.UserUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.network.dpeapi.DPEApiUrls;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.dpeapi.NetworkInterface;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.network.models.LoginInfo;
import com.dalvevik.dpe.network.models.LoginResponse;
import com.dalvevik.dpe.network.models.UserX;
import com.dalvevik.dpe.utils.AppInfo;
import com.dalvevik.dpe.utils.DialogUtils;
import com.dalvevik.dpe.utils.NetworkUtils;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

import java.util.ArrayList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private final static String TAG = LoginActivity.class.getSimpleName() + " xxx";
    /**
     * Base address that getUrl extends with the ID and password as path segments.
     */
    public static final String REQ_URL = DPEApiUrls.LOGIN;

    private EditText etUsername, etPassword;
    private Button btLogin, btChangePassword;
    private GoogleApiClient googleApiClient;
    private CheckBox cbShowPwd;
    private String inspectorMobile, inspectorName, inspectorPosition;
    private ImageView ivBannar;
    /**
     * Spinner shown during the login call; only the network callbacks close it.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.gradEnd));
        // Devices whose manufacturer reports lenovo get a separate theme, applied before
        // setContentView so the inflated layout picks it up.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }

        setContentView(R.layout.activity_login);
        init();

        googleApiClient = getGoogleApiClient();
        // The client is connected again in onStart; popupToGPSOn needs it for the location
        // settings check.
        googleApiClient.connect();
        jobTuto();
    }

    private void jobTuto() {
        // Both flags default to true, so the tutorial appears on first run and is skipped once
        // either the core or the login tutorial flag has been set to false.
        if (!com.dalvevik.dpe.utils.PrefUtils.getBoolean("TUTO_STATUS_CORE", true)) {
            return;
        }
        if (!com.dalvevik.dpe.utils.PrefUtils.getBoolean("TUTO_STATUS_LOGIN", true)) {
            return;
        }

        // A Handler created here posts to the main thread, so the prompt is built on the UI thread
        // after the configured startup delay; any exception it throws is caught and printed
        // instead of crashing the screen.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    runTuto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Lc.TUTO_STARTUP_DELAY_TIME);

    }


    private void runTuto() {
        Typeface tuboFont = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        // Lenovo devices get a Roboto font instead, matching the separate theme chosen in
        // onCreate.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            tuboFont = ResourcesCompat.getFont(this, R.font.roboto_light);
        }
        final Typeface font = tuboFont;

        new MaterialTapTargetPrompt.Builder(this)
                .setTarget(R.id.btLogin)
                .setPrimaryText(R.string.bn_do_login).setPrimaryTextTypeface(font)
                .setSecondaryText(R.string.sv_tips_login).setSecondaryTextTypeface(font)
                .setPromptFocal(new RectanglePromptFocal())
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state) {
                        // States 3 and 8 both mark the tutorial done, clearing the login flag so
                        // jobTuto skips it on later launches.
                        if (state == 3 || state == 8) {
                            DbgUtils.pToast("Tutorial Complete");
                            com.dalvevik.dpe.utils.PrefUtils.putBoolean("TUTO_STATUS_LOGIN", false);
                        }
                    }
                })

                .show();
    }


    private void init() {
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        btLogin = findViewById(R.id.btLogin);
        btChangePassword = findViewById(R.id.btChangePassword);
        cbShowPwd = findViewById(R.id.cbShowPwd);
        ivBannar = findViewById(R.id.ivBannar);

        // The custom font is set only on non-Lenovo devices, as in runTuto.
        if (!Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            cbShowPwd.setTypeface(ResourcesCompat.getFont(this, R.font.solaimanlipinormal));
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.bn_loading));
        progressDialog.setTitle(getString(R.string.bn_login));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot dismiss it while a login request is pending.
        progressDialog.setCancelable(false);

        ivBannar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press on the banner fills in the next test account only in debug mode;
                // returning false leaves the event unconsumed.
                if (AppInfo.isDbgModeEnabled()) {
                    UserX userX = getNextUser();
                    etUsername.setText(userX.getId());
                    etPassword.setText(userX.getPassword());
                }
                return false;
            }
        });
        btLogin.setOnClickListener(this);
        btChangePassword.setOnClickListener(this);

        cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unchecked masks the password; checked shows it as plain text.
                if (!b) { //Not Checked
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else { //Checked
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

    }



    /**
     * Position of the next account getNextUser returns; it persists across long presses for the
     * life of this activity.
     */
    public int nextUserIndex = 0;

    // Cycles through the debug test accounts in order
    private UserX getNextUser() {
        List<UserX> list = new ArrayList<>();
        list.add(new UserX("adpeodddhaka", "PASSWORD_1"));
        list.add(new UserX("gzpr", "PASSWORD_2"));
        list.add(new UserX("kteo", "PASSWORD_3"));
        list.add(new UserX("aueotest", "PASSWORD_3"));
        // The list is rebuilt on each call and the index wraps at its size. With four accounts,
        // the fifth call finds index 4, resets it to 0 and returns the first account again.
        if (nextUserIndex >= list.size()) {
            nextUserIndex = 0;
        }
        return list.get(nextUserIndex++);
    }

    @NonNull
    private GoogleApiClient getGoogleApiClient() {
        // Creates the client once and returns the same instance afterwards.
        if (googleApiClient != null) {
            return googleApiClient;
        }
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .build();
        return googleApiClient;
    }

    /**
     * True when the device's GPS location provider is enabled.
     */
    public boolean isGpsOn() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Request code passed to the resolution dialog so its result can be told apart in
     * onActivityResult.
     */
    private int REQUEST_CODE_FOR_GPS_ON = 10011;

    private void popupToGPSOn() {
        Log.d(TAG, "popupToGPSOn: ");
        // High-accuracy updates every 30 000 ms, and no faster than every 5 000 ms, form the
        // settings that the check compares against.
        LocationRequest request = LocationRequest.create();
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setInterval(30 * 1000);
        request.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(request);
        builder.setAlwaysShow(true);

        // The check runs against googleApiClient, so the client must be connected; the answer
        // arrives later in the callback below.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        if (result != null) {
            Log.d(TAG, "popupToGPSOn: result != null");
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // The system dialog is started only when the user can resolve the settings;
                    // other statuses, and a failure to send its intent, are ignored.
                    if (status != null && status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        Log.d(TAG, "popupToGPSOn: onResult: RESOLUTION_REQUIRED");
                        try {
                            status.startResolutionForResult(LoginActivity.this, REQUEST_CODE_FOR_GPS_ON);
                        } catch (IntentSender.SendIntentException e) {
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onClick(View view) {
        int viewID = view.getId();

        // Only the login and change-password buttons are handled; other views fall through.
        switch (viewID) {
            case R.id.btLogin:
                loginTask();
                break;
            case R.id.btChangePassword:
                changePassTask();
                break;
        }
    }

    private void changePassTask() {
        Intent intent = new Intent(LoginActivity.this, ChangePasswordActivity.class);
        startActivity(intent);

    }

    private String getUrl(String id, String pass) {
        // Builds REQ_URL/id/pass/; the log line writes the same address without the password
        // segment.
        String url = REQ_URL + "/" + id + "/" + pass + "/";
        Log.d(TAG, "getUrl: " + REQ_URL + "/" + id + "/");
        return url;
    }

    private void loginTask() {
        String id = etUsername.getText().toString();
        String pass = etPassword.getText().toString();
        // Input made only of spaces counts as empty, but the untrimmed text is what gets sent. For
        // example, a password of three spaces shows the missing-credentials alert.
        if (id.trim().length() > 0 && pass.trim().length() > 0) {
            // Without a connection, both a toast and an alert tell the user to turn on the
            // internet, and no request is made.
            if (NetworkUtils.isConnectingToInternet(this)) {
                loginIfCredentialsAreValid(id, pass);
            } else {
                DbgUtils.pToast(getString(R.string.bn_no_internet));
                DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
            }
        } else {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_id_password), getString(R.string.bn_input_id_password));
        }
    }

    private void loginIfCredentialsAreValid(final String id, final String pass) {
        UserX u = new UserX(id, pass);

        NetworkInterface networkCall = new NetworkCall(this);
        // The dialog is shown before the request and closed in both callbacks, since the user
        // cannot dismiss it.
        progressDialog.show();
        networkCall.getLoginResponse(id, pass, new ResponseCallback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                Log.d(TAG, "getLoginResponse: onSuccess: " + response);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                // A null response is treated as a failed login rather than a server error.
                if (response == null) {
                    DialogUtils.showAlerterNegative(LoginActivity.this, getString(R.string.bn_login_failed), getString(R.string.bn_please_try_again));
                } else {
                    int success = response.getSuccess();
                    Log.d(TAG, "getLoginResponse: onSuccess: " + success);
                    // A success value of 1 means a valid login; any other value shows the
                    // wrong-credentials alert.
                    if (success == 1) {
                        DbgUtils.pToast(getString(R.string.bn_login_successfull));
                        // Only the first entry of the returned info list is read.
                        LoginInfo loginInfo = response.getInfo().get(0);
                        Log.d(TAG, "getLoginResponse: onSuccess: "+loginInfo);

                        try {
                            // The whole profile is stored as pretty JSON; a serialization error is
                            // only printed, so the fields below are still saved and login
                            // continues.
                            com.dalvevik.dpe.utils.PrefUtils.putString("LOGIN_INFO", JsonUtils.toJsonPritty(loginInfo));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        com.dalvevik.dpe.utils.PrefUtils.putString(PkDpe.DIVISION,loginInfo.getDivision());
                        com.dalvevik.dpe.utils.PrefUtils.putString(PkDpe.DISTRICT,loginInfo.getDistrict());
                        com.dalvevik.dpe.utils.PrefUtils.putString(PkDpe.THANA,loginInfo.getThana());
                        com.dalvevik.dpe.utils.PrefUtils.putString("USERNAMEDESIGNATION",loginInfo.getUsername());

                        SessionManagerX.setDesignation(loginInfo.getRollName());
                        // UserUtils works out the user level from the login info, and the session
                        // keeps it alongside the role name as designation.
                        int userLevel = com.dalvevik.dpe.forms.utils.UserUtils.getUserLevel(loginInfo);
                        SessionManagerX.setUserLevel(userLevel);

                        String loginID = loginInfo.getId();
                        String loginMobile = loginInfo.getMobileNo();

                        // The typed ID, not the server's ID, becomes the session user ID; the
                        // server ID goes in as the second argument.
                        nowLogin(id, loginID, loginMobile);
                    } else {
                        DialogUtils.showAlerterNegative(LoginActivity.this, getString(R.string.bn_login_failed), getString(R.string.bn_please_try_again_with_proper_credential));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                Log.e(TAG, "getLoginResponse: onFailure: " + e.getMessage());
                DialogUtils.showAlerterNegative(LoginActivity.this, getString(R.string.bn_error_server), getString(R.string.bn_please_try_again_later));
            }
        });

    }

    /**
     * Marks the session logged in, stores the second argument as role ID and the mobile number
     * after Val.getText, then opens HomeActivity; this screen stays on the back stack.
     */
    private void nowLogin(String id, String passwd, String userMobile) {
        SessionManagerX.login();
        SessionManagerX.setUserId(id);
        SessionManagerX.setRoleId(passwd);
        SessionManagerX.setUserMobile(Val.getText(userMobile));
        Intent intent = new Intent(LoginActivity.this,HomeActivity.class);
        startActivity(intent);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Connect the client.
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

    /**
     * Pairs with the connect in onStart so the client is released while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Disconnect the client.
        googleApiClient.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }





}
