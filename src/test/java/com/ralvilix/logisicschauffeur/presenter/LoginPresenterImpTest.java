package com.ralvilix.logisicschauffeur.presenter;

import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.presenter.imp.LoginPresenterImp;
import com.ralvilix.logisicschauffeur.view.LoginView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterImpTest {
    private boolean success;
    private String error;
    private final LoginView view = new LoginView() {
        @Override
        public void getloginSuccess() {
            success = true;
        }

        @Override
        public void appThirdLoginSuccess() {
        }

        @Override
        public void addDisposable(Disposable disposable) {
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }

        @Override
        public void onNetFinish() {
        }
    };

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void loginSavesTheUserAndReportsSuccess() {
        new LoginPresenterImp(view).getlogin("driver01", TestBackend.PASSWORD);
        TestBackend.waitFor(() -> success);
        assertEquals("4", LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type());
        assertNull(error);
    }

    @Test
    public void wrongPasswordReportsTheServersMessage() {
        new LoginPresenterImp(view).getlogin("driver01", "wrong1");
        TestBackend.waitFor(() -> error != null);
        assertEquals("账号或密码错误", error);
        assertFalse(success);
        assertNull(LogisicsChauffeurApplication.getApp().getUserInfo());
    }
}
