/*
 * Delivers a token string to the code that asked for it.
 */
package com.selretor.currentaffairs.ui.callback;

public interface FirebaseTokenCallback {
    void getToken(String token);
}
