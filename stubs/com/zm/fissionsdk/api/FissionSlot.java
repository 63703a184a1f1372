// Stand-in for the Fission ad SDK (not served), an ad service: see standin.ads.AdFill.
package com.zm.fissionsdk.api;

import android.content.Context;

public class FissionSlot {
    public final String slotId;
    public final int count;

    private FissionSlot(Builder b) {
        slotId = b.slotId;
        count = b.count;
    }

    public static class Builder {
        private String slotId;
        private int count = 1;

        /**
         * Context and slot type are dropped; only the id and the count (default 1) stay.
         */
        public Builder setContext(Context context) { return this; }
        public Builder setSlotType(int type) { return this; }
        public Builder setSlotId(String slotId) { this.slotId = slotId; return this; }
        public Builder setCount(int count) { this.count = count; return this; }
        public FissionSlot build() { return new FissionSlot(this); }
    }
}
