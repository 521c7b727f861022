/*
 * A Retrofit converter factory that shares one Gson instance: the response side wraps Gson's type
 * adapter for the declared return type in ResponseConverter, and the request side writes any body
 * as JSON.
 */
package com.cyrenex.toolkit.net.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson bodies both ways; replies go through ResponseConverter, which turns a code other than "200"
 * into an ApiException.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Every request body is sent with this content type.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        // Uses a Gson with default settings; the constructor is private, so this is the only way
        // to get a factory.
        return new GsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Called once for each declared return type; the adapter is looked up for that full type,
        // generics included.
        return new ResponseConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Serialises with the declared parameter type rather than the value's runtime class, so
        // generic fields keep their declared shape.
        return value -> RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
    }
}
