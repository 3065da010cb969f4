// Stand-in for the WebEngage SDK's configuration (see WebEngage).
package com.webengage.sdk.android;

import com.webengage.sdk.android.actions.database.ReportingStrategy;

public class WebEngageConfig {
    final String key;
    final PushChannelConfiguration pushChannel;
    final int smallIcon;
    final int largeIcon;
    final ReportingStrategy reportingStrategy;

    WebEngageConfig(Builder b) {
        key = b.key;
        pushChannel = b.pushChannel;
        smallIcon = b.smallIcon;
        largeIcon = b.largeIcon;
        reportingStrategy = b.reportingStrategy;
    }

    public static class Builder {
        private String key;
        private PushChannelConfiguration pushChannel;
        private int smallIcon;
        private int largeIcon;
        private ReportingStrategy reportingStrategy;

        public Builder setWebEngageKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setDefaultPushChannelConfiguration(PushChannelConfiguration configuration) {
            pushChannel = configuration;
            return this;
        }

        public Builder setPushSmallIcon(int resId) {
            smallIcon = resId;
            return this;
        }

        public Builder setPushLargeIcon(int resId) {
            largeIcon = resId;
            return this;
        }

        public Builder setEventReportingStrategy(ReportingStrategy strategy) {
            reportingStrategy = strategy;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
