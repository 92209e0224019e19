/*
 * Checks that HttpUtils.accept turns a code 200 response without a result field into an empty
 * JSONObject for the observer and reports no error. The anonymous IView and observer record the
 * outcome in fields. The test reads those fields once onNetFinish has set finished.
 */
package com.ralvilix.logisicschauffeur.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.IView;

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
    /**
     * addDisposable ignores the subscription; onError and onNetFinish only record what reaches
     * them.
     */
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

    @Test
    public void absentResultGivesAnEmptyObject() {
        HttpUtils.accept(Observable.just(JSON.parseObject("{\"code\":200,\"msg\":\"ok\"}"))).subscribe(observer());
        // Reads result only after onNetFinish has run, so the outcome of the chain is complete.
        TestBackend.waitFor(() -> finished);
        // A size of 0 shows result was set to an empty object; a null result would throw here
        // instead.
        assertEquals(0, result.size());
        assertNull(error);
    }
}
