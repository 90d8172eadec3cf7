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
  * Multipart POST to add-services. Each text part is sent under its quoted form name, not the Java
  * parameter name. The image part carries its own name.
  */
 @Multipart
    @POST("add-services")
    Call<QuizData> profile_update(
            @Part("category_id") RequestBody category_id,
            @Part("child_category") RequestBody  ChildCategory,
            @Part("service_name") RequestBody vehicle_number,
            @Part("service_des") RequestBody address,
            @Part MultipartBody.Part tv_image,
            @Part("service_price") RequestBody area_of_complain,
            @Part("strike_price") RequestBody complaint_title,
            @Part("partner") RequestBody complaint_desc,
            @Part("group_id") RequestBody details);
}
