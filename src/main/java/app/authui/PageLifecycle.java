/*
 * Lifecycle contract for an auth page: set it up, react to resume, release it.
 */
package app.authui;

/**
 * 生命周期接口
 */
public interface PageLifecycle {
    void setupAuthPage();
    void onResume();
    void release();
}
