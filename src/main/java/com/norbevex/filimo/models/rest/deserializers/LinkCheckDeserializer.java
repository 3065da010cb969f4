/*
 * Gson deserializer for LinkCheckResponse that reads nothing from the JSON element or the context
 * and returns a default-constructed LinkCheckResponse.
 */
package com.norbevex.filimo.models.rest.deserializers;

import com.norbevex.filimo.models.entities.LinkCheckResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LinkCheckDeserializer implements JsonDeserializer<LinkCheckResponse> {

	@Override
	public LinkCheckResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		// Every call builds a new instance, so no state is shared between parses.
		LinkCheckResponse linkCheckResponse = new LinkCheckResponse();
		return linkCheckResponse;
	}
}
