/*
 * Describes one row of an account settings list, tagged by mRowType with one of four kinds. Rows
 * are built only through the static factories, each calling a private constructor that fixes the
 * kind and sets just the fields that kind uses.
 */
package com.norbevex.filimo.models.entities;

import android.support.annotation.IntDef;

import com.mikepenz.iconics.typeface.IIcon;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AccountSettingsRow {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DIVIDER = 1;
    public static final int TYPE_PACKAGE = 2;
    public static final int TYPE_ACTION = 3;

    @IntDef(value = {TYPE_HEADER, TYPE_DIVIDER, TYPE_PACKAGE, TYPE_ACTION})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface RowType {
    }

    @RowType
    public final int mRowType;

    /**
     * Stays -1 for package and divider rows, whose constructors never assign it; header and action
     * rows carry a caller-given int here.
     */
    public int headerTitle = -1;

    /**
     * Set only by the package-row constructor and null for the other three kinds; mIcon is
     * likewise null for header and divider rows.
     */
    public AccountPackage mAccountPackage;
    public IIcon mIcon;

    private AccountSettingsRow(AccountPackage accountPackage, IIcon icon) {
        mRowType = TYPE_PACKAGE;
        this.mAccountPackage = accountPackage;
        this.mIcon = icon;
    }

    private AccountSettingsRow(int headerTitle, IIcon icon) {
        mRowType = TYPE_ACTION;
        this.headerTitle = headerTitle;
        this.mIcon = icon;
    }

    private AccountSettingsRow(int headerTitle) {
        mRowType = TYPE_HEADER;
        this.headerTitle = headerTitle;
    }

    private AccountSettingsRow() {
        mRowType = TYPE_DIVIDER;
    }

    public static AccountSettingsRow newActionRow(
            int headerTitle,
            IIcon icon) {
        return new AccountSettingsRow(headerTitle, icon);
    }

    public static AccountSettingsRow newDividerRow() {
        return new AccountSettingsRow();
    }

    public static AccountSettingsRow newHeaderRow(int headerTitle) {
        return new AccountSettingsRow(headerTitle);
    }

    public static AccountSettingsRow newPackageRow(AccountPackage accountPackage, IIcon icon) {
        return new AccountSettingsRow(accountPackage, icon);
    }

}
