/*
 * Reads the whole response as a string, checks the JSON success flag, and only then lets Gson's
 * adapter build the typed result. A false flag becomes a NetErrorException carrying the server's
 * errMessage and errCode. Two session-ending codes also open the login screen and wipe the stored
 * credentials before throwing. Malformed JSON or a missing field becomes a parse error.
 */
package com.velbenia.base.network;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.TypeAdapter;
import com.velbenia.base.utils.storage.PersistDataUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class HandleErrorConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    HandleErrorConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // Reading the body consumes it, so the same string is parsed twice: once as a JSONObject
        // for the flag, and once by the adapter.
        String jsonStr = value.string();
        if (TextUtils.isEmpty(jsonStr)) {
            throw new NetErrorException("", NetErrorException.JSON_STR_EMPTY);
        }

        JSONObject json;
        try {
            json = new JSONObject(jsonStr);
            boolean success = json.getBoolean("success");
            if (!success) {
                String errCode = json.getString("errCode");
                if (TextUtils.equals(errCode, "OTHER_POINT_LOGIN")||TextUtils.equals(errCode, "TOKEN_EXPIRED")) {

                    Bundle mBundle = new Bundle();
                    mBundle.putString("toUrl", "/home/MainActivity");
                    // The new-task and clear-task flags let navigation start without an activity
                    // and drop the existing back stack; the bundle passes the home route under
                    // toUrl.
                    ARouter.getInstance().build("/account/LoginActivity")
                            .with(mBundle)
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();


                    PersistDataUtil.setToken("");
                    PersistDataUtil.setNickName("");
                    PersistDataUtil.setUserId(0);


                }
                throw new NetErrorException(json.getString("errMessage"), json.getString("errCode"));
            } else {
                return adapter.fromJson(jsonStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new NetErrorException("数据解析异常", NetErrorException.PARSE_ERROR);
        } finally {
            // Closes the body on every path, including the thrown ones.
            value.close();
        }

    }

}
