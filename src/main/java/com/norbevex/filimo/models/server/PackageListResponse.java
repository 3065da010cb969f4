/*
 * Extends BaseResponse with a list of the app's Package entity, fully qualified because the simple
 * name would resolve to java.lang.Package.
 */
package com.norbevex.filimo.models.server;

import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class PackageListResponse extends BaseResponse {
	public ArrayList<com.norbevex.filimo.models.entities.Package> packagelist;
}
