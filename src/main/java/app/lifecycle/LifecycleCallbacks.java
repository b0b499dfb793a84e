package app.lifecycle;

/**
 * Create, resume and destroy hooks, without pause or stop.
 */
public interface LifecycleCallbacks{
    void onCreate();
    void onResume();
    void onDestroy();
}
