/*
 * Checks that BookmarkNewsSingleton keys bookmarks by article id. Adding an id it already holds
 * keeps the first entry, lookups match on id alone, and isIdRemoved takes the article out. Each
 * query reports through a callback, collected in one list and checked at the end.
 */
package com.selretor.currentaffairs.singletone;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.selretor.currentaffairs.model.news.Articles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarkNewsSingletonTest {

    /**
     * Gson sets only id and title, so two articles with the same id differ only in title.
     */
    private static Articles article(int id, String title) {
        return new Gson().fromJson("{\"id\":" + id + ",\"title\":\"" + title + "\"}", Articles.class);
    }

    @Test
    public void bookmarksAreKeptOncePerIdUntilRemoved() {
        BookmarkNewsSingleton store = BookmarkNewsSingleton.getInstance();
        List<Boolean> answers = new ArrayList<>();
        // Before any add, both queries answer false: the first two entries of the expected list.
        store.isNewsBookmarked(article(1, "a"), answers::add);
        store.isIdRemoved(article(1, "a"), answers::add);

        store.addIdInFavoriteList(article(1, "a"));
        store.addIdInFavoriteList(article(2, "b"));
        // Id 1 again: the size stays 2 and the first title "a" is kept.
        store.addIdInFavoriteList(article(1, "a again"));
        assertEquals(2, store.getFavoriteItemsList().size());
        assertEquals("a", store.getFavoriteItemsList().get(0).getTitle());

        // Expected answers in order: true (id 1 held), true (removed), false (id 1 gone), true (id
        // 2 still held).
        store.isNewsBookmarked(article(1, ""), answers::add);
        store.isIdRemoved(article(1, ""), answers::add);
        store.isNewsBookmarked(article(1, ""), answers::add);
        store.isNewsBookmarked(article(2, ""), answers::add);
        assertEquals(Arrays.asList(false, false, true, true, false, true), answers);
        assertEquals(1, store.getFavoriteItemsList().size());
        assertEquals(2, store.getFavoriteItemsList().get(0).getId());
    }
}
