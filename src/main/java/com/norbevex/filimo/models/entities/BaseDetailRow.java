package com.norbevex.filimo.models.entities;

import android.os.Parcelable;

/**
 * A row of the movie detail list. Each row reports its own item type, which the adapter uses as
 * the view type.
 */
public abstract class BaseDetailRow implements Parcelable {

    public abstract int getItemType();
}
