package com.selretor.currentaffairs.ui.utils;

/**
 * The five bottom-navigation tabs.
 */
public enum MenuEnum {
    READ_FRAGMENT,
    QUIZ_FRAGMENT,
    LIVE_FEED_FRAGMENT,
    SAVE_FRAGMENT,
    SETTINGS_FRAGMENT
}
