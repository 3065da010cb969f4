/*
 * Holds other episodes as VideoItem entries under movieserial.
 */
package com.norbevex.filimo.models.entities;

import com.norbevex.filimo.model.VideoItem;

import java.util.ArrayList;

public class OtherEpisodesResponse {


    public ArrayList<VideoItem> movieserial;
}
