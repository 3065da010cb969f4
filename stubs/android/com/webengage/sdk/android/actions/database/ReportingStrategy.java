// Stand-in for the WebEngage SDK's event reporting strategy (see WebEngage).
package com.webengage.sdk.android.actions.database;

public enum ReportingStrategy {
    BUFFER, FORCE_SYNC
}
