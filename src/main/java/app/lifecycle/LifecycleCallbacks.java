/*
 * Three no-argument callbacks for the create, resume and destroy steps.
 */
package app.lifecycle;

public interface LifecycleCallbacks{
    void onCreate2();
    void onResume2();
    void onDestroy2();
}
