// Stand-in for the engine's texture registry: only its surface producer's lifecycle callback, told when a surface comes and goes.
package io.flutter.view;

public interface TextureRegistry {
    /**
     * Unlike Flutter's producer, this declares no methods of its own.
     */
    interface SurfaceProducer {
        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceCleanup();
        }
    }
}
