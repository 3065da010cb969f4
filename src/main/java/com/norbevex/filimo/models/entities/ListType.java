/*
 * Restricts a String annotated @ListType to these four values through StringDef lint checks;
 * RUNTIME retention keeps the annotation visible to reflection.
 */
package com.norbevex.filimo.models.entities;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {ListType.CATEGORY, ListType.SPECIAL, ListType.SLIDER, ListType.ADS})
@Retention(RetentionPolicy.RUNTIME)
public @interface ListType {
    String CATEGORY = "category";
    String SPECIAL = "movielistbyspecial";
    String SLIDER = "slider";
    String ADS = "ads";
}
