/*
 * Delivers whether an article was added, as one boolean result.
 */
package com.selretor.currentaffairs.ui.callback;

public interface ArticlesIsAddedInterface {
    void getArticlesIsAdded(boolean getArticlesIsAdded);
}
