// Stand-in for io.fabric.sdk.android.Fabric (Fabric): keeps the kits it was started with, which then
// log instead of reporting anywhere.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    static final String TAG = "Fabric";
    private static volatile Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits, boolean debuggable) {
        this.kits = kits;
        if (debuggable) {
            for (Kit kit : kits) {
                Log.d(TAG, "Initializing " + kit.getIdentifier());
            }
        }
    }

    /** Starts Fabric with the given kits; once started, later calls keep the first start. */
    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    singleton = fabric;
                }
            }
        }
        return singleton;
    }

    /** The started kit of the given class; Fabric must have been started. */
    public static <T extends Kit> T getKit(Class<T> cls) {
        if (singleton == null) {
            throw new IllegalStateException("Must Initialize Fabric before using singleton()");
        }
        for (Kit kit : singleton.kits) {
            if (cls.isInstance(kit)) {
                return cls.cast(kit);
            }
        }
        return null;
    }

    public static class Builder {
        private Kit[] kits = new Kit[0];
        private boolean debuggable;

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder debuggable(boolean enabled) {
            this.debuggable = enabled;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, debuggable);
        }
    }
}
