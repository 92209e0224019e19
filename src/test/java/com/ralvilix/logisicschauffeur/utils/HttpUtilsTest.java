package com.ralvilix.logisicschauffeur.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.IView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private JSONObject result;
    private String error;
    private boolean finished;
    private final IView view = new IView() {
        @Override
        public void addDisposable(Disposable disposable) {
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }

        @Override
        public void onNetFinish() {
            finished = true;
        }
    };

    private ResObserver<JSONObject> observer() {
        return new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject jsonObject) {
                result = jsonObject;
            }
        };
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void absentResultGivesAnEmptyObject() {
        HttpUtils.accept(Observable.just(JSON.parseObject("{\"code\":200,\"msg\":\"ok\"}"))).subscribe(observer());
        TestBackend.waitFor(() -> finished);
        assertEquals(0, result.size());
        assertNull(error);
    }

    @Test
    public void unknownTokenEndsInTheLoggedInElsewhereMessage() throws Exception {
        TestBackend.start();
        HttpUtils.accept(HttpUtils.post().myInfo("no-such-token")).subscribe(observer());
        TestBackend.waitFor(() -> finished);
        assertEquals("您的账号已在其他设备上登录", error);
        assertNull(result);
    }

    @Test
    public void aSupersededTokenIsRefused() throws Exception {
        TestBackend.start();
        String old = TestBackend.login("driver01").getApp_token();
        TestBackend.login("driver01");
        HttpUtils.accept(HttpUtils.post().myInfo(old)).subscribe(observer());
        TestBackend.waitFor(() -> finished);
        assertEquals("您的账号已在其他设备上登录", error);
    }
}
