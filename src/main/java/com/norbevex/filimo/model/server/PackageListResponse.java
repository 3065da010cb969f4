/*
 * Response wrapper holding packages; unqualified, Package would name java.lang.Package here.
 */
package com.norbevex.filimo.model.server;

import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class PackageListResponse extends BaseResponse{

    public ArrayList<com.norbevex.filimo.model.Package> packagelist;

}
