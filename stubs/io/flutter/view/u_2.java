// Stand-in for the engine's surface lifecycle callback: told when a surface comes and goes.
package io.flutter.view;

public interface u_2 {
    void onSurfaceAvailable();

    void onSurfaceCleanup();
}
