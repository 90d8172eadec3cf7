package com.selretor.currentaffairs.networking.retrofit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The API base URL comes from the system property
 * currentaffairs.api.url; requests to the news site's host (RestApi's absolute posts URL) go to
 * currentaffairs.posts.url instead. Both default to the production hosts.
 */
public class RetrofitService {

    private static final String DEFAULT_API_URL = "https://api.news.example/";
    private static final String POSTS_HOST = "https://news.example/";

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String url = request.url().toString();
                if (url.startsWith(POSTS_HOST)) {
                    String postsUrl = System.getProperty("currentaffairs.posts.url", POSTS_HOST);
                    request = request.newBuilder()
                            .url(postsUrl + url.substring(POSTS_HOST.length()))
                            .build();
                }
                return chain.proceed(request);
            })
            .build();

    public static <S> S createService(Class<S> serviceClass) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("currentaffairs.api.url", DEFAULT_API_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
