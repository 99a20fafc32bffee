package com.velbenia.base.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Description: 返回数据统一处理的转换器工厂
 * Every response body goes through HandleErrorConverter, which checks success before Gson parses
 * the declared type. Request bodies are always okhttp3.RequestBody, so no request converter is
 * needed.
 */
public class HandleErrorConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static HandleErrorConverterFactory create() {
        return new HandleErrorConverterFactory(new Gson());
    }

    private HandleErrorConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new HandleErrorConverter<>(adapter);
    }
}
