/*
 * Gson deserializer for Comment that reads nothing from the given element or context and returns
 * null, so a caller receives null for each Comment it handles.
 */
package com.norbevex.filimo.models.rest.deserializers;

import com.norbevex.filimo.models.entities.Comment;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ReviewDeserializer implements JsonDeserializer<Comment> {
    @Override
    public Comment deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Comment linkCheckResponse = null;
        return linkCheckResponse;
    }
}
