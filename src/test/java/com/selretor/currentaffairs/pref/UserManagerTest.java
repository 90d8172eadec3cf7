/*
 * Follows one user through UserManager. Before anything is saved, nobody is logged in and the
 * token is empty. saveUserDataManager with a JSON object fills every UserData field. clearData
 * logs out, empties the bookmark store and starts the splash.
 */
package com.selretor.currentaffairs.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.model.user.UserData;
import com.selretor.currentaffairs.singletone.BookmarkNewsSingleton;
import com.selretor.currentaffairs.ui.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserManagerTest extends AppTestBase {

    @Test
    public void keepsTheSignedInUserUntilClearDataWipesLocalDataAndRestarts() {
        UserManager users = UserManager.getInstance();
        assertTrue(!users.isLogin());
        assertEquals("", users.getUserData().getAccessToken());

        // The keys are UserData's serialized names. social_login_type 2 is read back as the int 2
        // by getSocialLoginType.
        users.saveUserDataManager(JsonParser.parseString("{\"access_token\":\"t-1\",\"user_name\":\"Ann Roy\","
                + "\"email\":\"ann@mail.example\",\"phone\":\"9000000002\",\"social_login_type\":2}").getAsJsonObject());
        // A bookmark is added so that the size-0 check after clearData shows clearData also
        // empties BookmarkNewsSingleton.
        BookmarkNewsSingleton.getInstance().addIdInFavoriteList(new Articles());
        assertTrue(users.isLogin());
        UserData user = users.getUserData();
        assertEquals("t-1", user.getAccessToken());
        assertEquals("Ann Roy", user.getUserName());
        assertEquals("ann@mail.example", user.getEmail());
        assertEquals("9000000002", user.getPhone());
        assertEquals(2, user.getSocialLoginType());

        // After this, getUserData still returns an object whose token is empty, not null.
        users.clearData();
        assertTrue(!users.isLogin());
        assertEquals("", users.getUserData().getAccessToken());
        assertEquals(0, BookmarkNewsSingleton.getInstance().getFavoriteItemsList().size());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // assertEquals on the whole flag value requires exactly CLEAR_TOP and NEW_TASK, with no
        // other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
    }
}
