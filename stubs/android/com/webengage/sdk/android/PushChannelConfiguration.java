// Stand-in for the WebEngage SDK's push channel settings (see WebEngage).
package com.webengage.sdk.android;

public class PushChannelConfiguration {
    final String name;
    final boolean vibration;
    final int importance;
    final int lockScreenVisibility;

    PushChannelConfiguration(Builder b) {
        name = b.name;
        vibration = b.vibration;
        importance = b.importance;
        lockScreenVisibility = b.lockScreenVisibility;
    }

    public static class Builder {
        private String name;
        private boolean vibration;
        private int importance;
        private int lockScreenVisibility;

        public Builder setNotificationChannelName(String name) {
            this.name = name;
            return this;
        }

        public Builder setNotificationChannelVibration(boolean vibration) {
            this.vibration = vibration;
            return this;
        }

        public Builder setNotificationChannelImportance(int importance) {
            this.importance = importance;
            return this;
        }

        public Builder setNotificationChannelLockScreenVisibility(int visibility) {
            lockScreenVisibility = visibility;
            return this;
        }

        public PushChannelConfiguration build() {
            return new PushChannelConfiguration(this);
        }
    }
}
