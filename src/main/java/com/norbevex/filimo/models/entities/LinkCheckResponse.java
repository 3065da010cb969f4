/*
 * Response type with no fields or methods.
 */
package com.norbevex.filimo.models.entities;

public class LinkCheckResponse {
}
