/*
 * Declares a Retrofit endpoint that sends a multipart POST to the relative path add-services. Each
 * text field goes as a named RequestBody part and the image goes as one file part. The answer is
 * parsed as QuizData, and callers run the returned Call themselves.
 */
package com.selretor.currentaffairs.ui.api;

import com.selretor.currentaffairs.model.quiz.QuizData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * The image part has no name in its annotation, so its field name and filename come from the
     * MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("add-services")
    Call<QuizData> profile_update(
            @Part("category_id") RequestBody categoryId,
            @Part("child_category") RequestBody childCategory,
            @Part("service_name") RequestBody serviceName,
            @Part("service_des") RequestBody serviceDescription,
            @Part MultipartBody.Part image,
            @Part("service_price") RequestBody servicePrice,
            @Part("strike_price") RequestBody strikePrice,
            @Part("partner") RequestBody partner,
            @Part("group_id") RequestBody groupId);
}
