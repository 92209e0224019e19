/*
 * Launch screen that makes sure the listed permissions are held, then routes the user by login
 * state and company type. onStart runs the check each time the activity becomes visible: with
 * every permission held it goes to initView, otherwise it asks through EasyPermissions. That
 * answer reaches onPermissionsGranted, which routes only once the whole list is held. For company
 * type "4", initGPS requires the GPS provider and may open the location settings with request code
 * 0; onActivityResult then checks again.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.widget.ConfirmDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class StartProjectActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private String[] mPermissionList = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Set just before the location settings open and cleared by the next onStart.
     */
    private boolean mReturningFromGpsSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_project);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mReturningFromGpsSettings) {
            // The return from the location settings is handled by onActivityResult.
            mReturningFromGpsSettings = false;
            return;
        }
        /*开始项目（申请权限）*/
        if (EasyPermissions.hasPermissions(this, mPermissionList)) {
            applyOrShowFloatWindow();
        } else {
            requestPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one initGPS uses for the location settings; the result code is
        // ignored and GPS state is simply checked again.
        switch (requestCode) {
            case 0:
                initGPS();
                break;
        }
    }

    private void requestPermission() {
        // Request code 1 ties the answer that comes back through onRequestPermissionsResult to
        // this request.
        EasyPermissions.requestPermissions(this, "请同意申请的权限，否则应用可能无法正常运行，是否重新授权？",
                1, mPermissionList);
    }

    /**
     * Public entry point that only delegates to initView.
     */
    public void applyOrShowFloatWindow() {
        initView();
    }

    private void initView() {
        // A logged-in user is routed by company type, and every listed type except "4" finishes
        // this screen right away. A type matching no case does nothing, and this screen stays
        // open.
        if (isLogin()) {
            switch (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type()) {
                case "2":// 集团
                    GroupMainActivity.start(this, 0);
                    finish();
                    break;
                case "3":// 承运商
                    TransportationMainActivity.start(this, 0);
                    finish();
                    break;
                case "4":
                    initGPS();
                    break;
                case "5":// 护送
                    EscortMainActivity.start(this, 0);
                    finish();
                    break;
            }
        } else if (LogisicsChauffeurApplication.getApp().isFirstUseApp()) {
            // On first use the role choice comes before login.
            SelectRoleActivity.start(this);
            finish();
        } else {
            LoginActivity.start(this);
            finish();
        }
    }

    private void initGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS on, the main screen opens and this one finishes; otherwise a dialog offers the
        // location settings, and this check repeats when that screen returns.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            MainActivity.start(this, 0);
            finish();
        } else {
            new ConfirmDialog(this, false, true).showTitle(false)
                    .setMessageContent("为了更好地为您服务，请您打开GPS！")
                    .setConfirmButtonEvent(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Set before the settings screen starts, so that the onStart that runs
                            // on return skips the permission routing.
                            mReturningFromGpsSettings = true;
                            startActivityForResult(intent, 0);// 此为设置完成后返回到获取界面
                        }
                    }).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // This callback can come with only part of the list granted, so the whole list is checked
        // again before routing.
        if (EasyPermissions.hasPermissions(this, mPermissionList)) {
            applyOrShowFloatWindow();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }
}
