/*
 * Exposes the bookmarked news articles as LiveData for observers; the instance initializer runs at
 * construction and sets the value once from the bookmark singleton's favourite list, and nothing
 * here sets it again.
 */
package com.selretor.currentaffairs.ui.saved;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.singletone.BookmarkNewsSingleton;

import java.util.List;

class SavedNewsViewModel extends ViewModel {

    private  MutableLiveData<List<Articles>> mSavedNewsList;
    {
        mSavedNewsList=new MutableLiveData<>();
        mSavedNewsList.setValue(BookmarkNewsSingleton.getInstance().getFavoriteItemsList());
    }

    LiveData<List<Articles>> getSavedArticlesList() {
        return mSavedNewsList;
    }
}
