/*
 * Keeps the user's bookmarked news articles as one Gson-encoded JSON array under a single key of a
 * private SharedPreferences file. init opens that file and stores the preferences and editor in
 * static fields, so it has to run before any other method. Every read parses the whole stored
 * array afresh, and every addition or removal rewrites the whole array through saveWishListArray
 * with a synchronous commit. Lookup results go to callback interfaces rather than being returned,
 * and the add, remove and list methods overwrite the instance field ids as they go.
 */
package com.selretor.currentaffairs.singletone;

import android.content.Context;
import android.content.SharedPreferences;

import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.ui.callback.ArticlesIsAddedInterface;
import com.selretor.currentaffairs.ui.callback.IsRemovedInterface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class BookmarkNewsSingleton {

    /**
     * Name of the preferences file; clearData empties everything in this file, not only the
     * bookmark key.
     */
    private static final String PREF_NAME = "WishListManager";

    private static final String KEY_WISHLIST_ARRAY = "wishlist_array";

    // Shared Preferences
    private static SharedPreferences pref;

    private static final BookmarkNewsSingleton ourInstance = new BookmarkNewsSingleton();
    private static Context _context;

    /**
     * Working copy of the list, replaced by getFavoriteItemsList and isIdRemoved, so it keeps no
     * state callers can rely on between calls.
     */
    private ArrayList<Articles> ids = new ArrayList<Articles>();

    // Editor for Shared preferences
    private static SharedPreferences.Editor editor;

    private BookmarkNewsSingleton() {
    }

    public static BookmarkNewsSingleton getInstance() {
        return ourInstance;
    }

    public void init(Context context){
        _context = context;
        // Shared pref mode
        int PRIVATE_MODE = 0;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        // Parses the stored list once so ids starts filled; the returned list is not used here.
        getFavoriteItemsList();
    }

    /**
     * clear entire  shared pref array data
     * */
    public void clearData() {

        // Removes every key in this preferences file; commit writes synchronously before
        // returning.
        editor.clear();
        editor.commit();

    }

    //Add id in shared pref
    public void addIdInFavoriteList(Articles articles) {

        // The stored JSON is parsed here and again in the branch below, so each add reads the
        // preferences twice.
        if (getFavoriteItemsList().size()>0){

            ids = new ArrayList<>();

            ids = getFavoriteItemsList();
            boolean isArticleIdExists = false;
            for (int i = 0; i < ids.size(); i++){
                // Articles match by id only, so an article whose id is already stored is not added
                // again, even if its other fields differ.
                if (articles.getId()==ids.get(i).getId()){
                    isArticleIdExists = true;
                    break;
                }
            }

            if (!isArticleIdExists){
                ids.add(articles);
            }

        }else {
            // With nothing stored, getFavoriteItemsList above has just reset ids to an empty list,
            // so the saved list holds only this article.
            ids.add(articles);
        }

        // Saved even when the article was already present, which rewrites the same array
        // unchanged.
        saveWishListArray(ids);

    }

    /**
     * Serialises the whole list and replaces the stored string; commit blocks until it is written.
     */
    private void saveWishListArray(ArrayList<Articles> articlesList) {
        Gson gson = new Gson();
        String json = gson.toJson(articlesList);
        editor.putString(KEY_WISHLIST_ARRAY, json);
        editor.commit();
    }


    //Check whether id is already available in shared pref or not
    public void isNewsBookmarked(Articles articles, ArticlesIsAddedInterface articlesIsAddedInterface) {

        int id = articles.getId();

        Gson gson = new Gson();
        // The null default marks that nothing has ever been saved.
        String json = pref.getString(KEY_WISHLIST_ARRAY, null); // getting String


        if (json != null) {

            // The TypeToken keeps the Articles element type, which a plain ArrayList.class would
            // lose to erasure.
            ArrayList<Articles> ids_new = gson.fromJson(json, new TypeToken<ArrayList<Articles>>() {}.getType()); // bind the data in arraylist + string

            boolean isBookmarked = false;
            try {
                if (ids_new.size()>0){
                    for (int i = 0; i < ids_new.size(); i++) {
                        if (id == ids_new.get(i).getId()) {
                            isBookmarked = true;
                            break;
                        }
                    }

                    if (isBookmarked){

                        articlesIsAddedInterface.getArticlesIsAdded(true);

                    }else {

                        articlesIsAddedInterface.getArticlesIsAdded(false);
                    }

                }else {
                    articlesIsAddedInterface.getArticlesIsAdded(false);
                }

            }catch (Exception e){
                // Any failure while scanning, such as a null list from parsing, is reported as not
                // bookmarked.
                e.printStackTrace();
                articlesIsAddedInterface.getArticlesIsAdded(false);
            }

        }else {
            articlesIsAddedInterface.getArticlesIsAdded(false);
        }

    }



    public void isIdRemoved(Articles articles, IsRemovedInterface isRemoved) {

        // Example: stored ids 3, 7, 9 and an article with id 7 leave 3, 9 saved and report true.
        int id = articles.getId();

        Gson gson = new Gson();
        String json = pref.getString(KEY_WISHLIST_ARRAY, null); // getting String

        if (json != null) {

            ids = gson.fromJson(json, new TypeToken<ArrayList<Articles>>() {}.getType()); // bind the data in arraylist + string

            try {
                if (ids.size()>0){
                    for (int i = 0; i < ids.size(); i++) {
                        if (id == ids.get(i).getId()) {

                            // Removal is by index and the loop breaks at once, so shifted indices
                            // are never read.
                            ids.remove(i);

                            saveWishListArray(ids);

                            isRemoved.isRemoved(true);

                            break;

                        }
                    }

                }else {
                    isRemoved.isRemoved(false);
                }

            }catch (Exception e){
                e.printStackTrace();
                isRemoved.isRemoved(false);
            }

        }else {
            isRemoved.isRemoved(false);
        }

    }

    //get favourite list from shared pref
    public ArrayList<Articles> getFavoriteItemsList() {


        // Reset first, so ids cannot keep an earlier list when the preferences hold nothing.
        ids = new ArrayList<>();
        Gson gson = new Gson();
        String json = pref.getString(KEY_WISHLIST_ARRAY, null); // getting String


        if (json != null) {
            ids = gson.fromJson(json, new TypeToken<ArrayList<Articles>>() {}.getType()); // bind the data in arraylist + string
        }else {
            // Returns a new list rather than ids, though ids is also empty at this point.
            return new ArrayList<Articles>();
        }

        return ids;
    }


}
