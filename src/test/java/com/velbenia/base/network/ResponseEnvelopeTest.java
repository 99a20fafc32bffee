/*
 * Tests the response envelope by passing raw JSON bodies through the converter from
 * HandleErrorConverterFactory and into an ErrorObserver. Data beans are collected in results and
 * errors in failures. The three cases are a success with data, success false with errCode and
 * errMessage, and a body that is not JSON.
 */
package com.velbenia.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.velbenia.base.bean.UpdateRes;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Converter;

/**
 * A response body goes through the converter NetManager installs and reaches an ErrorObserver,
 * as in every view model.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseEnvelopeTest {

    /**
     * JUnit creates a new instance for each test method, so both lists start empty in every test.
     */
    private final List<BaseBean<UpdateRes>> results = new ArrayList<>();
    private final List<NetErrorException> failures = new ArrayList<>();

    private void deliver(String body) {
        // The TypeToken captures the full generic type BaseBean<UpdateRes>, so the factory picks a
        // converter for that exact envelope.
        Type type = new TypeToken<BaseBean<UpdateRes>>() {}.getType();
        // responseBodyConverter returns a wildcard converter, hence the cast. The Retrofit
        // argument is null because the factory is called on its own.
        @SuppressWarnings("unchecked")
        Converter<ResponseBody, BaseBean<UpdateRes>> converter = (Converter<ResponseBody, BaseBean<UpdateRes>>)
                HandleErrorConverterFactory.create().responseBodyConverter(type, new Annotation[0], null);
        // Without subscribeOn, fromCallable runs convert during subscribe on this thread, so the
        // lists are filled when deliver returns. An exception thrown by convert goes to the
        // observer's error path, which these tests expect to end in onFail.
        Observable.fromCallable(() -> converter.convert(
                ResponseBody.create(MediaType.parse("application/json"), body)))
                .subscribe(new ErrorObserver<BaseBean<UpdateRes>>() {
                    @Override
                    protected void onFail(NetErrorException e) {
                        failures.add(e);
                    }

                    @Override
                    public void onNext(BaseBean<UpdateRes> bean) {
                        results.add(bean);
                    }

                    // Nothing to record on completion. A successful body adds one entry to results
                    // before this runs.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Test
    public void successGivesTheData() {
        deliver("{\"success\":true,\"data\":{\"update\":true,\"forceUpdate\":false,"
                + "\"description\":\"新版本\",\"apkUrl\":\"http://127.0.0.1:18080/app.apk\"}}");
        // A success envelope yields one bean and no failure, and its data is parsed into UpdateRes
        // fields.
        assertEquals(0, failures.size());
        UpdateRes res = results.get(0).getData();
        assertTrue(res.isUpdate());
        assertFalse(res.isForceUpdate());
        assertEquals("新版本", res.getDescription());
    }

    @Test
    public void serverFailureGivesItsMessageAndCode() {
        // success false yields no bean. Its errMessage becomes the exception message and its
        // errCode the error code.
        deliver("{\"success\":false,\"errCode\":\"S_CODE_ERROR\",\"errMessage\":\"验证码错误\"}");
        assertEquals(0, results.size());
        assertEquals("验证码错误", failures.get(0).getMessage());
        assertEquals("S_CODE_ERROR", failures.get(0).getErrorCode());
    }

    @Test
    public void unparsableBodyIsAParseError() {
        // A body that is not JSON becomes a PARSE_ERROR with the fixed message 数据解析异常.
        deliver("<html>502 Bad Gateway</html>");
        assertEquals(0, results.size());
        assertEquals("数据解析异常", failures.get(0).getMessage());
        assertEquals(NetErrorException.PARSE_ERROR, failures.get(0).getErrorCode());
    }
}
