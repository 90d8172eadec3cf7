package com.selretor.currentaffairs;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Retrofit 2.x picks its Android platform (callbacks on the main looper) only when
 * java.vm.name is "Dalvik". Under Robolectric it is the JVM's, so callbacks would run on
 * OkHttp's thread. This plugin (registered in META-INF/services) initialises retrofit2.Platform
 * in each sandbox, before the Application is created, with java.vm.name briefly set to Dalvik.
 */
public class RetrofitOnMainLooper implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, RetrofitOnMainLooper.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
