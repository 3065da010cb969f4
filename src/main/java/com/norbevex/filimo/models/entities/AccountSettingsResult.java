/*
 * Settings result whose profileaccount wrapper carries two AccountPackage entries, one for user
 * credit and one for the user package.
 */
package com.norbevex.filimo.models.entities;

public class AccountSettingsResult {

    public AccountSettingsResultDelegate profileaccount;

    public class AccountSettingsResultDelegate {
        public AccountPackage user_credit;
        public AccountPackage user_package;
    }
}
