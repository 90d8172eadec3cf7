package com.selretor.currentaffairs.model.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of news in the get_news result: the day as yyyy-MM-dd and its articles.
 */
public class NewsResponse {

    @SerializedName("date")
    @Expose
    private String date = "";
    @SerializedName("articles")
    @Expose
    private List<Articles> articles = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public List<Articles> getArticles() {
        return articles;
    }
}
