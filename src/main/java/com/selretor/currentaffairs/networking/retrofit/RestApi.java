/*
 * Declares the app's HTTP endpoints as a Retrofit interface; RetrofitService.createService builds
 * the implementation, and relative paths resolve against the base URL set where that Retrofit
 * instance is built. Endpoints for a signed-in user take the token as the Authorization header
 * value, sent exactly as given; YearlyQuizRepository passes the stored access token unchanged.
 * Every method returns a Call that does nothing until the caller executes or enqueues it. The live
 * feed endpoint uses an absolute URL, so it ignores the base URL, and takes its page as a query
 * parameter.
 */
package com.selretor.currentaffairs.networking.retrofit;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;
import com.selretor.currentaffairs.ui.api.model.QuizDetails;
import com.selretor.currentaffairs.ui.api.model.Quizodel;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RestApi {
    //USERS
    @Headers("Accept: application/json")
    @POST("User/user_register")
    Call<CommonApiResponse> register(@Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("User/social_login")
    Call<CommonApiResponse> socialLogin(@Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("User/login_check")
    Call<CommonApiResponse> login( @Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("User/get_news")
    Call<CommonApiResponse> getNews(@Header("Authorization") String authToken,@Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("User/get_quiz")
    Call<CommonApiResponse> getQuiz(@Header("Authorization") String authToken,@Body RequestBody requestBody);

    /**
     * Same path as getQuiz; only the type Retrofit decodes the JSON into differs, Quizodel instead
     * of CommonApiResponse.
     */
    @Headers("Accept: application/json")
    @POST("User/get_quiz")
    Call<Quizodel> getQuizNew(@Header("Authorization") String authToken, @Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("User/question_data")
    Call<QuizDetails> getQuizDetails(@Header("Authorization") String authToken, @Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("User/feedback")
    Call<CommonApiResponse> feedback(@Header("Authorization") String authToken, @Body RequestBody requestBody);

    @Headers("Accept: application/json")
    @POST("User/forgot_password")
    Call<CommonApiResponse> forgotPassword(@Body RequestBody requestBody);

    /**
     * A GET with only the Authorization header and no request body.
     */
    @Headers("Accept: application/json")
    @GET("User/logout")
    Call<CommonApiResponse> logoutUser(@Header("Authorization") String authToken);

    /**
     * An absolute URL overrides the base URL; LiveFeedDataSource passes page numbers starting at
     * 1, and the response is a JSON array decoded into a list of LiveFeed.
     */
    @GET("https://news.example/wp-json/wp/v2/posts")
    @Headers("Accept: application/json")
    Call<List<LiveFeed>> getLiveFeedData(@Query("page") int page);
}
