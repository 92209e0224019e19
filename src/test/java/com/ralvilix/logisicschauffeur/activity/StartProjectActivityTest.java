/*
 * Checks where StartProjectActivity goes at launch. On first use it opens SelectRoleActivity, and
 * with no saved user it opens LoginActivity. With a saved user it opens the main screen that
 * matches the user's company type. No TestBackend is started here: each test sets the SPUtils flag
 * and the saved user directly and reads the next started activity.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.location.LocationManager;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.LoginModel;
import com.ralvilix.logisicschauffeur.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartProjectActivityTest {

    @Before
    public void grantPermissions() throws Exception {
        // SPUtils keeps its preferences in a static across tests: start from no saved user, past
        // the first use.
        LogisicsChauffeurApplication.getApp().clearLoginUserInfo();
        // The first-use flag is cleared here, so the other tests reach the login or main-screen
        // routing; only one test sets it back to true.
        SPUtils.getInstance().put(SPUtils.FIRSTUSEAPP, false);
        TestBackend.grantPermissions();
    }

    private String startedScreen() {
        // Each call builds a new instance, so one test can check the routing several times.
        StartProjectActivity activity = Robolectric.buildActivity(StartProjectActivity.class).setup().get();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void saveUser(String companyType) {
        LoginModel user = new LoginModel();
        // Only the token and the company type are set; the routing tests vary the company type
        // alone.
        user.setApp_token("token");
        user.setCompany_type(companyType);
        LogisicsChauffeurApplication.getApp().saveUserInfo(user);
    }

    @Test
    public void withoutASavedUserTheStartOpensLogin() {
        assertEquals(LoginActivity.class.getName(), startedScreen());
    }

    @Test
    public void theFirstStartShowsTheRoleChoiceOnceBeforeLogin() {
        SPUtils.getInstance().put(SPUtils.FIRSTUSEAPP, true);
        // A true first-use flag sends the start to the role choice instead of to login.
        assertEquals(SelectRoleActivity.class.getName(), startedScreen());
        SelectRoleActivity roles = Robolectric.setupActivity(SelectRoleActivity.class);
        roles.findViewById(R.id.iv_select_role_siji).performClick();
        // Choosing the driver role leads to login, and a second start then goes straight to login,
        // so the role choice is shown only once.
        assertEquals(LoginActivity.class.getName(), shadowOf(roles).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), startedScreen());
    }

    @Test
    public void aSavedUserReachesTheMainScreenOfTheirRole() {
        // Company types map to screens: "2" to GroupMainActivity, "3" to
        // TransportationMainActivity, "5" to EscortMainActivity.
        saveUser("2");
        assertEquals(GroupMainActivity.class.getName(), startedScreen());
        saveUser("3");
        assertEquals(TransportationMainActivity.class.getName(), startedScreen());
        saveUser("5");
        assertEquals(EscortMainActivity.class.getName(), startedScreen());
    }

    @Test
    public void aDriverReachesTheMainScreenOnceGpsIsOn() {
        saveUser("4");
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // For type "4" the test enables the GPS provider on Robolectric's LocationManager shadow
        // before expecting MainActivity.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(MainActivity.class.getName(), startedScreen());
    }
}
