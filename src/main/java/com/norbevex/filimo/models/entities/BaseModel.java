package com.norbevex.filimo.models.entities;

/**
 * Should be inherited from received json model.
 */
@SuppressWarnings("unused")
public class BaseModel {
}
