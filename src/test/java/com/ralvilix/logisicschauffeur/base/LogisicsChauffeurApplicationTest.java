/*
 * Checks that LogisicsChauffeurApplication.getApp returns the running Robolectric application. It
 * also checks that a saved user can be read back by a fresh instance, and that after clearing a
 * fresh instance finds no user.
 */
package com.ralvilix.logisicschauffeur.base;

import com.ralvilix.logisicschauffeur.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class LogisicsChauffeurApplicationTest {

    @Test
    public void startsAndKeepsTheSavedUserAcrossAFreshRead() {
        LogisicsChauffeurApplication app = LogisicsChauffeurApplication.getApp();
        // getApp returns the very application object Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), app);
        LoginModel user = new LoginModel();
        user.setApp_token("t1");
        user.setCompany_type("3");
        app.saveUserInfo(user);

        // A new instance has no cached user, so it reads the stored JSON.
        LoginModel read = new LogisicsChauffeurApplication().getUserInfo();
        assertEquals("t1", read.getApp_token());
        assertEquals("3", read.getCompany_type());

        app.clearLoginUserInfo();
        // Once cleared, nothing is stored, so a fresh instance's read yields null.
        assertNull(new LogisicsChauffeurApplication().getUserInfo());
    }
}
